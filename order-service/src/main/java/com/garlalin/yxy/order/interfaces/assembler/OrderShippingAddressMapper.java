/*
 * Declares the mapping from a company's receiving address in master data to the address stored on
 * an order, exposed through the shared INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 经销商收货地址 → 订单收货地址
 */
@Mapper
public interface OrderShippingAddressMapper {

    OrderShippingAddressMapper INSTANCE = Mappers.getMapper(OrderShippingAddressMapper.class);

    OrderShippingAddressDto companyReceivingAddressDto2OrderShippingAddressDto(CompanyReceivingAddressDto addressDto);
}
