/*
 * Holds the request for deciding an order return: which return (id), the verdict and remark, and
 * the delivery, settlement, report and credit-hold choices. Supplier, item lines and caller
 * context come from BaseCommand. Lombok @Data generates the accessors, and the Swagger annotations
 * document each field for the API.
 */
package com.garlalin.yxy.orderReturn.domain.request.cmd;

import com.garlalin.yxy.orderReturn.domain.enums.OrderReturnEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * Every field except overCreditRemark is flagged required in the API docs. approvePassOrNo is a
 * primitive, so an unset value reads as false.
 */
@ApiModel("审批退货命令类")
@Data
public class ApproveOrderReturnCmd extends BaseCommand {

    /**
     * 主键ID
     */
    @ApiModelProperty(value = "主键ID", required = true)
    private String id;

    /**
     * 审批意见
     */
    @ApiModelProperty(value = "审批意见", required = true)
    private String approveRemark;

    /**
     * 是否审批通过
     */
    @ApiModelProperty(notes = "是否审批通过" , required = true)
    private boolean approvePassOrNo;

    /**
     * java.util.Date is mutable, and the generated getter returns the stored instance itself.
     */
    @ApiModelProperty(notes = "预计到货日期" , required = true)
    private Date predictArriveDate;

    /**
     * 发货优先级
     */
    @ApiModelProperty(notes = "发货优先级" , required = true)
    private OrderReturnEnum.ShipmentPriority deliveryLevelCode;

    /**
     * 是否随批报告
     */
    @ApiModelProperty(notes = "是否随批报告" , required = true)
    private OrderReturnEnum.EnableStatus isReport;

    /**
     * 结算方式
     */
    @ApiModelProperty(notes = "结算方式" , required = true)
    private OrderReturnEnum.SettlementMode settlementModeCode;

    /**
     * 交货方式
     */
    @ApiModelProperty(notes = "交货方式" , required = true)
    private OrderReturnEnum.ShipmentType deliveryCode;

    /**
     * 是否信用暂挂
     */
    @ApiModelProperty(notes = "是否信用暂挂" , required = true)
    private OrderReturnEnum.EnableStatus isCreditManaged;

    /**
     * 暂挂信息
     */
    @ApiModelProperty(notes = "暂挂信息")
    private String overCreditRemark;
}
