/*
 * Describes a product offered for ordering, combining catalog data (identity, codes, unit, spec,
 * type, brand, barcode), stock and purchase-limit display fields, and per-line price and quantity
 * fields. The swagger annotations only give the class and each field a caption in generated API
 * docs; they add no validation. Every field has a plain getter and setter with no logic, so boxed
 * fields start as null and the two boolean flags start false. It shares many property names with
 * the order-line bean, but the product key is id here instead of productId, minPackage is Long
 * instead of Integer, and isFree has no default.
 */
package com.garlalin.yxy.order.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "OrderProductDto",description = "订单产品")
public class OrderProductDto implements Serializable {

    @ApiModelProperty("供货价")
    private Double supplyPrice;
    @ApiModelProperty("优惠金额")
    private Double discountAmount;
    @ApiModelProperty("实际价格")
    private Double acturalPrice;
    @ApiModelProperty("数量")
    private Double quantity;
    @ApiModelProperty("实际数量")
    private Double acturalQuantity;
    @ApiModelProperty("是否免费")
    private String isFree;
    @ApiModelProperty("是否允许免费")
    private boolean canFree;
    @ApiModelProperty("应付金额")
    private Double sumPayable;
    @ApiModelProperty("是否促销活动产品")
    private boolean activityProduct;

    @ApiModelProperty("是否显示库存")
    private String showStock;
    @ApiModelProperty("库存可用量")
    private Integer stockQuantity;
    @ApiModelProperty("限购数量")
    private Double limitQuantity;
    @ApiModelProperty("产品ID")
    private Long id;
    @ApiModelProperty("产品名称")
    private String productName;
    @ApiModelProperty("产品编码")
    private String productNumber;
    @ApiModelProperty("ERP产品编码")
    private String erpProductNumber;
    @ApiModelProperty("零售价")
    private Double retailPrice;
    @ApiModelProperty("单位")
    private String unit;
    @ApiModelProperty("单位名称")
    private String unitName;
    @ApiModelProperty("最小包装数")
    private Long minPackage;
    @ApiModelProperty("规格描述")
    private String specification;
    @ApiModelProperty("产品类型")
    private String productType;
    @ApiModelProperty("产品类型名称")
    private String productTypeName;
    @ApiModelProperty("产品子类型")
    private String productSubType;

    @ApiModelProperty("订单产品类型（PRODUCT/GIFT/MATERIAL）")
    private String orderProdType;
    @ApiModelProperty("产品子类型名称")
    private String productSubTypeName;
    @ApiModelProperty("条形码")
    private String barCode;
    @ApiModelProperty("产品品牌")
    private String brandId;
    @ApiModelProperty("产品品牌名称")
    private String productBrandName;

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
     * May return null, since the field has no default.
     */
    public String getIsFree() {
        return isFree;
    }

    public boolean isCanFree() {
        return canFree;
    }

    public Double getSumPayable() {
        return sumPayable;
    }

    public boolean isActivityProduct() {
        return activityProduct;
    }

    public String getShowStock() {
        return showStock;
    }

    public Integer getStockQuantity() {
        return stockQuantity;
    }

    public Double getLimitQuantity() {
        return limitQuantity;
    }

    /**
     * Exposed as the property id, not productId.
     */
    public Long getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public String getErpProductNumber() {
        return erpProductNumber;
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

    /**
     * Returns Long; callers moving this into an Integer field must convert it.
     */
    public Long getMinPackage() {
        return minPackage;
    }

    public String getSpecification() {
        return specification;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductSubType() {
        return productSubType;
    }

    public String getProductSubTypeName() {
        return productSubTypeName;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getProductBrandName() {
        return productBrandName;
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

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setCanFree(boolean canFree) {
        this.canFree = canFree;
    }

    public void setSumPayable(Double sumPayable) {
        this.sumPayable = sumPayable;
    }

    public void setActivityProduct(boolean activityProduct) {
        this.activityProduct = activityProduct;
    }

    public void setShowStock(String showStock) {
        this.showStock = showStock;
    }

    public void setStockQuantity(Integer stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setLimitQuantity(Double limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public void setErpProductNumber(String erpProductNumber) {
        this.erpProductNumber = erpProductNumber;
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

    public void setMinPackage(Long minPackage) {
        this.minPackage = minPackage;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductSubType(String productSubType) {
        this.productSubType = productSubType;
    }

    public void setProductSubTypeName(String productSubTypeName) {
        this.productSubTypeName = productSubTypeName;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    /**
     * Returns the stored string unchanged; nothing maps it to a fixed set of types.
     */
    public String getOrderProdType() {
        return orderProdType;
    }

    public void setOrderProdType(String orderProdType) {
        this.orderProdType = orderProdType;
    }
}
