/*
 * Entity mapped to the CX_PRODUCT_GROUP table through the framework's @Table, @Column and @Id
 * annotations, with ROW_ID as the key. Besides plain fields it carries productJson and a list of
 * ProductGroupItem that this class never fills itself. ProductGroupRepository reads items
 * separately by group id. Two derived getters turn the ratioType and ratio codes into Chinese
 * display labels.
 */
package com.garlalin.yxy.order.domain.productGroup.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Table(name = "CX_PRODUCT_GROUP")
public class ProductGroup implements Serializable {
    @Column(name = "ROW_ID")
    @Id
    private String rowId;
    private String code;
    private String name;
    private String ratioType;
    private String ratio;
    private String excludeRatio;
    private Double conversionAmount;
    private Date createDt;
    private String creatorId;
    private String orgId;
    
    private String productJson;
    
    public String getProductJson() {
		return productJson;
	}
    
	public void setProductJson(String productJson) {
		this.productJson = productJson;
	}

	/**
	 * Starts as an empty ArrayList, so callers can add items without a null check, but
	 * setProductGroupItems can replace it with null.
	 */
	private List<ProductGroupItem> productGroupItems = new ArrayList<>();

    public List<ProductGroupItem> getProductGroupItems() {
        return productGroupItems;
    }

    public void setProductGroupItems(List<ProductGroupItem> productGroupItems) {
        this.productGroupItems = productGroupItems;
    }

    public String getRowId() {
        return rowId;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRatioType() {
        return ratioType;
    }

    /**
     * Only the exact string "quantity" gives the quantity label; null, "Quantity" (equals is
     * case-sensitive) or any other value gives the amount label "金额".
     */
    public String getRatioTypeName(){
        if("quantity".equals(ratioType))
            return "数量";
        else return "金额";
    }

    public void setRatioType(String ratioType) {
        this.ratioType = ratioType;
    }

    public String getRatio() {
        return ratio;
    }

    /**
     * Only the string "1" gives "是"; null, "0", " 1" or any other value gives "否".
     */
    public String getRatioName(){
        if("1".equals(ratio))
            return "是";
        else return "否";
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getExcludeRatio() {
        return excludeRatio;
    }

    public void setExcludeRatio(String excludeRatio) {
        this.excludeRatio = excludeRatio;
    }

    public Double getConversionAmount() {
        return conversionAmount;
    }

    public void setConversionAmount(Double conversionAmount) {
        this.conversionAmount = conversionAmount;
    }

    public Date getCreateDt() {
        return createDt;
    }

    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
