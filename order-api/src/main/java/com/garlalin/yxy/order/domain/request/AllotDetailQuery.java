/*
 * Holds the fields of one quota detail line: a product under a quota with its quantity, unit and
 * minimum package, the applicant, district, region and channel it belongs to, and audit fields.
 * Each field has one getter and one setter that read or overwrite it directly, with no validation
 * or derived values, so any field may be null. It extends Query, so whatever that class declares
 * is inherited alongside these fields.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

public class AllotDetailQuery extends Query implements java.io.Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; update it
     * only for an incompatible change to the fields.
     */
    private static final long serialVersionUID = 3265494571204928935L;


    /**
     * 配额数量
     */
    private java.lang.Double quotaNumber;

    /**
     * 标记
     */
    private String symbol;

    /**
     * 申请人
     */
    private String applyerId;

    /**
     * 申请人编码
     */
    private String applyerCode;

    /**
     * 区域
     */
    private String districtId;

    /**
     * 大区
     */
    private String regionId;

    /**
     * 渠道
     */
    private String channelId;

    /**
     * 商品编号
     */
    private String norms;

    /**
     * 配额商品
     */
    private String productId;

    /**
     * 配额商品名称
     */
    private String productName;

    /**
     * 配额ID
     */
    private String allotId;

    /**
     * 单位
     */
    private java.lang.String units;

    /**
     * id
     */
    private String id;

    /**
     * 版本号
     */
    private java.lang.Long revision;

    /**
     * 创建人
     */
    private String createdBy;

    /**
     * 创建时间
     */
    private java.util.Date createdTime;

    /**
     * 修改人
     */
    private String updatedBy;

    /**
     * 修改时间
     */
    private java.util.Date updatedTime;

    /**
     * 最小包装
     */
    private java.lang.Long minPackage;

    /**
     * 配额数量
     */
    public java.lang.Double getQuotaNumber() {
        // quotaNumber is a Double, so fractional quantities are allowed, while minPackage is a
        // Long; nothing here checks that the quantity is a multiple of the minimum package.
        return quotaNumber;
    }

    /**
     * A lone semicolon in a class body is an empty declaration that Java accepts and ignores; the
     * ones after each accessor add no members.
     */
    ;

    /**
     * 标记
     */
    public String getSymbol() {
        // symbol is an uninterpreted string; no set of values is checked here.
        return symbol;
    }

    ;

    /**
     * 申请人
     */
    public String getApplyerId() {
        return applyerId;
    }

    ;

    /**
     * 申请人编码
     */
    public String getApplyerCode() {
        // applyerCode is kept apart from applyerId; setting one does not change the other.
        return applyerCode;
    }

    ;

    /**
     * 区域
     */
    public String getDistrictId() {
        return districtId;
    }

    ;

    /**
     * 大区
     */
    public String getRegionId() {
        return regionId;
    }

    ;

    /**
     * 渠道
     */
    public String getChannelId() {
        return channelId;
    }

    ;

    /**
     * 商品编号
     */
    public String getNorms() {
        // norms holds the product number as text, separate from productId and productName, and the
        // three are not kept in step with one another.
        return norms;
    }

    ;

    /**
     * 配额商品
     */
    public String getProductId() {
        return productId;
    }

    ;

    /**
     * 配额商品名称
     */
    public String getProductName() {
        return productName;
    }

    ;

    /**
     * 配额ID
     */
    public String getAllotId() {
        // allotId refers to the parent quota by id only; this class holds no reference to that
        // object.
        return allotId;
    }

    ;

    /**
     * 单位
     */
    public java.lang.String getUnits() {
        // units is free text with no link to minPackage.
        return units;
    }

    ;

    /**
     * id
     */
    public String getId() {
        return id;
    }

    ;

    /**
     * 版本号
     */
    public java.lang.Long getRevision() {
        // revision is a nullable Long that nothing here increments or compares.
        return revision;
    }

    ;

    /**
     * 创建人
     */
    public String getCreatedBy() {
        return createdBy;
    }

    ;

    /**
     * 创建时间
     */
    public java.util.Date getCreatedTime() {
        // Returns the stored Date reference itself, so a caller that mutates it changes this
        // object too.
        return createdTime;
    }

    ;

    /**
     * 修改人
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    ;

    /**
     * 修改时间
     */
    public java.util.Date getUpdatedTime() {
        return updatedTime;
    }

    ;

    /**
     * 最小包装
     */
    public java.lang.Long getMinPackage() {
        return minPackage;
    }

    ;

    public void setQuotaNumber(java.lang.Double quotaNumber) {
        // Accepts null and negative values alike; no range is enforced.
        this.quotaNumber = quotaNumber;
    }

    ;

    /**
     * 标记
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    ;

    /**
     * 申请人
     */
    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    ;

    /**
     * 申请人编码
     */
    public void setApplyerCode(String applyerCode) {
        this.applyerCode = applyerCode;
    }

    ;

    /**
     * 区域
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    ;

    /**
     * 大区
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    ;

    /**
     * 渠道
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    ;

    /**
     * 商品编号
     */
    public void setNorms(String norms) {
        this.norms = norms;
    }

    ;

    /**
     * 配额商品
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    ;

    /**
     * 配额商品名称
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    ;

    /**
     * 配额ID
     */
    public void setAllotId(String allotId) {
        this.allotId = allotId;
    }

    ;

    /**
     * 单位
     */
    public void setUnits(java.lang.String units) {
        this.units = units;
    }

    ;

    /**
     * id
     */
    public void setId(String id) {
        this.id = id;
    }

    ;

    /**
     * 版本号
     */
    public void setRevision(java.lang.Long revision) {
        this.revision = revision;
    }

    ;

    /**
     * 创建人
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    ;

    /**
     * 创建时间
     */
    public void setCreatedTime(java.util.Date createdTime) {
        this.createdTime = createdTime;
    }

    ;

    /**
     * 修改人
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    ;

    /**
     * 修改时间
     */
    public void setUpdatedTime(java.util.Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    ;

    /**
     * 最小包装
     */
    public void setMinPackage(java.lang.Long minPackage) {
        // A minimum package of zero or less is accepted as given.
        this.minPackage = minPackage;
    }

    ;

}
