/*
 * Declares two-way conversion of an order line between its DTO and entity forms, used through the
 * shared INSTANCE that MapStruct's Mappers.getMapper loads.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 订单行（缓存） ↔ 订单行（表）
 */
@Mapper
public interface OrderItemMapper {

    OrderItemMapper INSTANCE = Mappers.getMapper(OrderItemMapper.class);

    OrderItem orderItemDto2OrderItem(OrderItemDto orderItemDto);

    OrderItemDto orderItem2OrderItemDto(OrderItem orderItem);
}
