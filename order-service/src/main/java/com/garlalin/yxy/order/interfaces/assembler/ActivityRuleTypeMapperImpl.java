/*
 * Copies the id, type, name, val and actTypes of an ActivityRuleType onto a new DictionaryItemDto.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.activityRuleType.entity.ActivityRuleType;
import com.garlalin.yxy.order.domain.request.DictionaryItemDto;

public class ActivityRuleTypeMapperImpl implements ActivityRuleTypeMapper {

    @Override
    public DictionaryItemDto activityRuleType2DictionaryItemDto(ActivityRuleType activityRuleType) {
        // Null in gives null out.
        if ( activityRuleType == null ) {
            return null;
        }

        DictionaryItemDto dictionaryItemDto = new DictionaryItemDto();

        dictionaryItemDto.setId( activityRuleType.getId() );
        dictionaryItemDto.setType( activityRuleType.getType() );
        dictionaryItemDto.setName( activityRuleType.getName() );
        dictionaryItemDto.setVal( activityRuleType.getVal() );
        // actTypes is passed as is, with no conversion between the two types.
        dictionaryItemDto.setActTypes( activityRuleType.getActTypes() );

        return dictionaryItemDto;
    }
}
