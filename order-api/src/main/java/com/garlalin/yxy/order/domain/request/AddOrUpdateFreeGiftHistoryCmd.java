/*
 * Carries one gift-usage history entry, linking a gift balance to an order with the amount and
 * count used or gained and the date of use, through plain getters and setters. check() is the one
 * method with logic. It tests five required fields for null and returns either null, meaning all
 * are present, or one string that joins a message for each missing field.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;

/**
 * Description: 页面适用增加修改的dto.　
 */
public class AddOrUpdateFreeGiftHistoryCmd extends Base implements Serializable {

    private String giftBalanceId;
    private String orderId;
    /**
     * Counts and amounts here are Double, unlike the string counts in the balance command, so both
     * fractional values and null are possible.
     */
    private java.lang.Double useCount;
    private java.lang.Double useAmount;
    /**
     * useDate is a java.util.Date, which is mutable; the getter returns the stored reference
     * itself.
     */
    private java.util.Date useDate;
    /**
     * state, type, giftType and orderType are free strings; no set of allowed values is checked in
     * this class.
     */
    private String state;
    private java.lang.Double orderGetCount;
    private String orderNo;
    private String giftType;
    private java.lang.Double orderGetAmount;
    private String type;
    private String remark;
    private String orderType;
    private String id;
    private java.lang.Long revision;
    private String createdBy;
    private java.util.Date createdTime;
    private String updatedBy;
    private java.util.Date updatedTime;
    private String createdByName;
    private String updatedByName;


    /**
     * Returns null when all five checked fields are set. Otherwise it returns the messages for the
     * missing ones in a fixed order: balance id, order number, use amount, use date, order gain
     * amount. Each message is followed by a comma, and the last comma is kept. For example, with
     * only orderNo and useDate null, the result is the order number message then the use date
     * message, with two commas in all.
     */
    public String check(){
        // msg starts as null so that an entry with every field present yields null, not an empty
        // string.
        String msg = null;
        if (getGiftBalanceId() == null){
            // The ternary turns the first message's null prefix into an empty string; without it
            // the concatenation would start with the text "null".
            msg = (msg == null ? "" : msg) + "赠品余额id不能为空,";
                    }
        // Only null is rejected, so an empty or blank orderNo passes the check.
        if (getOrderNo() == null){
            msg = (msg == null ? "" : msg) + "订单编号不能为空,";
                    }
        // A use amount of zero or a negative value passes; only a missing value is reported.
        if (getUseAmount() == null){
            msg = (msg == null ? "" : msg) + "订单使用金额不能为空,";
                    }
        if (getUseDate() == null){
            msg = (msg == null ? "" : msg) + "使用日期不能为空,";
                    }
        // orderId, useCount and orderGetCount are not tested, so they may be null when check()
        // returns null.
        if (getOrderGetAmount() == null){
            msg = (msg == null ? "" : msg) + "订单增加金额不能为空,";
                    }

        return msg;
    }

