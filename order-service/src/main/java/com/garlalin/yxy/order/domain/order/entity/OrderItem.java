/*
 * Maps one order line of t_order_item with Lombok accessors and a snowflake key, and each line
 * points to its Order through orderId. A line keeps the product's name, numbers, brand, unit and
 * specification alongside its listed and actual prices and quantities, amounts, gift flag and
 * product kind.
 */
package com.garlalin.yxy.order.domain.order.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单行
 */
@Table(name = "t_order_item")
@Data
public class OrderItem implements Serializable {

    private static final long serialVersionUID = -4412381695104113270L;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    @Column(name = "order_id")
    private Long orderId;

    /**
     * A Long here, whereas ProductPartnerRule stores product_id as a String, so matching the two
     * needs a conversion.
     */
    @Column(name = "product_id")
    private Long productId;

    /** 活动行所属活动 */
    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "product_name")
    private String productName;

    @Column(name = "product_number")
    private String productNumber;

    @Column(name = "erp_product_number")
    private String erpProductNumber;

    @Column(name = "product_type")
    private String productType;

    @Column(name = "product_sub_type")
    private String productSubType;

    /** 订单产品类型 PRODUCT/GIFT/MATERIAL */
    @Column(name = "order_prod_type")
    private String orderProdType;

    @Column(name = "brand_id")
    private String brandId;

    @Column(name = "product_brand_name")
    private String productBrandName;

    @Column(name = "unit")
    private String unit;

    @Column(name = "unit_name")
    private String unitName;

    @Column(name = "specification")
    private String specification;

    /**
     * The smallest pack size as a whole number. Nothing in this class enforces that a quantity is
     * a multiple of it.
     */
    @Column(name = "min_package")
    private Integer minPackage;

    @Column(name = "valuation")
    private String valuation;

    @Column(name = "retail_price")
    private Double retailPrice;

    @Column(name = "supply_price")
    private Double supplyPrice;

    @Column(name = "discount_amount")
    private Double discountAmount;

    /**
     * These have the same names as the actual price and quantity that CalculateAmountFreeParameter
     * reads from OrderItemDto for gift amounts.
     */
    @Column(name = "actural_price")
    private Double acturalPrice;

    @Column(name = "quantity")
    private Double quantity;

    @Column(name = "actural_quantity")
    private Double acturalQuantity;

    /** 是否赠品 Y/N */
    @Column(name = "is_free")
    private String isFree;

    @Column(name = "money")
    private Double money;

    @Column(name = "sum_payable")
    private Double sumPayable;

    @Column(name = "created_time")
    private Date createdTime;

    @Column(name = "updated_time")
    private Date updatedTime;
}
