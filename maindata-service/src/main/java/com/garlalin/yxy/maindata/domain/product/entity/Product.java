/*
 * Maps a t_product row: a product tied to a company, with codes, price, unit, packaging, type
 * codes, barcode, brand, ordering limits, flags and status. ProductVo extends it with display
 * names. ProductRepository reads it only through its orderable-product queries.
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
 * 供应商的产品
 */
@Getter
@Setter
@Table(name = "t_product")
public class Product implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    /**
     * ProductRepository does not filter on this field; it reaches products through
     * t_product_applier_rel instead.
     */
    @Column(name = "company_id")
    private Long companyId;
    /**
     * productName, productNumber and barCode are the three columns the fuzzy search matches.
     * productNumber, then id, also fix the order of results.
     */
    @Column(name = "product_name")
    private String productName;
    @Column(name = "product_number")
    private String productNumber;
    @Column(name = "erp_product_number")
    private String erpProductNumber;
    @Column(name = "retail_price")
    private Double retailPrice;
    @Column(name = "unit")
    private String unit;
    @Column(name = "unit_name")
    private String unitName;
    @Column(name = "min_package")
    private Long minPackage;
    @Column(name = "specification")
    private String specification;
    /**
     * productType and productSubType are codes matched against t_product_type.type_code to fetch
     * their names.
     */
    @Column(name = "product_type")
    private String productType;
    @Column(name = "product_sub_type")
    private String productSubType;
    @Column(name = "bar_code")
    private String barCode;
    /**
     * Joined to t_product_brand to get the brand name. ProductMapperImpl sends it to callers as a
     * string.
     */
    @Column(name = "brand_id")
    private Long brandId;
    /**
     * 限购数量，空为不限
     */
    @Column(name = "limit_quantity")
    private Double limitQuantity;
    /**
     * 是否允许免费（Y/N）
     */
    @Column(name = "can_free")
    private String canFree;
    /**
     * 订货类型：PRODUCT 实物、GIFT 赠品、MATERIAL 物料
     */
    @Column(name = "order_prod_type")
    private String orderProdType;
    @Column(name = "show_stock")
    private String showStock;
    /**
     * ProductRepository only returns rows whose status is active.
     */
    @Column(name = "status")
    private String status;
}
