/*
 * Carries the editable fields of a gift balance: a supplier and applicant pair, a gift type, and
 * its initial, extended and used amounts and counts. Access is through plain getters and setters
 * over private fields. The only derived value is the gift type label, which getGiftTypeText
 * computes from giftType on each call rather than reading a stored field. Most amounts and counts
 * are held as text, while initAmount and init are Double, so callers must parse and format them
 * themselves.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 页面适用增加修改的dto.　
 */
public class AddOrUpdateFreeBalanceCmd extends Base implements Serializable {

    private String id;
    private String applyerId;
    private String supplierId;
    private String giftType;
    /**
     * useCount, useAmount, extendAmount, initCount and extendCount are strings, so no numeric
     * range or sign is enforced here; a value such as "12.5" or "abc" is stored as given.
     */
    private String useCount;
    private String useAmount;
    private String extendAmount;
    /**
     * initAmount is a Double, unlike the string amounts beside it, and stays null when never set.
     */
    private java.lang.Double initAmount;
    private String initCount;
    private String extendCount;
    /**
     * revision is carried as a Long; nothing in this class increments or compares it.
     */
    private java.lang.Long revision;
    private String createdBy;
    private java.util.Date createdTime;
    private String updatedBy;
    /**
     * init is a nullable Double; this class gives no meaning to particular values of it.
     */
    private java.lang.Double init;
    private java.util.Date updatedTime;

    /**
     * applierName, createdByName and updatedByName hold display names beside the id fields;
     * nothing here keeps a name in step with its id.
     */
    private String applierName;
    private String giftTypeText;

    /**
     * Builds a fresh two-entry map on every call and looks up giftType: "QUANTITY" gives the
     * quantity label and "AMOUNT" the amount label, while any other value, including null,
     * lower-case "quantity" or a blank, finds no key and returns null.
     */
    public String getGiftTypeText() {
    	Map<String, String> tMap = new HashMap<String, String>();
    	tMap.put("QUANTITY", "数量");
    	tMap.put("AMOUNT", "金额");
    	return tMap.get(getGiftType());
    }
    private String createdByName;
    private String updatedByName;

    /**
     * id 
     */	
    public String getId(){
        return id;
    }
    /**
     * 申请人 申请人 
     */	
    public String getApplyerId(){
        return applyerId;
    }
    /**
     * 厂商 厂商 
     */	
    public String getSupplierId(){
        return supplierId;
    }
    /**
     * 赠品类型 
     */	
    public String getGiftType(){
        return giftType;
    }
    /**
     * 已使用数量 已使用数量 
     */	
    public String getUseCount(){
        return useCount;
    }
    /**
     * 已使用金额 
     */	
    public String getUseAmount(){
        return useAmount;
    }
    /**
     * 拓展金额 
     */	
    public String getExtendAmount(){
        return extendAmount;
    }
    /**
     * 初始金额 
     */	
    public java.lang.Double getInitAmount(){
        return initAmount;
    }
    /**
     * 初始数量 
     */	
    public String getInitCount(){
        return initCount;
    }
    /**
     * 拓展数量 
     */	
    public String getExtendCount(){
        return extendCount;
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
     * 初始化标识 初始化标识 
     */	
    public java.lang.Double getInit(){
        return init;
    }
    /**
     * 修改时间 修改时间 
     */	
    public java.util.Date getUpdatedTime(){
        return updatedTime;
    }
    /**
     * 申请人 
     */	
    public String getApplierName(){
        return applierName;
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
     * id 
     */	
    public void setId(String id){
        this.id = id;
    }
    /**
     * 申请人 申请人 
     */	
    public void setApplyerId(String applyerId){
        this.applyerId = applyerId;
    }
    /**
     * 厂商 厂商 
     */	
    public void setSupplierId(String supplierId){
        this.supplierId = supplierId;
    }
    /**
     * 赠品类型 
     */	
    public void setGiftType(String giftType){
        // Changing giftType immediately changes what getGiftTypeText returns, since the label is
        // looked up on each call.
        this.giftType = giftType;
    }
    /**
     * 已使用数量 已使用数量 
     */	
    public void setUseCount(String useCount){
        this.useCount = useCount;
    }
    /**
     * 已使用金额 
     */	
    public void setUseAmount(String useAmount){
        this.useAmount = useAmount;
    }
    /**
     * 拓展金额 
     */	
    public void setExtendAmount(String extendAmount){
        this.extendAmount = extendAmount;
    }
    /**
     * 初始金额 
     */	
    public void setInitAmount(java.lang.Double initAmount){
        // Accepts null; no default of zero is applied.
        this.initAmount = initAmount;
    }
    /**
     * 初始数量 
     */	
    public void setInitCount(String initCount){
        this.initCount = initCount;
    }
    /**
     * 拓展数量 
     */	
    public void setExtendCount(String extendCount){
        this.extendCount = extendCount;
    }
    /**
     * 版本号 
     */	
    public void setRevision(Long revision){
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
     * 初始化标识 初始化标识 
     */	
    public void setInit(java.lang.Double init){
        this.init = init;
    }
    /**
     * 修改时间 修改时间 
     */	
    public void setUpdatedTime(java.util.Date updatedTime){
        this.updatedTime = updatedTime;
    }
    /**
     * 申请人 
     */	
    public void setApplierName(String applierName){
        this.applierName = applierName;
    }
    public void setGiftTypeText(String giftTypeText) {
		this.giftTypeText = giftTypeText;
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
