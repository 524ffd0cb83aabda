/*
 * Declares the MapStruct mappings from the price adjustment header and detail DTOs to their
 * entities; callers use INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjdetail;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 调价单 DTO 与实体之间按同名属性复制
 */
@Mapper
public interface AdjustMapper {

    /**
     * Holds the implementation that Mappers.getMapper loads for this interface.
     */
    AdjustMapper INSTANCE = Mappers.getMapper(AdjustMapper.class);

    PriceAdjust priceAdjustDto2PriceAdjust(PriceAdjustDto priceAdjustDto);

    /**
     * Maps a single detail, separate from the header mapping, so details are converted one at a
     * time.
     */
    PriceAdjdetail priceAdjdetailDto2PriceAdjdetail(PriceAdjdetailDto priceAdjdetailDto);
}
