/*
 * Describes one product line of an expired-goods return as shown in a response: product identity,
 * unit and packaging, prices, requested and approved quantities, amount, batch number and
 * expiration date. It also gives value-based equality, hashing and a readable string. Its fields
 * match OrderReturnItemVo one for one, but equals tests instanceof this class, so an instance
 * never equals an OrderReturnItemVo that holds the same values. equals, canEqual, hashCode and
 * toString cover the same twelve fields in one order, so changing the field set means updating all
 * four.
 */
package com.garlalin.yxy.orderReturn.domain.response.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "过期退货明细视图")
public class OrderReturnExpiredProductVo{

    @ApiModelProperty(name = "产品编码")
    private String productNo;

    @ApiModelProperty(name = "产品名称")
    private String productName;

    @ApiModelProperty(name = "产品规格")
    private String productSpec;

    @ApiModelProperty(name = "单位")
    private String unit;

    /**
     * Boxed like every numeric field here, so null means not supplied and is kept apart from 0.0
     * by equals and hashCode.
     */
    @ApiModelProperty(name = "最小包装数")
    private Double minPackage;

    @ApiModelProperty(name = "零售价")
    private Double retailPrice;

    @ApiModelProperty(name = "退货单价")
    private Double returnPrice;

    @ApiModelProperty(name = "数量")
    private Double quantity;

    /**
     * Held separately from quantity. Neither setter checks one against the other, so the approved
     * figure may be null or differ from the requested one.
     */
    @ApiModelProperty(name = "审批数量")
    private Double actQuantity;

    /**
     * Stored as given. Nothing here derives it from returnPrice and quantity, so callers must keep
     * the three consistent themselves.
     */
    @ApiModelProperty(name = "金额")
    private Double amount;

    @ApiModelProperty(name = "批次号")
    private String batchNumber;

    /**
     * java.util.Date is mutable, and the getter and setter pass the same reference straight
     * through. Changing the Date afterwards therefore changes this object's equals and hashCode
     * result, which would lose the object inside a hash-based collection.
     */
    @ApiModelProperty(name = "保质期")
    private Date expirationDate;

    public String getProductNo() {
        return productNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getUnit() {
        return unit;
    }

    public Double getMinPackage() {
        return minPackage;
    }

    public Double getRetailPrice() {
        return retailPrice;
    }

    public Double getReturnPrice() {
        return returnPrice;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getActQuantity() {
        return actQuantity;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMinPackage(Double minPackage) {
        this.minPackage = minPackage;
    }

    public void setRetailPrice(Double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setReturnPrice(Double returnPrice) {
        this.returnPrice = returnPrice;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setActQuantity(Double actQuantity) {
        this.actQuantity = actQuantity;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderReturnExpiredProductVo)) return false;
        final OrderReturnExpiredProductVo other = (OrderReturnExpiredProductVo) o;
        // Calls canEqual on the other object so that equality stays symmetric if a subclass
        // narrows what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$productNo = this.getProductNo();
        final Object other$productNo = other.getProductNo();
        if (this$productNo == null ? other$productNo != null : !this$productNo.equals(other$productNo))
            return false;
        final Object this$productName = this.getProductName();
        final Object other$productName = other.getProductName();
        if (this$productName == null ? other$productName != null : !this$productName.equals(other$productName))
            return false;
        final Object this$productSpec = this.getProductSpec();
        final Object other$productSpec = other.getProductSpec();
        if (this$productSpec == null ? other$productSpec != null : !this$productSpec.equals(other$productSpec))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$minPackage = this.getMinPackage();
        final Object other$minPackage = other.getMinPackage();
        if (this$minPackage == null ? other$minPackage != null : !this$minPackage.equals(other$minPackage))
            return false;
        final Object this$retailPrice = this.getRetailPrice();
        final Object other$retailPrice = other.getRetailPrice();
        if (this$retailPrice == null ? other$retailPrice != null : !this$retailPrice.equals(other$retailPrice))
            return false;
        final Object this$returnPrice = this.getReturnPrice();
        final Object other$returnPrice = other.getReturnPrice();
        if (this$returnPrice == null ? other$returnPrice != null : !this$returnPrice.equals(other$returnPrice))
            return false;
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) return false;
        final Object this$actQuantity = this.getActQuantity();
        final Object other$actQuantity = other.getActQuantity();
        if (this$actQuantity == null ? other$actQuantity != null : !this$actQuantity.equals(other$actQuantity))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$batchNumber = this.getBatchNumber();
        final Object other$batchNumber = other.getBatchNumber();
        if (this$batchNumber == null ? other$batchNumber != null : !this$batchNumber.equals(other$batchNumber))
            return false;
        final Object this$expirationDate = this.getExpirationDate();
        final Object other$expirationDate = other.getExpirationDate();
        if (this$expirationDate == null ? other$expirationDate != null : !this$expirationDate.equals(other$expirationDate))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass with extra fields overrides it to
     * accept only its own type, so mixed comparisons fail both ways.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderReturnExpiredProductVo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's
        // hash, or 43 for null. If only productNo is set with hash h, the first step gives 59 + h,
        // and each of the eleven null fields then applies x*59+43, with int overflow wrapping.
        // Both this method and equals read the same fields, and Double and Date hash consistently
        // with their equals, so equal objects always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $productNo = this.getProductNo();
        result = result * PRIME + ($productNo == null ? 43 : $productNo.hashCode());
        final Object $productName = this.getProductName();
        result = result * PRIME + ($productName == null ? 43 : $productName.hashCode());
        final Object $productSpec = this.getProductSpec();
        result = result * PRIME + ($productSpec == null ? 43 : $productSpec.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $minPackage = this.getMinPackage();
        result = result * PRIME + ($minPackage == null ? 43 : $minPackage.hashCode());
        final Object $retailPrice = this.getRetailPrice();
        result = result * PRIME + ($retailPrice == null ? 43 : $retailPrice.hashCode());
        final Object $returnPrice = this.getReturnPrice();
        result = result * PRIME + ($returnPrice == null ? 43 : $returnPrice.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * PRIME + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $actQuantity = this.getActQuantity();
        result = result * PRIME + ($actQuantity == null ? 43 : $actQuantity.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $batchNumber = this.getBatchNumber();
        result = result * PRIME + ($batchNumber == null ? 43 : $batchNumber.hashCode());
        final Object $expirationDate = this.getExpirationDate();
        result = result * PRIME + ($expirationDate == null ? 43 : $expirationDate.hashCode());
        return result;
    }

    public String toString() {
        // Dates print through Date.toString, which uses the JVM default time zone, so the same
        // expiration instant can read differently on servers set to different zones.
        return "OrderReturnExpiredProductVo(productNo=" + this.getProductNo() + ", productName=" + this.getProductName() + ", productSpec=" + this.getProductSpec() + ", unit=" + this.getUnit() + ", minPackage=" + this.getMinPackage() + ", retailPrice=" + this.getRetailPrice() + ", returnPrice=" + this.getReturnPrice() + ", quantity=" + this.getQuantity() + ", actQuantity=" + this.getActQuantity() + ", amount=" + this.getAmount() + ", batchNumber=" + this.getBatchNumber() + ", expirationDate=" + this.getExpirationDate() + ")";
    }
}
