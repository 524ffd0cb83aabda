/*
 * Declares the MapStruct mappings from the allot header and detail DTOs to their entities; callers
 * use INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.allot.entity.Allot;
import com.garlalin.yxy.order.domain.allot.entity.AllotDetail;
import com.garlalin.yxy.order.domain.dto.AllotDetailDto;
import com.garlalin.yxy.order.domain.dto.AllotDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 指标 DTO 与实体之间按同名属性复制
 */
@Mapper
public interface AllotMapper {

    /**
     * Holds the implementation that Mappers.getMapper loads for this interface.
     */
    AllotMapper INSTANCE = Mappers.getMapper(AllotMapper.class);

    Allot allotDto2Allot(AllotDto allotDto);

    /**
     * Detail mapping is a separate method, so details are converted one at a time.
     */
    AllotDetail allotDetailDto2AllotDetail(AllotDetailDto allotDetailDto);
}
