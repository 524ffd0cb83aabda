/*
 * A serializable bean describing one line of a viewed order. It holds product descriptors, pricing
 * figures, quantities, free-item flags and an activity id. All of these are reached only through
 * plain getters and setters. Nothing here links the fields: how retail, supply and actual prices,
 * discount, quantity, sumPayable and money relate is decided by whoever fills the bean, so a
 * maintainer changing pricing must look at the code that populates it. Boxed numeric fields stay
 * null until set.
 */
package com.garlalin.yxy.order.domain.response.viewOrder;

import java.io.Serializable;

/**
 * Has no constructor, so instances come from the default constructor followed by setters. An unset
 * field is null, except isFree and canFree.
 */
public class ViewOrderItemResp implements Serializable{
    private String productId;               //商品id
    private String productName;             //商品名称
    private String productType;             //商品类型
    private String productSubType;          //商品子类别
    private Double retailPrice;             //零售价
    private String productNumber;             //生产批号
    private String unitName;                //单位
    private String specification;           //规格
    /**
     * Stored as a whole Integer, while quantity and acturalQuantity below are Double and may
     * therefore hold fractional amounts.
     */
    private Integer minPackage;             //最小包装量
    private String valuation;               //计价方式
    private Double supplyPrice;             //供货价格
    private Double discountAmount;          //优惠金额
    private Double acturalPrice;            //实价
    private Double quantity;                //数量
    private Double acturalQuantity;         //实货量
    /**
     * Initialised to "N", so an item whose setter is never called reads as not free rather than
     * null.
     */
    private String isFree = "N";             //是否免费（Y是；N否）
    /**
     * A primitive that defaults to false. It is kept independently of isFree, and no code here
     * keeps the two consistent.
     */
    private boolean canFree;                //是否可以免费
    private Double sumPayable;              //合计应付
    private Double money;                   //金额
    private String activityId;              //活动id

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductSubType() {
        return productSubType;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSpecification() {
        return specification;
    }

    public Integer getMinPackage() {
        return minPackage;
    }

    public String getValuation() {
        return valuation;
    }

    public Double getSupplyPrice() {
        return supplyPrice;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getActuralPrice() {
        return acturalPrice;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getActuralQuantity() {
        return acturalQuantity;
    }

    public String getIsFree() {
        return isFree;
    }

    /**
     * Named with the "is" prefix for a primitive boolean, so JavaBeans introspection exposes the
     * property as canFree.
     */
    public boolean isCanFree() {
        return canFree;
    }

    public Double getSumPayable() {
        return sumPayable;
    }

    public Double getMoney() {
        return money;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductSubType(String productSubType) {
        this.productSubType = productSubType;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setMinPackage(Integer minPackage) {
        this.minPackage = minPackage;
    }

    public void setValuation(String valuation) {
        this.valuation = valuation;
    }

    public void setSupplyPrice(Double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setActuralPrice(Double acturalPrice) {
        this.acturalPrice = acturalPrice;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setActuralQuantity(Double acturalQuantity) {
        this.acturalQuantity = acturalQuantity;
    }

    /**
     * Accepts any string without checking it against Y or N. Passing null replaces the "N" default
     * with null.
     */
    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setCanFree(boolean canFree) {
        this.canFree = canFree;
    }

    public void setSumPayable(Double sumPayable) {
        this.sumPayable = sumPayable;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
