/*
 * Flat shipping address for an order: receiver and phone, province, city, county and street
 * address, plus the dealer id and storage place code, all as Strings.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 订单收货地址（取自经销商的收货地址）
 */
@Getter
@Setter
public class OrderShippingAddressDto implements Serializable {

	private String id;             //地址ID

	private String companyId;      //经销商ID

	private String receiver;       //收货人

	private String telephone;      //联系电话

	private String province;       //省

	private String city;           //市

	private String county;         //区县

	private String address;        //详细地址

	private String storagePlace;   //仓储地编码
}
