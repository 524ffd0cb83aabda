/*
 * Adds an optional order remark and a flag for sending the order to approval to the fields
 * inherited from OrderBatisReq.
 */
package com.garlalin.yxy.order.domain.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 提交订单请求参数
 */
@ApiModel(value = "ApplyOrderReq", description = "提交订单请求参数")
public class ApplyOrderReq extends OrderBatisReq {

    @ApiModelProperty(notes = "订单备注", required = false)
    private String orderRemark;
    /**
     * applyToAudit is a primitive boolean, so it is false when never set; required=true here only
     * documents the field for Swagger.
     */
    @ApiModelProperty(notes = "是否提交到审批", required = true)
    private boolean applyToAudit;
    
    public String getOrderRemark() {
        return orderRemark;
    }

    public boolean isApplyToAudit() {
        return applyToAudit;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setApplyToAudit(boolean applyToAudit) {
        this.applyToAudit = applyToAudit;
    }
}
