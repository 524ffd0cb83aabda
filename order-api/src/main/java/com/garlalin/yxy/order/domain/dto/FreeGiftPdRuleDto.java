/*
 * Describes one product exclusion rule for gifts and turns its stored codes into display labels.
 * Each text getter builds a fresh map on every call and looks up the current field, so a null or
 * unrecognised code gives null rather than an error. check() is the validation step: it returns
 * null when no problem is found and a message otherwise.
 */
package com.garlalin.yxy.order.domain.dto;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 赠品产品排除规则 Model
 */

public class FreeGiftPdRuleDto extends Base implements Serializable{

    private static final long serialVersionUID = 1704911104936461398L;

    /**
     * These are the applyType codes, and getApplyTypeText maps only these two values to labels.
     */
    private static String APPLY_TYPE_INCREMENT = "EXCLUDE_INCREMENT";
    
    private static String APPLY_TYPE_USE = "EXCLUDE_USE";
    
	/**
	 * "EXCLUDE_INCREMENT" gives 排除增量 and "EXCLUDE_USE" gives 排除使用. Any other applyType, null
	 * included, gives null, since HashMap.get accepts a null key.
	 */
	public String getApplyTypeText() {
	
		Map<String, String> tMap = new HashMap<>();
		
		tMap.put( APPLY_TYPE_INCREMENT, "排除增量" );
	
		tMap.put( APPLY_TYPE_USE, "排除使用" );
		
		return tMap.get( applyType );
	}
	
	public String getStatusText() {
	
		// status is held as a string, so the keys are strings too
		Map<String, String> tMap = new HashMap<>();
		
		// "0" maps to 失效 and "1" maps to 生效. A status such as "2", or null, has no entry and
		// returns null.
		tMap.put( "0", "失效" );
	
		tMap.put ( "1", "生效" );
		
		return tMap.get( status );
	}
	
	/**
	 * Only the target "all" has a label. Any other applyTarget returns null, so a specific target
	 * shows no text here.
	 */
	public String getApplyTargetText() {
	
		Map<String, String> tMap = new HashMap<>();
		
		tMap.put ( "all", "全部" );
		
		return tMap.get( applyTarget );
	}
	
	/**
	 * Only a null productId fails; an empty string passes, and productIds, applyType and status
	 * are not checked. A null return means no error was found.
	 */
	public String check() {
		
		String msg = null;
		
		if ( productId == null ) {
			msg = "请选择产品";
		}
		
	
		return msg;
	}
	
	private String id;

	
	/**
	 * 产品ID
	 */
	private String productId;
	
	/**
	 * 	排除目标
	 */
	private String applyTarget;
	
	/**
	 * 排除目标Id
	 */
	private String applyTargetId;

	private String applyType;
	
	/**
	 * 规则状态
	 */
	private String status;
	
	/**
	 * 资源
	 */
	private String supplierId;
	
	/**
	 * 版本
	 */
	private Long revision;
	
	/**
	 * 创建人
	 */
	private String createdBy;
	
	/**
	 * 创建时间
	 */
	private Date createdTime;
	
	/**
	 *	修改人 
	 */
	private String updatedBy;
	
	/**
	 * 修改时间
	 */
	private Date updatedTime;
	
	/**
	 * This list is separate from productId. check() reads only productId, so a rule with
	 * productIds but no productId still fails validation.
	 */
	private List<String> productIds;
	
	/**
	 * 产品名称
	 */
	private String productName;
	
	/**
	 * 产品编号
	 */
	private String productCode;
	
	/**
	 * 创建人名称
	 */
	private String createdByName;
	
	/**
	 * 修改人名称
	 */
	private String updatedByName;

	public String getId() {
		return id;
	}

	public String getProductId() {
		return productId;
	}

	public String getApplyTarget() {
		return applyTarget;
	}

	public String getApplyTargetId() {
		return applyTargetId;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getStatus() {
		return status;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public Long getRevision() {
		return revision;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public List<String> getProductIds() {
		return productIds;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	public String getUpdatedByName() {
		return updatedByName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setApplyTarget(String applyTarget) {
		this.applyTarget = applyTarget;
	}

	public void setApplyTargetId(String applyTargetId) {
		this.applyTargetId = applyTargetId;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public void setRevision(Long revision) {
		this.revision = revision;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setProductIds(List<String> productIds) {
		this.productIds = productIds;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCreatedByName(String createdByName) {
		this.createdByName = createdByName;
	}

	public void setUpdatedByName(String updatedByName) {
		this.updatedByName = updatedByName;
	}
	
}
