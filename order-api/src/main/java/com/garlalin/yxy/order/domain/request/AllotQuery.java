/*
 * Holds the values of a quota query (an id, a validity window, supplier, applicant, name, state,
 * product, area, big area and channel) with plain accessors that store and return them unchanged.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;

import java.io.Serializable;
import java.util.Date;

public class AllotQuery extends Query implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible after recompiling.
     */
    private static final long serialVersionUID = 5527599494772938977L;
    
    private String id;
    /**
     * endDate and startDate are independent; an end before the start, or either left null, is
     * accepted.
     */
    private Date endDate; // 失效日期
    private Date startDate; // 生效日期
    private String supplierId; // 厂商
    private String applyerId; // 申请人
    private String quantifyAllotName; // 定量配额名称
    /**
     * state is a free string; this class does not limit it to known values.
     */
    private String state; // 状态
    private String productId;// 配额商品
    /**
     * areaId, bigAreaId and channelId are public, so callers can set them directly as well as
     * through their setters; both routes write the same field.
     */
    public String areaId;
	public String bigAreaId;
	public String channelId;
    
    
    public String getId() {
        return id;
    }
    public Date getEndDate() {
        return endDate;
    }
    public Date getStartDate() {
        return startDate;
    }
    public String getSupplierId() {
        return supplierId;
    }
    public String getApplyerId() {
        return applyerId;
    }
    public String getQuantifyAllotName() {
        return quantifyAllotName;
    }
    public String getState() {
        return state;
    }
    // 配额商品
    public String getProductId() {
		return productId;
	}
    public String getAreaId() {
		return areaId;
	}
	public String getBigAreaId() {
		return bigAreaId;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setId(String id) {
        this.id = id;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }
    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }
    public void setQuantifyAllotName(String quantifyAllotName) {
        this.quantifyAllotName = quantifyAllotName;
    }
    public void setState(String state) {
        this.state = state;
    }
  // 配额商品
    public void setProductId(String productId) {
		// Overwrites productId directly; null clears it.
		this.productId = productId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public void setBigAreaId(String bigAreaId) {
		this.bigAreaId = bigAreaId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
}
