/*
 * Declares the MapStruct mapping from an order product to an order product used in an activity;
 * callers reach it through INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.OrderActivityProductDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 订单产品 → 活动中的订单产品
 */
@Mapper
public interface ActivityProductMapper {

    /**
     * Mappers.getMapper loads the implementation class for this interface once, when the interface
     * is initialized.
     */
    ActivityProductMapper INSTANCE = Mappers.getMapper(ActivityProductMapper.class);

    OrderActivityProductDto orderProductDto2OrderActivityProductDto(OrderProductDto orderProductDto);
}
