/*
 * Maps the order header row of t_order with Lombok accessors and a snowflake key. It carries the
 * supplier and dealer, the status, the discount, the totals and the submit time.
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
 * 订单
 */
@Table(name = "t_order")
@Data
public class Order implements Serializable {

    private static final long serialVersionUID = 3052870468093461245L;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    /** 供货方 */
    @Column(name = "supplier_id")
    private Long supplierId;

    /** 要货方（经销商） */
    @Column(name = "applier_id")
    private Long applierId;

    /** 订单状态 {@link com.garlalin.yxy.order.constant.OrderEnum.AuditState} */
    @Column(name = "status")
    private String status;

    /** 优惠金额 */
    @Column(name = "discount_amount")
    private Double discountAmount;

    /** 商品总数量 */
    @Column(name = "total_number")
    private Double totalNumber;

    /** 应付金额 */
    @Column(name = "sum_payable")
    private Double sumPayable;

    /** 提交审核时间 */
    @Column(name = "submit_time")
    private Date submitTime;

    @Column(name = "created_time")
    private Date createdTime;

    @Column(name = "updated_time")
    private Date updatedTime;
}
