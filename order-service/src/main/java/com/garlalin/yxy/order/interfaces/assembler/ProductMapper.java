/*
 * Declares the three product conversions of ordering: the orderable-product request into the
 * master-data query, a master-data product into an order product, and an order product into an
 * order line, all through the shared INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.request.OrderableProductReq;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 订单产品转换：主数据产品 ↔ 订单产品 ↔ 订单行
 */
@Mapper
public interface ProductMapper {

    ProductMapper INSTANCE = Mappers.getMapper(ProductMapper.class);

    CompanyOrderableProductsQuery orderableProductQuery2CompanyOrderableProductsQuery(OrderableProductReq req);

    OrderProductDto productDto2OrderProductDto(ProductDto productDto);

    OrderItemDto orderProductDto2CompanyOrderItemDto(OrderProductDto orderProductDto);
}
