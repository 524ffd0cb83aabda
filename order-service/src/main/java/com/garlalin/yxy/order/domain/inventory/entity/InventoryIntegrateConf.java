/*
 * Maps a company's inventory integration setting to t_inventory_integrate_conf with a snowflake
 * key and hand-written accessors, and turns it into an InventoryIntegrateWay strategy object.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

/**
 * 公司库存整合方式配置
 *
 */
@Table(name = "t_inventory_integrate_conf")
public class InventoryIntegrateConf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 本地销售整合方式（目前唯一的方式，也是无配置公司的默认值）
     */
    public static final String WAY_LOCAL_SALES = "localSales";

    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;

    //公司ID
    @Column(name = "company_id")
    private Long companyId;

    //整合方式
    @Column(name = "integrate_way")
    private String integrateWay = WAY_LOCAL_SALES;

    //状态 active/inactive
    @Column(name = "status")
    private String status;

    /**
     * 该配置对应的库存整合方式
     */
    public InventoryIntegrateWay getInventoryIntegrateWay() {
        // Builds a new LocalSalesInventoryIntegrateWay on each call without reading integrateWay,
        // so every stored value yields the same local-sales strategy.
        return new LocalSalesInventoryIntegrateWay();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getIntegrateWay() {
        return integrateWay;
    }

    /**
     * Accepts any string, including null, and replaces the localSales default set at construction.
     */
    public void setIntegrateWay(String integrateWay) {
        this.integrateWay = integrateWay;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
