/*
 * Declares two MapStruct mappings: a discount request to a Discount entity, and an
 * AvailableDiscount to its response DTO.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.discount.entity.AvailableDiscount;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscount;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DiscountMapper {

    DiscountMapper INSTANCE = Mappers.getMapper(DiscountMapper.class);

    /**
     * Turns an add-or-update request into the entity.
     */
    Discount discountCmd2Discount(AddOrUpdateDiscount cmd);

    /**
     * Turns an AvailableDiscount, details included, into its response DTO.
     */
    AvailableDiscountDto discountDo2Dto(AvailableDiscount availableDiscount);
}
