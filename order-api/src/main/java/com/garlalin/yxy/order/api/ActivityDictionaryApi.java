package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.request.ActivityDictionaryQuery;
import com.garlalin.yxy.order.domain.request.DictionaryItemDto;

import java.util.List;

/**
 * 活动字典
 */
public interface ActivityDictionaryApi {

    /**
     * 按类型、活动类型、名称查询字典项
     */
    List<DictionaryItemDto> esbComment(ActivityDictionaryQuery req);

    /**
     * 按类型和值查询字典项
     */
    DictionaryItemDto queryActivityRuleBytypeAndval(String type, String val);
}
