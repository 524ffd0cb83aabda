/*
 * Plain data record for one pool detail: each field is set and read through its own getter and
 * setter with no checks, and getTypeName turns the stored type string into a display label.
 */
package com.garlalin.yxy.order.domain.publicPoolGroup.entity;

import java.util.Date;

public class PublicPoolDetail {

    /**
     * Each constant's value equals its name. The type field stores that string, and getTypeName
     * matches the same literals, so a renamed value must change in both places.
     */
    public enum Type{
        orderUse("orderUse"),
        orderAdd("orderAdd"),
        orderUnAdd("orderUnAdd"),
        orderUnUse("orderUnUse"),
        rtnOrderUnAdd("rtnOrderUnAdd");
        public String value;

        /**
         * Each constant passes its own name here, so Type.orderUse.value is "orderUse".
         */
        Type(String state) {
            this.value = state;
        }
    }

    private String rowId;
    private String publicPoolGroupId;
    /**
     * A plain String rather than Type, so setType accepts any text; a value outside the five
     * literals gets the label 未知.
     */
    private String type;
    /**
     * Boxed Double, so it stays null until set, and unboxing it while unset throws
     * NullPointerException.
     */
    private Double amount;
    /**
     * The setter and getter hand over the same Date object, so changing that object later changes
     * this record too.
     */
    private Date date;
    private String orgId;
    private String businessNo;
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getPublicPoolGroupId() {
        return publicPoolGroupId;
    }

    public void setPublicPoolGroupId(String publicPoolGroupId) {
        this.publicPoolGroupId = publicPoolGroupId;
    }

    public String getType() {
        return type;
    }
    /**
     * Maps the stored type string to its display label; null or any unlisted string yields 未知.
     */
    public String getTypeName(){
        // Calling equals on the literal keeps a null type from throwing; matching is
        // case-sensitive, so "OrderUse" also gives 未知.
        if("orderUse".equals(type)){
            return "订单使用";
        }else if("orderAdd".equals(type)){
            return "订单增量";
        }else if("orderUnAdd".equals(type)){
            return "订单增量归还";
        }else if("orderUnUse".equals(type)){
            return "订单归还";
        }else if("rtnOrderUnAdd".equals(type)){
            return "退货单增量归还";
        }
        return "未知";
    }
    public void setType(String type) {
        this.type = type;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
