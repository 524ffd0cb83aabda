/*
 * Records one deduction of an amount from a discount against a business item, with audit fields
 * and a numeric state. Plain getters and setters back the fields, while getStateText turns the
 * state code into a Chinese label.
 */
package com.garlalin.yxy.order.domain.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DiscountDeductionRecordDto implements Serializable {

    /**
     * Pins the stream identifier, so Java serialization of this DTO does not rely on a computed
     * value that changes with the class shape.
     */
    private static final long serialVersionUID = 2428407047295579809L;
    private Long revision; //版本号
    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;
    private String discountId;// 优惠券ID
    private String businessId;// 业务ID
    private Double deductionAmount; // 扣减面额
    private Long state; //状态：1.订单 3.手工撤销 4.手工核销 6.跨月手工撤销

    /**
     * Builds the lookup map on every call and keys it by String.valueOf(state), so state 3L
     * becomes "3" and yields 手工撤销. A null state becomes the string "null", and that or any code
     * other than 1, 3, 4 or 6 returns null.
     */
    public String getStateText() {
        Map<String,String> textmap = new HashMap<>();
        textmap.put("1","订单");
        textmap.put("3","手工撤销");
        textmap.put("4","手工核销");
        textmap.put("6","跨月手工撤销");
        return textmap.get(String.valueOf(state));
    }

    /**
     * Stores into stateText, which getStateText never reads, so the returned label always comes
     * from state alone.
     */
    public void setStateText(String stateText) {
        this.stateText = stateText;
    }
    private String stateText;
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public Long getState() {
        return state;
    }

    public void setState(Long state) {
        this.state = state;
    }
    private StringBuilder massage = new StringBuilder();
}
