/*
 * Maps one row of CX_PRODUCT_GROUP_ITEM through hand-written accessors. It links a product code to
 * its group, with a gift ratio and a per-gift conversion amount.
 */
package com.garlalin.yxy.order.domain.productGroup.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;

import java.io.Serializable;

/**
 * 产品组明细：某产品（按产品编码）的赠品比例与换算金额
 */
@Table(name = "CX_PRODUCT_GROUP_ITEM")
public class ProductGroupItem implements Serializable {

    @Column(name = "ROW_ID")
    @Id
    private String rowId;

    @Column(name = "PRODUCT_GROUP_ID")
    private String productGroupId;

    /** 产品编码 */
    @Column(name = "CODE")
    private String code;

    /** 比例（数量比例为 "买:赠"，否则为百分比） */
    @Column(name = "RATIO")
    private String ratio;

    /** 换算金额（每个赠品的金额） */
    @Column(name = "CONVERSION_AMOUNT")
    private Double conversionAmount;

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the raw text. Nothing in this class parses it or tells the quantity form from the
     * percentage form.
     */
    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public Double getConversionAmount() {
        return conversionAmount;
    }

    public void setConversionAmount(Double conversionAmount) {
        this.conversionAmount = conversionAmount;
    }
}
