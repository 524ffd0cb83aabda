/*
 * Maps a t_product_applier_rel row that links one product to a supplier and an applier.
 * ProductRepository joins it on product_id and requires supplier_id, applier_id and status 'open'
 * to match.
 */
package com.garlalin.yxy.maindata.domain.product.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 供应商分配给经销商的产品（经销关系），status 为 open 时可订货
 */
@Getter
@Setter
@Table(name = "t_product_applier_rel")
public class ProductApplierRel implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "product_id")
    private Long productId;
    @Column(name = "supplier_id")
    private Long supplierId;
    @Column(name = "applier_id")
    private Long applierId;
    /**
     * The query compares this with the exact lowercase text open.
     */
    @Column(name = "status")
    private String status;
}
