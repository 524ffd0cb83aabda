/*
 * Copies the same-named properties of an OrderProductDto onto a new OrderActivityProductDto, one
 * getter to one setter with no conversion. A null source gives null, and each call returns a new
 * object.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.OrderActivityProductDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;

public class ActivityProductMapperImpl implements ActivityProductMapper {

    @Override
    public OrderActivityProductDto orderProductDto2OrderActivityProductDto(OrderProductDto orderProductDto) {
        // Null in gives null out, so callers must check the result before using it.
        if ( orderProductDto == null ) {
            return null;
        }

        // Any property of the target that is not set below keeps the value the constructor gives
        // it.
        OrderActivityProductDto dto = new OrderActivityProductDto();

        dto.setSupplyPrice( orderProductDto.getSupplyPrice() );
        dto.setDiscountAmount( orderProductDto.getDiscountAmount() );
        dto.setActuralPrice( orderProductDto.getActuralPrice() );
        dto.setQuantity( orderProductDto.getQuantity() );
        dto.setActuralQuantity( orderProductDto.getActuralQuantity() );
        dto.setIsFree( orderProductDto.getIsFree() );
        // canFree and activityProduct are read through is-style getters; the rest use get-style
        // getters.
        dto.setCanFree( orderProductDto.isCanFree() );
        dto.setSumPayable( orderProductDto.getSumPayable() );
        dto.setActivityProduct( orderProductDto.isActivityProduct() );
        dto.setShowStock( orderProductDto.getShowStock() );
        dto.setStockQuantity( orderProductDto.getStockQuantity() );
        dto.setLimitQuantity( orderProductDto.getLimitQuantity() );
        // The id is copied unchanged, so both objects carry the same product id.
        dto.setId( orderProductDto.getId() );
        dto.setProductName( orderProductDto.getProductName() );
        dto.setProductNumber( orderProductDto.getProductNumber() );
        dto.setErpProductNumber( orderProductDto.getErpProductNumber() );
        dto.setRetailPrice( orderProductDto.getRetailPrice() );
        dto.setUnit( orderProductDto.getUnit() );
        dto.setUnitName( orderProductDto.getUnitName() );
        dto.setMinPackage( orderProductDto.getMinPackage() );
        dto.setSpecification( orderProductDto.getSpecification() );
        dto.setProductType( orderProductDto.getProductType() );
        dto.setProductTypeName( orderProductDto.getProductTypeName() );
        dto.setProductSubType( orderProductDto.getProductSubType() );
        dto.setProductSubTypeName( orderProductDto.getProductSubTypeName() );
        dto.setOrderProdType( orderProductDto.getOrderProdType() );
        dto.setBarCode( orderProductDto.getBarCode() );
        dto.setBrandId( orderProductDto.getBrandId() );
        dto.setProductBrandName( orderProductDto.getProductBrandName() );

        // The source object is not changed by this method.
        return dto;
    }
}
