/*
 * Holds a member pact between a supplier and a tenant: discount, rebate and gift rates with their
 * type codes, status, public-pool switch, product group ids, a validity window and the attached
 * brand rows. Accessors store and return values as given. equals, hashCode and toString each read
 * all nineteen fields through the getters in the same order, so two instances are equal exactly
 * when every field matches. Because every field is mutable, an instance changed after being placed
 * in a HashSet or used as a HashMap key may no longer be found there.
 */
package com.garlalin.yxy.maindata.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 会员协议
 *
 */
public class PactMainDto implements Serializable {
	/** 
	* @Fields id : TODO(主键ID) 
	*/ 
	private String id;
	/** 
	* @Fields supplierId : TODO(经销商ID) 
	*/ 
	private String supplierId;
	/** 
	* @Fields applierId : TODO(租户ID) 
	*/ 
	private String applierId;
	/** 
	* @Fields productDiscountRate : TODO(商品折扣) 
	*/ 
	private Double productDiscountRate;
	/** 
	* @Fields returnFreeRate : TODO(返点比例) 
	*/ 
	private Double returnFreeRate;
	/** 
	* @Fields returnOverRate : TODO(超期返点) 
	*/ 
	private Double returnOverRate;
	/** 
	* @Fields productGiftRateType : TODO(商品赠送类型) 
	*/ 
	private String productGiftRateType;//赠送类型
	/** 
	* @Fields productGiftRate : TODO(商品采购赠送比例) 
	*/ 
	private Double productGiftRate;//赠送比例(进货赠品金额/进货金额)
	/** 
	* @Fields freeProdGiftRateType : TODO(赠品赠送类型) 
	*/ 
	private String freeProdGiftRateType;//赠送类型
	/** 
	* @Fields freeProdGiftRate : TODO(采购赠品比例) 
	*/ 
	private Double freeProdGiftRate;//赠送比例(赠品赠送金额/赠品进货金额)
	/** 
	* @Fields freeProdGiftMoneyType : TODO(赠品赠送金额类型) 
	*/ 
	private String freeProdGiftMoneyType;//赠送金额类型
	/** 
	* @Fields status : TODO(状态) 
	*/ 
	private String status;
	/** 
	* @Fields freeType : TODO(赠品赠送类型) 
	*/ 
	private String freeType;//免单赠送或不赠送
	/** 
	* @Fields publicPoolSwitch : TODO(公池开关) 
	*/ 
	private String publicPoolSwitch;
	/** 
	* @Fields productGroupId : TODO(分享商品组id) 
	*/ 
	private String productGroupId;
	/** 
	* @Fields publicPoolGroupId : TODO(公池商品组id) 
	*/ 
	private String publicPoolGroupId;
	/** 
	* @Fields startTime : TODO(生效起） 
	*/ 
	private Date startTime;
	/** 
	* @Fields endTime : TODO(生效止） 
	*/ 
	private Date endTime;
	/** 
	* @Fields pactBrandList : TODO(协议品牌关系) 
	*/ 
	private List<PactBrandDto> pactBrandList;

	/**
	 * Setters do no checking: a negative rate, a null id, or a startTime later than endTime are
	 * all stored as given.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public String getApplierId() {
		return applierId;
	}

	public void setApplierId(String applierId) {
		this.applierId = applierId;
	}

	/**
	 * Rates are boxed Double, so null (never set) is a distinct value from 0.0 and the two compare
	 * unequal in equals.
	 */
	public Double getProductDiscountRate() {
		return productDiscountRate;
	}

	public void setProductDiscountRate(Double productDiscountRate) {
		this.productDiscountRate = productDiscountRate;
	}

	public Double getReturnFreeRate() {
		return returnFreeRate;
	}

	public void setReturnFreeRate(Double returnFreeRate) {
		this.returnFreeRate = returnFreeRate;
	}

	public Double getReturnOverRate() {
		return returnOverRate;
	}

	public void setReturnOverRate(Double returnOverRate) {
		this.returnOverRate = returnOverRate;
	}

	public String getProductGiftRateType() {
		return productGiftRateType;
	}

	public void setProductGiftRateType(String productGiftRateType) {
		this.productGiftRateType = productGiftRateType;
	}

