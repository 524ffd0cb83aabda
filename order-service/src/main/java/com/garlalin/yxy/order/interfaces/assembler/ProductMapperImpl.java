/*
 * Moves product data along the ordering path: the incoming request becomes the master-data query,
 * each product returned becomes an order product, and an order product becomes an order line DTO.
 * Every method returns null for null input and otherwise fills a new target from same-named
 * getters, with null guards around the two conversions and the free flag.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.request.OrderableProductReq;

/**
 * 逐字段复制；只有类型不同的属性（产品ID、最小包装）做转换
 */
public class ProductMapperImpl implements ProductMapper {

    @Override
    public CompanyOrderableProductsQuery orderableProductQuery2CompanyOrderableProductsQuery(OrderableProductReq req) {
        if ( req == null ) {
            return null;
        }

        CompanyOrderableProductsQuery query = new CompanyOrderableProductsQuery();

        // Token, user, organisation, paging and filters pass through as given; no paging defaults
        // are applied here.
        query.setToken( req.getToken() );
        query.setcUUserId( req.getcUUserId() );
        query.setCompanyOrgId( req.getCompanyOrgId() );
        query.setPageNo( req.getPageNo() );
        query.setPageSize( req.getPageSize() );
        query.setBrandId( req.getBrandId() );
        query.setProductType( req.getProductType() );
        query.setFuzzySearch( req.getFuzzySearch() );

        return query;
    }

    @Override
    public OrderProductDto productDto2OrderProductDto(ProductDto productDto) {
        if ( productDto == null ) {
            return null;
        }

        OrderProductDto orderProductDto = new OrderProductDto();

        // 主数据的产品ID为字符串
        if ( productDto.getId() != null ) {
            // Long.valueOf throws NumberFormatException for an id that is not a whole number, such
            // as "A1", which aborts the whole conversion; a null id leaves the order product's id
            // unset.
            orderProductDto.setId( Long.valueOf( productDto.getId() ) );
        }
        orderProductDto.setProductName( productDto.getProductName() );
        orderProductDto.setProductNumber( productDto.getProductNumber() );
        orderProductDto.setErpProductNumber( productDto.getErpProductNumber() );
        orderProductDto.setRetailPrice( productDto.getRetailPrice() );
        orderProductDto.setUnit( productDto.getUnit() );
        orderProductDto.setUnitName( productDto.getUnitName() );
        // minPackage passes through unchanged here; only the step to the order line converts it.
        orderProductDto.setMinPackage( productDto.getMinPackage() );
        orderProductDto.setSpecification( productDto.getSpecification() );
        orderProductDto.setProductType( productDto.getProductType() );
        orderProductDto.setProductTypeName( productDto.getProductTypeName() );
        orderProductDto.setProductSubType( productDto.getProductSubType() );
        orderProductDto.setProductSubTypeName( productDto.getProductSubTypeName() );
        orderProductDto.setBarCode( productDto.getBarCode() );
        orderProductDto.setBrandId( productDto.getBrandId() );
        orderProductDto.setProductBrandName( productDto.getProductBrandName() );
        orderProductDto.setShowStock( productDto.getShowStock() );
        orderProductDto.setLimitQuantity( productDto.getLimitQuantity() );
        orderProductDto.setCanFree( productDto.isCanFree() );
        orderProductDto.setOrderProdType( productDto.getOrderProdType() );

        return orderProductDto;
    }

    @Override
    public OrderItemDto orderProductDto2CompanyOrderItemDto(OrderProductDto orderProductDto) {
        if ( orderProductDto == null ) {
            return null;
        }

        OrderItemDto orderItemDto = new OrderItemDto();

        orderItemDto.setProductName( orderProductDto.getProductName() );
        orderItemDto.setProductType( orderProductDto.getProductType() );
        orderItemDto.setProductSubType( orderProductDto.getProductSubType() );
        orderItemDto.setOrderProdType( orderProductDto.getOrderProdType() );
        orderItemDto.setRetailPrice( orderProductDto.getRetailPrice() );
        orderItemDto.setUnit( orderProductDto.getUnit() );
        orderItemDto.setUnitName( orderProductDto.getUnitName() );
        orderItemDto.setProductNumber( orderProductDto.getProductNumber() );
        orderItemDto.setErpProductNumber( orderProductDto.getErpProductNumber() );
        orderItemDto.setSpecification( orderProductDto.getSpecification() );
        // 订单行的最小包装为 Integer
        if ( orderProductDto.getMinPackage() != null ) {
            // The guard keeps intValue from being called on null; a missing minimum package leaves
            // the line's value unset.
            orderItemDto.setMinPackage( orderProductDto.getMinPackage().intValue() );
        }
        orderItemDto.setBrandId( orderProductDto.getBrandId() );
        orderItemDto.setProductBrandName( orderProductDto.getProductBrandName() );
        // productDto2OrderProductDto never sets supplyPrice, discountAmount, acturalPrice,
        // quantity, acturalQuantity, isFree or sumPayable, so on the path product to order product
        // to line these come only from values set on the order product in between.
        orderItemDto.setSupplyPrice( orderProductDto.getSupplyPrice() );
        orderItemDto.setDiscountAmount( orderProductDto.getDiscountAmount() );
        orderItemDto.setActuralPrice( orderProductDto.getActuralPrice() );
        orderItemDto.setQuantity( orderProductDto.getQuantity() );
        orderItemDto.setActuralQuantity( orderProductDto.getActuralQuantity() );
        // 未标记的产品保持订单行的默认值 "N"
        if ( orderProductDto.getIsFree() != null ) {
            orderItemDto.setIsFree( orderProductDto.getIsFree() );
        }
        // canFree is set unconditionally, unlike isFree just above.
        orderItemDto.setCanFree( orderProductDto.isCanFree() );
        orderItemDto.setSumPayable( orderProductDto.getSumPayable() );

        return orderItemDto;
    }
}
