/*
 * Converts an order line in both directions by pairing each getter with the same-named setter on a
 * new object. Both methods carry the same 24 properties and return null for null input; they
 * differ only in the free flag, which the entity-to-DTO direction sets just when it is present.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;

public class OrderItemMapperImpl implements OrderItemMapper {

    /**
     * Every property, the free flag included, is set without a null check, so a null value in the
     * DTO reaches the entity as null.
     */
    @Override
    public OrderItem orderItemDto2OrderItem(OrderItemDto orderItemDto) {
        if ( orderItemDto == null ) {
            return null;
        }

        OrderItem orderItem = new OrderItem();

        // These setters are the whole mapping: a property added to both classes is dropped unless
        // it is also added here and in orderItem2OrderItemDto.
        orderItem.setProductId( orderItemDto.getProductId() );
        orderItem.setActivityId( orderItemDto.getActivityId() );
        orderItem.setProductName( orderItemDto.getProductName() );
        orderItem.setProductNumber( orderItemDto.getProductNumber() );
        orderItem.setErpProductNumber( orderItemDto.getErpProductNumber() );
        orderItem.setProductType( orderItemDto.getProductType() );
        orderItem.setProductSubType( orderItemDto.getProductSubType() );
        orderItem.setOrderProdType( orderItemDto.getOrderProdType() );
        orderItem.setBrandId( orderItemDto.getBrandId() );
        orderItem.setProductBrandName( orderItemDto.getProductBrandName() );
        orderItem.setUnit( orderItemDto.getUnit() );
        orderItem.setUnitName( orderItemDto.getUnitName() );
        orderItem.setSpecification( orderItemDto.getSpecification() );
        orderItem.setMinPackage( orderItemDto.getMinPackage() );
        orderItem.setValuation( orderItemDto.getValuation() );
        orderItem.setRetailPrice( orderItemDto.getRetailPrice() );
        orderItem.setSupplyPrice( orderItemDto.getSupplyPrice() );
        orderItem.setDiscountAmount( orderItemDto.getDiscountAmount() );
        orderItem.setActuralPrice( orderItemDto.getActuralPrice() );
        orderItem.setQuantity( orderItemDto.getQuantity() );
        orderItem.setActuralQuantity( orderItemDto.getActuralQuantity() );
        // Unlike the reverse direction there is no guard here: a null isFree overwrites whatever
        // the new entity held.
        orderItem.setIsFree( orderItemDto.getIsFree() );
        orderItem.setMoney( orderItemDto.getMoney() );
        orderItem.setSumPayable( orderItemDto.getSumPayable() );

        return orderItem;
    }

    /**
     * Sets the free flag last and only when the entity has one, so a line read back with a null
     * flag still gets the DTO's initial value.
     */
    @Override
    public OrderItemDto orderItem2OrderItemDto(OrderItem orderItem) {
        if ( orderItem == null ) {
            return null;
        }

        OrderItemDto orderItemDto = new OrderItemDto();

        orderItemDto.setProductId( orderItem.getProductId() );
        orderItemDto.setActivityId( orderItem.getActivityId() );
        orderItemDto.setProductName( orderItem.getProductName() );
        orderItemDto.setProductNumber( orderItem.getProductNumber() );
        orderItemDto.setErpProductNumber( orderItem.getErpProductNumber() );
        orderItemDto.setProductType( orderItem.getProductType() );
        orderItemDto.setProductSubType( orderItem.getProductSubType() );
        orderItemDto.setOrderProdType( orderItem.getOrderProdType() );
        orderItemDto.setBrandId( orderItem.getBrandId() );
        orderItemDto.setProductBrandName( orderItem.getProductBrandName() );
        orderItemDto.setUnit( orderItem.getUnit() );
        orderItemDto.setUnitName( orderItem.getUnitName() );
        orderItemDto.setSpecification( orderItem.getSpecification() );
        orderItemDto.setMinPackage( orderItem.getMinPackage() );
        orderItemDto.setValuation( orderItem.getValuation() );
        orderItemDto.setRetailPrice( orderItem.getRetailPrice() );
        orderItemDto.setSupplyPrice( orderItem.getSupplyPrice() );
        orderItemDto.setDiscountAmount( orderItem.getDiscountAmount() );
        orderItemDto.setActuralPrice( orderItem.getActuralPrice() );
        orderItemDto.setQuantity( orderItem.getQuantity() );
        orderItemDto.setActuralQuantity( orderItem.getActuralQuantity() );
        // money and sumPayable move straight across, as in the other direction, with no rounding
        // or recalculation.
        orderItemDto.setMoney( orderItem.getMoney() );
        orderItemDto.setSumPayable( orderItem.getSumPayable() );
        // 未记录的赠品标记保持订单行的默认值 "N"
        if ( orderItem.getIsFree() != null ) {
            orderItemDto.setIsFree( orderItem.getIsFree() );
        }

        return orderItemDto;
    }
}
