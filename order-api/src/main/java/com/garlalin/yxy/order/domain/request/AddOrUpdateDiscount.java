/*
 * Input for saving a dealer discount: amount, period, type and strategy codes, application details
 * and an update remark, carried through the Command base class.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Command;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 新增或修改分销商折损（无id为新增；修改时带上id和revision）
 */
@Data
public class AddOrUpdateDiscount extends Command {

    /**
     * Null for a new discount; on update it must come with the revision read earlier, which the
     * optimistic lock checks.
     */
    private Long id;
    // 乐观锁版本号
    private Long revision;
    // OA申请单单号
    private String oaApplyId;
    // 返利总额
    private BigDecimal totalAmount;
    // 申请人（分销商）ID
    private Long applierId;
    // 开始时间
    private Date startDate;
    // 结束时间
    private Date endDate;
    // 返利类型（t_discount_type.type_code）
    private String discountType;
    // 返利策略
    private String discountStrategy;
    // 返利门槛
    private String limitRate;
    // 申请单号
    private String applyNo;
    // 费用类型
    private String expenseType;
    // 批准时间
    private Date approveTime;
    // 返利来源
    private String source;
    // 申请人
    private String applyPerson;
    // 申请人部门
    private String applyDepartment;
    // 申请原因
    private String applyReason;
    // 优先日期
    private Date priorityDate;
    // 修改备注
    private String updateRemark;
}
