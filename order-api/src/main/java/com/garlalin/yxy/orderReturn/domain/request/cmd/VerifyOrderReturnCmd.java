/*
 * Holds the fields of a request to verify an order return; Lombok @Data generates accessors,
 * equals, hashCode and toString, and Swagger annotations describe each field in the API
 * documentation.
 */
package com.garlalin.yxy.orderReturn.domain.request.cmd;

import com.garlalin.yxy.orderReturn.domain.enums.OrderReturnEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.Date;

/**
 * @className VerifyOrderReturnCmd
 */
@Data
@ApiModel("核实退货命令类")
public class VerifyOrderReturnCmd extends BaseCommand {
	/**
	 * The required flags only mark fields in the API documentation; nothing in this class checks
	 * them.
	 */
	@ApiModelProperty(value = "主键ID", required = true)
	private String id;
	@ApiModelProperty(value = "审批意见", required = true)
	private String approveRemark;
	/**
	 * As a primitive, this flag reads false when never set, and Lombok names its getter
	 * isVerifyPassOrNo.
	 */
	@ApiModelProperty(notes = "是否核实通过", required = true)
	private boolean verifyPassOrNo;
	@ApiModelProperty(notes = "预计到货日期", required = true)
	private Date predictArriveDate;
	@ApiModelProperty(notes = "发货优先级", required = true)
	private OrderReturnEnum.ShipmentPriority deliveryLevelCode;
	@ApiModelProperty(notes = "是否随批报告", required = true)
	private OrderReturnEnum.EnableStatus isReport;
	@ApiModelProperty(notes = "结算方式", required = true)
	private OrderReturnEnum.SettlementMode settlementModeCode;
	@ApiModelProperty(notes = "交货方式", required = true)
	private OrderReturnEnum.ShipmentType deliveryCode;
	@ApiModelProperty(notes = "是否信用暂挂", required = true)
	private OrderReturnEnum.EnableStatus isCreditManaged;
	/**
	 * This is the only field not marked required, so requests may leave it null.
	 */
	@ApiModelProperty(notes = "暂挂信息")
	private String overCreditRemark;
	@ApiModelProperty(notes = "退货类型", required = true)
	private OrderReturnEnum.ReturnType returnType;
	/**
	 * Boxed Double amounts stay null when unset, unlike the primitive flag above.
	 */
	@ApiModelProperty(notes = "实际退货额度", required = true)
	private Double actualReturnAmount;
	@ApiModelProperty(notes = "实际入账金额", required = true)
	private Double actualEnterAmount;
	@ApiModelProperty(notes = "实际退货日期", required = true)
	private Date actualDate;
}
