/*
 * Holds one deduction taken from a discount for a bill, mapped to the t_discount_deduction_record
 * table through Table and Column annotations. DiscountGroup.fifo builds these records and fills in
 * discount id, bill number, amount, deduction type and used time. It leaves revision and the audit
 * columns marked Creator, CreateDate, LastUpdator and LastUpdateDate unset.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Table(name = "t_discount_deduction_record")
@Data
public class DiscountDeductionRecord implements Serializable {

    private static final long serialVersionUID = 8572319751595797789L;

    @Column(name = "revision")
    private Long revision;

    @Column(name = "created_by")
    @Creator
    private Long createdBy;

    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;

    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;

    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;

    /**
     * Copied from Discount.getId() of the discount the amount was taken from.
     */
    @Column(name = "discount_id")
    private Long discountId;

    /**
     * All records returned by one fifo call share this bill number.
     */
    @Column(name = "bill_no")
    private String billNo;

    /**
     * 扣减金额
     */
    @Column(name = "deduction_amount")
    private BigDecimal deductionAmount;

    /**
     * 扣减类型
     */
    @Column(name = "deduction_type")
    private int deductionType;


    /**
     * 使用时间
     */
    @Column(name = "used_time")
    private Date usedTime;


}
