/*
 * Filters dictionary items by type, name and actTypes, matching the fields of DictionaryItemDto.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;
import lombok.Data;

import java.io.Serializable;

/**
 * 活动字典查询
 */
@Data
public class ActivityDictionaryQuery extends Base implements Serializable {
    private String type;
    private String actTypes;
    private String name;
}