	public Double getProductGiftRate() {
		return productGiftRate;
	}

	public void setProductGiftRate(Double productGiftRate) {
		this.productGiftRate = productGiftRate;
	}

	public String getFreeProdGiftRateType() {
		return freeProdGiftRateType;
	}

	public void setFreeProdGiftRateType(String freeProdGiftRateType) {
		this.freeProdGiftRateType = freeProdGiftRateType;
	}

	public Double getFreeProdGiftRate() {
		return freeProdGiftRate;
	}

	public void setFreeProdGiftRate(Double freeProdGiftRate) {
		this.freeProdGiftRate = freeProdGiftRate;
	}

	public String getFreeProdGiftMoneyType() {
		return freeProdGiftMoneyType;
	}

	public void setFreeProdGiftMoneyType(String freeProdGiftMoneyType) {
		this.freeProdGiftMoneyType = freeProdGiftMoneyType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFreeType() {
		return freeType;
	}

	public void setFreeType(String freeType) {
		this.freeType = freeType;
	}

	public String getPublicPoolSwitch() {
		return publicPoolSwitch;
	}

	public void setPublicPoolSwitch(String publicPoolSwitch) {
		this.publicPoolSwitch = publicPoolSwitch;
	}

	public String getProductGroupId() {
		return productGroupId;
	}

	public void setProductGroupId(String productGroupId) {
		this.productGroupId = productGroupId;
	}

	public String getPublicPoolGroupId() {
		return publicPoolGroupId;
	}

	public void setPublicPoolGroupId(String publicPoolGroupId) {
		this.publicPoolGroupId = publicPoolGroupId;
	}

	/**
	 * Returns the stored list itself, or null when none was set, since the field has no
	 * initializer; adding or removing brand rows through it changes this object's equals and
	 * hashCode results.
	 */
	public List<PactBrandDto> getPactBrandList() {
		return pactBrandList;
	}

	public void setPactBrandList(List<PactBrandDto> pactBrandList) {
		this.pactBrandList = pactBrandList;
	}

	/**
	 * Both Date getters return the stored object directly, so calling setTime on the result moves
	 * this pact's window and alters equality and hash.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Compares field by field and returns false at the first mismatch, in declaration order from
	 * id to pactBrandList.
	 */
	@Override
	public boolean equals(Object o) {
		// The same reference is equal without reading any field.
		if (o == this)
			return true;
		// Rejects null as well as non-PactMainDto objects, since instanceof is false for null, so
		// equals(null) returns false.
		if (!(o instanceof PactMainDto))
			return false;
		// The cast cannot fail after the instanceof test above; other may still be a subclass
		// instance, which canEqual handles next.
		PactMainDto other = (PactMainDto) o;
		// Lets other veto the match: a subclass overriding canEqual to accept only its own type
		// makes a.equals(b) and b.equals(a) both false, keeping equals symmetric.
		if (!other.canEqual(this))
			return false;
		// Each field uses the same null-safe test: two nulls match, one null against a value
		// fails, otherwise the field type's own equals decides.
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$supplierId = this.getSupplierId();
		Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		Object this$applierId = this.getApplierId();
		Object other$applierId = other.getApplierId();
		if (this$applierId == null ? other$applierId != null : !this$applierId.equals(other$applierId))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ, NaN equals NaN, and a
		// computed 0.1 + 0.2 does not equal a stored 0.3.
		Object this$productDiscountRate = this.getProductDiscountRate();
		Object other$productDiscountRate = other.getProductDiscountRate();
		if (this$productDiscountRate == null ? other$productDiscountRate != null
				: !this$productDiscountRate.equals(other$productDiscountRate))
			return false;
		Object this$returnFreeRate = this.getReturnFreeRate();
		Object other$returnFreeRate = other.getReturnFreeRate();
		if (this$returnFreeRate == null ? other$returnFreeRate != null
				: !this$returnFreeRate.equals(other$returnFreeRate))
			return false;
		Object this$returnOverRate = this.getReturnOverRate();
		Object other$returnOverRate = other.getReturnOverRate();
		if (this$returnOverRate == null ? other$returnOverRate != null
				: !this$returnOverRate.equals(other$returnOverRate))
			return false;
		// Type codes and ids are strings compared case-sensitively, so "y" and "Y" count as
		// different.
		Object this$productGiftRateType = this.getProductGiftRateType();
		Object other$productGiftRateType = other.getProductGiftRateType();
		if (this$productGiftRateType == null ? other$productGiftRateType != null
				: !this$productGiftRateType.equals(other$productGiftRateType))
			return false;
		Object this$productGiftRate = this.getProductGiftRate();
		Object other$productGiftRate = other.getProductGiftRate();
		if (this$productGiftRate == null ? other$productGiftRate != null
				: !this$productGiftRate.equals(other$productGiftRate))
			return false;
		Object this$freeProdGiftRateType = this.getFreeProdGiftRateType();
		Object other$freeProdGiftRateType = other.getFreeProdGiftRateType();
		if (this$freeProdGiftRateType == null ? other$freeProdGiftRateType != null
				: !this$freeProdGiftRateType.equals(other$freeProdGiftRateType))
			return false;
		Object this$freeProdGiftRate = this.getFreeProdGiftRate();
		Object other$freeProdGiftRate = other.getFreeProdGiftRate();
		if (this$freeProdGiftRate == null ? other$freeProdGiftRate != null
				: !this$freeProdGiftRate.equals(other$freeProdGiftRate))
			return false;
		Object this$freeProdGiftMoneyType = this.getFreeProdGiftMoneyType();
		Object other$freeProdGiftMoneyType = other.getFreeProdGiftMoneyType();
		if (this$freeProdGiftMoneyType == null ? other$freeProdGiftMoneyType != null
				: !this$freeProdGiftMoneyType.equals(other$freeProdGiftMoneyType))
			return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		Object this$freeType = this.getFreeType();
		Object other$freeType = other.getFreeType();
		if (this$freeType == null ? other$freeType != null : !this$freeType.equals(other$freeType))
			return false;
		Object this$publicPoolSwitch = this.getPublicPoolSwitch();
		Object other$publicPoolSwitch = other.getPublicPoolSwitch();
		if (this$publicPoolSwitch == null ? other$publicPoolSwitch != null
				: !this$publicPoolSwitch.equals(other$publicPoolSwitch))
			return false;
		Object this$productGroupId = this.getProductGroupId();
		Object other$productGroupId = other.getProductGroupId();
		if (this$productGroupId == null ? other$productGroupId != null
				: !this$productGroupId.equals(other$productGroupId))
			return false;
		Object this$publicPoolGroupId = this.getPublicPoolGroupId();
		Object other$publicPoolGroupId = other.getPublicPoolGroupId();
		if (this$publicPoolGroupId == null ? other$publicPoolGroupId != null
				: !this$publicPoolGroupId.equals(other$publicPoolGroupId))
			return false;
		// Date.equals compares millisecond instants, so two Date objects for the same moment
		// match.
		Object this$startTime = this.getStartTime();
		Object other$startTime = other.getStartTime();
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
			return false;
		Object this$endTime = this.getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime))
			return false;
		// List.equals compares size and then elements pairwise in order using PactBrandDto's
		// equals, so the same rows in another order are unequal; an empty list and null do not
		// match.
		Object this$pactBrandList = this.getPactBrandList();
		Object other$pactBrandList = other.getPactBrandList();
		if (this$pactBrandList == null ? other$pactBrandList != null : !this$pactBrandList.equals(other$pactBrandList))
			return false;
		// Reached only after all nineteen fields matched.
		return true;
	}

	/**
	 * Paired with the check in equals; a subclass that adds fields should override this to require
	 * its own type, so it never equals a plain PactMainDto.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof PactMainDto;
	}

	/**
	 * Combines the same nineteen fields that equals compares, so equal objects always get equal
	 * hash codes; unequal ones may still collide.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the field's hash, or 43 for null,
		// starting from 1.
		final int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		// Worked start: id "a" has hash 97, so result becomes 1 * 59 + 97 = 156; a null supplierId
		// then gives 156 * 59 + 43 = 9247. After a few more fields the product exceeds int range
		// and wraps silently, which is harmless because only equality of results matters.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		Object $applierId = this.getApplierId();
		result = result * PRIME + ($applierId == null ? 43 : $applierId.hashCode());
		Object $productDiscountRate = this.getProductDiscountRate();
		result = result * PRIME + ($productDiscountRate == null ? 43 : $productDiscountRate.hashCode());
		Object $returnFreeRate = this.getReturnFreeRate();
		result = result * PRIME + ($returnFreeRate == null ? 43 : $returnFreeRate.hashCode());
		Object $returnOverRate = this.getReturnOverRate();
		result = result * PRIME + ($returnOverRate == null ? 43 : $returnOverRate.hashCode());
		Object $productGiftRateType = this.getProductGiftRateType();
		result = result * PRIME + ($productGiftRateType == null ? 43 : $productGiftRateType.hashCode());
		// Double.hashCode folds the value's bits, so 0.0 and -0.0 hash differently, in line with
		// Double.equals.
		Object $productGiftRate = this.getProductGiftRate();
		result = result * PRIME + ($productGiftRate == null ? 43 : $productGiftRate.hashCode());
		Object $freeProdGiftRateType = this.getFreeProdGiftRateType();
		result = result * PRIME + ($freeProdGiftRateType == null ? 43 : $freeProdGiftRateType.hashCode());
		Object $freeProdGiftRate = this.getFreeProdGiftRate();
		result = result * PRIME + ($freeProdGiftRate == null ? 43 : $freeProdGiftRate.hashCode());
		Object $freeProdGiftMoneyType = this.getFreeProdGiftMoneyType();
		result = result * PRIME + ($freeProdGiftMoneyType == null ? 43 : $freeProdGiftMoneyType.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $freeType = this.getFreeType();
		result = result * PRIME + ($freeType == null ? 43 : $freeType.hashCode());
		Object $publicPoolSwitch = this.getPublicPoolSwitch();
		result = result * PRIME + ($publicPoolSwitch == null ? 43 : $publicPoolSwitch.hashCode());
		Object $productGroupId = this.getProductGroupId();
		result = result * PRIME + ($productGroupId == null ? 43 : $productGroupId.hashCode());
		Object $publicPoolGroupId = this.getPublicPoolGroupId();
		result = result * PRIME + ($publicPoolGroupId == null ? 43 : $publicPoolGroupId.hashCode());
		// Date.hashCode depends only on the millisecond value, matching Date.equals.
		Object $startTime = this.getStartTime();
		result = result * PRIME + ($startTime == null ? 43 : $startTime.hashCode());
		Object $endTime = this.getEndTime();
		result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
		// A List hash is built from each element's hashCode in order, so it shifts when brand rows
		// are reordered, added or removed.
		Object $pactBrandList = this.getPactBrandList();
		result = result * PRIME + ($pactBrandList == null ? 43 : $pactBrandList.hashCode());
		return result;
	}

	/**
	 * Builds a one-line dump of all nineteen fields in declaration order.
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as "null"; Dates use Date.toString in the JVM's
		// default time zone, and the brand list prints each PactBrandDto through its own toString,
		// so the output grows with the list.
		return "PactMainDto(id=" + this.getId() + ", supplierId=" + this.getSupplierId() + ", applierId="
				+ this.getApplierId() + ", productDiscountRate=" + this.getProductDiscountRate() + ", returnFreeRate="
				+ this.getReturnFreeRate() + ", returnOverRate=" + this.getReturnOverRate()
				+ ", productGiftRateType=" + this.getProductGiftRateType() + ", productGiftRate="
				+ this.getProductGiftRate() + ", freeProdGiftRateType=" + this.getFreeProdGiftRateType()
				+ ", freeProdGiftRate=" + this.getFreeProdGiftRate() + ", freeProdGiftMoneyType="
				+ this.getFreeProdGiftMoneyType() + ", status=" + this.getStatus() + ", freeType=" + this.getFreeType()
				+ ", publicPoolSwitch=" + this.getPublicPoolSwitch() + ", productGroupId=" + this.getProductGroupId()
				+ ", publicPoolGroupId=" + this.getPublicPoolGroupId() + ", startTime=" + this.getStartTime()
				+ ", endTime=" + this.getEndTime() + ", pactBrandList=" + this.getPactBrandList() + ")";
	}
}
