/*
 * A serializable record of a discount or expense allowance, holding audit fields, amounts,
 * validity dates, approval status and display texts. Lombok generates the accessors, toString,
 * equals and hashCode, but it skips any getter written by hand, so the three getters below replace
 * the generated ones to derive display values.
 */
package com.garlalin.yxy.order.domain.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class DiscountDto implements Serializable {
    private static final long serialVersionUID = 8000536132169043340L;
    private Long revision;
    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;
    private String id;
    // OA申请单ID
    private String oaApplyId;
    // 抬头费用总额
    private Double totalAmount;
    // 抬头费用剩余未使用额度
    private Double leftAmount;
    // 供应商公司ID
    private String supplierId;
    // 申请人（业务员）ID
    private String applierId;
    // 申请人（业务员）姓名
    private String applierName;
    // 开始日期
    private Date startDate;
    // 失效日期
    private Date endDate;
    // 费用类型 WORK：活动费用 【DiscountType】
    private String discountType;
    // 反冲策略 采购后执行时，执行类型，“发货量不足扣款”，“按执行进度扣款”；采购前执行时，执行类型为”执行冻结”
    private String discountStrategy;
    // 执行上限
    private String limitRate;
    // 申请人流水号
    private String applyNo;
    // 费用分类
    private String expenseType;
    // 流程审核结束时间
    private Date approveTime;
    // 来源
    private String source;
    // 申请人
    private String applyPerson;
    // 申请部门
    private String applyDepartment;
    // 申请理由
    private String applyReason;
    // 状态 0：待审批 1：审批通过 2：已失效 3:提前结束
    private String discountStatus;
    // 状态名称
    private String discountStatusName;
    // 费用类型
    private String discountTypeText;
    // 反冲策略
    private String discountStrategyText;
    // 付款方式
    private String expenseTypeText;
    // 抬头费用总额减去剩余额度，两者都有值时才计算
    private Double unUseAmount;
    // 区域
    private String regionName;
    // 接口的错误信息
    private StringBuilder massage = new StringBuilder();

    /**
     * Code values for the discountType field.
     */
    public static final String DISCOUNT_TYPE_WORK = "WORK";
    public static final String DISCOUNT_TYPE_FROZEN = "FROZEN";

    /**
     * Always returns the fixed cash label, whatever expenseType or a value set through the setter
     * holds.
     */
    public String getExpenseTypeText() {
        return "现金";
    }

    /**
     * Recomputes and stores the difference whenever both amounts are present: total 100.0 and left
     * 30.0 give 70.0. If either amount is null, it returns whatever was last stored or set, which
     * may be null.
     */
    public Double getUnUseAmount() {
        if (totalAmount != null && leftAmount != null) {
            this.unUseAmount = totalAmount - leftAmount;
        }
        return unUseAmount;
    }

    /**
     * Maps codes "0" to "3" to fixed labels. Any other code, including null, falls back to the
     * stored discountStatusName.
     */
    public String getDiscountStatusName() {
        if ("0".equals(this.getDiscountStatus())) {
            return "待审批";
        } else if ("1".equals(this.getDiscountStatus())) {
            return "已审批";
        } else if ("2".equals(this.getDiscountStatus())) {
            return "已失效";
        } else if ("3".equals(this.getDiscountStatus())) {
            return "已结束";
        }
        return discountStatusName;
    }
}