    /**
     * 赠品余额id 赠品余额id 
     */	
    public String getGiftBalanceId(){
        return giftBalanceId;
    }
    /**
     * 订单id 订单id 
     */	
    public String getOrderId(){
        return orderId;
    }
    /**
     * 使用数量 使用数量 
     */	
    public java.lang.Double getUseCount(){
        return useCount;
    }
    /**
     * 使用金额 使用金额 
     */	
    public java.lang.Double getUseAmount(){
        return useAmount;
    }
    /**
     * 使用日期 使用日期 
     */	
    public java.util.Date getUseDate(){
        return useDate;
    }
    /**
     * 状态 状态 
     */	
    public String getState(){
        return state;
    }
    /**
     * 订单增加数量 
     */	
    public java.lang.Double getOrderGetCount(){
        return orderGetCount;
    }
    /**
     * 订单编号 订单编号 
     */	
    public String getOrderNo(){
        return orderNo;
    }
    /**
     * 赠品类型 
     */	
    public String getGiftType(){
        return giftType;
    }
    /**
     * 订单增加金额 
     */	
    public java.lang.Double getOrderGetAmount(){
        return orderGetAmount;
    }
    /**
     * 类别 类别 
     */	
    public String getType(){
        return type;
    }
    /**
     * 备注 备注 
     */	
    public String getRemark(){
        return remark;
    }
    /**
     * 订单类型 
     */	
    public String getOrderType(){
        return orderType;
    }
    /**
     * id 
     */	
    public String getId(){
        return id;
    }
    /**
     * 版本号 
     */	
    public java.lang.Long getRevision(){
        return revision;
    }
    /**
     * 创建人 创建人 
     */	
    public String getCreatedBy(){
        return createdBy;
    }
    /**
     * 创建时间 创建时间 
     */	
    public java.util.Date getCreatedTime(){
        return createdTime;
    }
    /**
     * 修改人 修改人 
     */	
    public String getUpdatedBy(){
        return updatedBy;
    }
    /**
     * 修改时间 修改时间 
     */	
    public java.util.Date getUpdatedTime(){
        return updatedTime;
    }
    /**
     * 创建人 
     */	
    public String getCreatedByName(){
        return createdByName;
    }
    /**
     * 修改人 
     */	
    public String getUpdatedByName(){
        return updatedByName;
    }
    /**
     * 赠品余额id 赠品余额id 
     */	
    public void setGiftBalanceId(String giftBalanceId){
        // Setters store the value without running check(); validation happens only when check() is
        // called.
        this.giftBalanceId = giftBalanceId;
    }
    /**
     * 订单id 订单id 
     */	
    public void setOrderId(String orderId){
        this.orderId = orderId;
    }
    /**
     * 使用数量 使用数量 
     */	
    public void setUseCount(java.lang.Double useCount){
        this.useCount = useCount;
    }
    /**
     * 使用金额 使用金额 
     */	
    public void setUseAmount(java.lang.Double useAmount){
        this.useAmount = useAmount;
    }
    /**
     * 使用日期 使用日期 
     */	
    public void setUseDate(java.util.Date useDate){
        this.useDate = useDate;
    }
    /**
     * 状态 状态 
     */	
    public void setState(String state){
        this.state = state;
    }
    /**
     * 订单增加数量 
     */	
    public void setOrderGetCount(java.lang.Double orderGetCount){
        this.orderGetCount = orderGetCount;
    }
    /**
     * 订单编号 订单编号 
     */	
    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }
    /**
     * 赠品类型 
     */	
    public void setGiftType(String giftType){
        this.giftType = giftType;
    }
    /**
     * 订单增加金额 
     */	
    public void setOrderGetAmount(java.lang.Double orderGetAmount){
        this.orderGetAmount = orderGetAmount;
    }
    /**
     * 类别 类别 
     */	
    public void setType(String type){
        this.type = type;
    }
    /**
     * 备注 备注 
     */	
    public void setRemark(String remark){
        this.remark = remark;
    }
    /**
     * 订单类型 
     */	
    public void setOrderType(String orderType){
        this.orderType = orderType;
    }
    /**
     * id 
     */	
    public void setId(String id){
        this.id = id;
    }
    /**
     * 版本号 
     */	
    public void setRevision(java.lang.Long revision){
        this.revision = revision;
    }
    /**
     * 创建人 创建人 
     */	
    public void setCreatedBy(String createdBy){
        this.createdBy = createdBy;
    }
    /**
     * 创建时间 创建时间 
     */	
    public void setCreatedTime(java.util.Date createdTime){
        this.createdTime = createdTime;
    }
    /**
     * 修改人 修改人 
     */	
    public void setUpdatedBy(String updatedBy){
        this.updatedBy = updatedBy;
    }
    /**
     * 修改时间 修改时间 
     */	
    public void setUpdatedTime(java.util.Date updatedTime){
        this.updatedTime = updatedTime;
    }
    /**
     * 创建人 
     */	
    public void setCreatedByName(String createdByName){
        this.createdByName = createdByName;
    }
    /**
     * 修改人 
     */	
    public void setUpdatedByName(String updatedByName){
        this.updatedByName = updatedByName;
    }

}
