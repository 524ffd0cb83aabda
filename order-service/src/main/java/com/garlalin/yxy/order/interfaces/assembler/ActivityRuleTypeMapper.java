/*
 * Declares the MapStruct mapping from an activity rule type to a dictionary item; callers use
 * INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.activityRuleType.entity.ActivityRuleType;
import com.garlalin.yxy.order.domain.request.DictionaryItemDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ActivityRuleTypeMapper {

    /**
     * Holds the implementation that Mappers.getMapper loads for this interface.
     */
    ActivityRuleTypeMapper INSTANCE = Mappers.getMapper(ActivityRuleTypeMapper.class);

    DictionaryItemDto activityRuleType2DictionaryItemDto(ActivityRuleType activityRuleType);
}
