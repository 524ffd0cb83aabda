/*
 * Declares the MapStruct mapping from an add-or-update discount deduction request to a
 * DiscountDeductionRecord; callers use INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.discount.entity.DiscountDeductionRecord;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscountDeduction;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface DiscountDeductionMapper {

    /**
     * Holds the implementation that Mappers.getMapper loads for this interface.
     */
    DiscountDeductionMapper INSTANCE = Mappers.getMapper(DiscountDeductionMapper.class);

    DiscountDeductionRecord addOrUpdateDiscountDeduction2DiscountDeductionRecord(AddOrUpdateDiscountDeduction vo);
}
