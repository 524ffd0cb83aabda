/*
 * Maps a t_pact_main row: a contract between a supplier id and an applier id. It carries discount,
 * return and gift rates, the type codes that qualify some of them, status flags, group ids and a
 * validity window. Lombok generates the accessors, and the class holds no logic.
 */
package com.garlalin.yxy.maindata.domain.company.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * 供应商与经销商合同（start_time ~ end_time 内有效）
 */
@Getter
@Setter
@Table(name = "t_pact_main")
public class PactMain implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "supplier_id")
    private Long supplierId;
    @Column(name = "applier_id")
    private Long applierId;
    /**
     * Rates are boxed Doubles, so each may be null when its column is empty; callers must check
     * before doing arithmetic.
     */
    @Column(name = "product_discount_rate")
    private Double productDiscountRate;
    @Column(name = "return_free_rate")
    private Double returnFreeRate;
    @Column(name = "return_over_rate")
    private Double returnOverRate;
    /**
     * Each *_type field is a text code that goes with the rate after it; this class does not
     * define its values.
     */
    @Column(name = "product_gift_rate_type")
    private String productGiftRateType;
    @Column(name = "product_gift_rate")
    private Double productGiftRate;
    @Column(name = "free_prod_gift_rate_type")
    private String freeProdGiftRateType;
    @Column(name = "free_prod_gift_rate")
    private Double freeProdGiftRate;
    @Column(name = "free_prod_gift_money_type")
    private String freeProdGiftMoneyType;
    @Column(name = "status")
    private String status;
    @Column(name = "free_type")
    private String freeType;
    @Column(name = "public_pool_switch")
    private String publicPoolSwitch;
    /**
     * Group ids are stored as text, while the entity ids in this class are Long.
     */
    @Column(name = "product_group_id")
    private String productGroupId;
    @Column(name = "public_pool_group_id")
    private String publicPoolGroupId;
    /**
     * java.util.Date is mutable and the Lombok getter returns the stored instance, so changing the
     * returned Date changes this entity.
     */
    @Column(name = "start_time")
    private Date startTime;
    @Column(name = "end_time")
    private Date endTime;
}
