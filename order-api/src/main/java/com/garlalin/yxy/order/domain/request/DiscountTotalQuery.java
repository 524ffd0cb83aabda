package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Command;

import java.io.Serializable;

/**
 * Extends Command, not Query, despite its name, and implements Serializable without declaring a
 * serialVersionUID.
 */
public class DiscountTotalQuery extends Command implements Serializable {

	/**
	 * The name fields and companyCode are unvalidated strings and any of them may be null.
	 */
	private String companyName;

	private String channelName;
	private String regionName;
	private String districtName;
	private String companyCode;

	/**
	 * dealer, qichu, qimo, apply and used are boxed Double and stay null until set. Unboxing one
	 * without a null check throws NullPointerException.
	 */
	private Double dealer;

	private Double qichu;

	private Double qimo;

	private Double apply;

	private Double used;

	/**
	 * @return the companyName
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * @param companyName the companyName to set
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @return the dealer
	 */
	public Double getDealer() {
		return dealer;
	}

	/**
	 * @param dealer the dealer to set
	 */
	public void setDealer(Double dealer) {
		this.dealer = dealer;
	}

	/**
	 * @return the qichu
	 */
	public Double getQichu() {
		return qichu;
	}

	/**
	 * @param qichu the qichu to set
	 */
	public void setQichu(Double qichu) {
		this.qichu = qichu;
	}

	/**
	 * @return the qimo
	 */
	public Double getQimo() {
		return qimo;
	}

	/**
	 * @param qimo the qimo to set
	 */
	public void setQimo(Double qimo) {
		this.qimo = qimo;
	}

	/**
	 * @return the apply
	 */
	public Double getApply() {
		return apply;
	}

	/**
	 * @param apply the apply to set
	 */
	public void setApply(Double apply) {
		this.apply = apply;
	}

	/**
	 * @return the used
	 */
	public Double getUsed() {
		return used;
	}

	/**
	 * @param used the used to set
	 */
	public void setUsed(Double used) {
		this.used = used;
	}

	/**
	 * @return the channelName
	 */
	public String getChannelName() {
		return channelName;
	}

	/**
	 * @param channelName the channelName to set
	 */
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * @return the regionName
	 */
	public String getRegionName() {
		return regionName;
	}

	/**
	 * @param regionName the regionName to set
	 */
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	/**
	 * @return the districtName
	 */
	public String getDistrictName() {
		return districtName;
	}

	/**
	 * @param districtName the districtName to set
	 */
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @param companyCode the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
}
