/*
 * Maps a t_supplier_applier_rel row that ties a supplier to an applier. It also records the region
 * the applier belongs to, a price decimal-digit count and a status.
 */
package com.garlalin.yxy.maindata.domain.company.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 供应商与经销商关系（经销商所属组织、价格小数位数）
 */
@Getter
@Setter
@Table(name = "t_supplier_applier_rel")
public class SupplierApplierRel implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "supplier_id")
    private Long supplierId;
    @Column(name = "applier_id")
    private Long applierId;
    /**
     * RegionRepository joins this column to t_user_region.region_id and keeps only active rows to
     * find the appliers a user manages.
     */
    @Column(name = "region_id")
    private Long regionId;
    /**
     * Boxed Integer, so it is null when unset.
     */
    @Column(name = "price_decimal_digits")
    private Integer priceDecimalDigits;
    @Column(name = "status")
    private String status;
}
