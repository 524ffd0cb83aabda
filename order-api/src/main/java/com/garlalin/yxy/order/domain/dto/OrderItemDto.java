/*
 * Holds one order line as a mutable, serializable bean: product identity and descriptive fields,
 * prices, quantities, free-item flags, computed amounts and an activity link, each reached through
 * a plain getter and setter. No method computes or checks anything, so derived values such as
 * sumPayable or money hold only what the filling code stores. Boxed fields start as null, canFree
 * starts false and isFree starts as "N", so a new item reads as not free until a setter changes
 * it.
 */
package com.garlalin.yxy.order.domain.dto;

import java.io.Serializable;

public class OrderItemDto implements Serializable {

    private Long productId;
    private String productName;
    private String productType;
    private String productSubType;
    /**
     * 订单产品类型：PRODUCT（实物）、GIFT（赠品）、MATERIAL（物料）
     */
    private String orderProdType;
    /**
     * Prices and amounts are boxed Double, so each may be null; auto-unboxing a null one in
     * arithmetic throws NullPointerException.
     */
    private Double retailPrice;
    private String unit;
    private String unitName;
    private String productNumber;
    private String erpProductNumber;
    private String productSpec;
    private String specification;
    /**
     * Integer here, while the product bean holds the same figure as Long, so moving it between the
     * two needs an explicit conversion.
     */
    private Integer minPackage;
    private String valuation;
    private String brandId;
    private String productBrandName;
    private Double supplyPrice;
    private Double discountAmount;
    private Double acturalPrice;
    /**
     * Quantities are Double, so fractional values pass through unchanged and no step rounds them
     * to minPackage.
     */
    private Double quantity;
    private Double acturalQuantity;
    /**
     * The only field with an initializer, which is why a fresh item already reports "N".
     */
    private String isFree = "N"; //是否免费
    /**
     * A primitive, so it can never be null and defaults to false.
     */
    private boolean canFree;
    private Double sumPayable;
    private Double money;
    /**
     * Null until set; nothing here requires it to be present.
     */
    private Long activityId;

    public Long getProductId() {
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

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getErpProductNumber() {
        return erpProductNumber;
    }

    public String getProductSpec() {
        return productSpec;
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

    public String getBrandId() {
        return brandId;
    }

    public String getProductBrandName() {
        return productBrandName;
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

    /**
     * Returns "N" until setIsFree is called, then whatever was passed.
     */
    public String getIsFree() {
        return isFree;
    }

    /**
     * Boolean getter uses the "is" prefix, so under JavaBeans rules the property is named canFree.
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

    public Long getActivityId() {
        return activityId;
    }

    public void setProductId(Long productId) {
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

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setErpProductNumber(String erpProductNumber) {
        this.erpProductNumber = erpProductNumber;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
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

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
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
     * Takes any string, null included, and replaces the "N" default without checking it.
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

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the raw string; nothing restricts it to the values named on the field.
     */
    public String getOrderProdType() {
        return orderProdType;
    }

    public void setOrderProdType(String orderProdType) {
        this.orderProdType = orderProdType;
    }
}
