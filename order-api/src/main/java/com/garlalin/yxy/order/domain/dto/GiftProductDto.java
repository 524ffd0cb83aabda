/*
 * Carries one gift product rule line as plain strings; Lombok's @Data generates getters, setters,
 * equals, hashCode and toString from the fields.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

/**   
 * 赠品产品 Dto
 */
@Data
public class GiftProductDto implements Serializable {

	/**
	 * 规则单位
	 */
	private String unit;
	
	/**
	 * 规则控制
	 */
	private String control;
	/**
	 * 规则产品
	 */
	private String rule_productCode;
	/**
	 * 上限
	 */
	private String upperLimit;
	/**
	 * 规则逻辑
	 */
	private String rule_logic; 
	/**
	 * 规则运算值
	 */
	private String rule_operactionVal;

	/**
	 * 规则运算符
	 */
	private String rule_operaction;
	
	/**
	 * 产品名称
	 */
	private String productName;
	
	/**
	 * 逻辑
	 */
	private String logic;
	
	/**
	 * Lombok keeps the underscore in accessor names, producing getRule_company and
	 * setRule_company.
	 */
	private String rule_company;
	
}
