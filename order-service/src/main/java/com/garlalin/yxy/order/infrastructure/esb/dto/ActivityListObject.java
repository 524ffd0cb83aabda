/*
 * Holds a list of DictionaryItemDto entries in cacheList, with one getter and one setter and no
 * other logic.
 */
package com.garlalin.yxy.order.infrastructure.esb.dto;

import com.garlalin.yxy.order.domain.request.DictionaryItemDto;

import java.util.List;

/**
 * 营销活动日历
 */
public class ActivityListObject {
    private List<DictionaryItemDto> cacheList;

    public List<DictionaryItemDto> getCacheList() {
        return cacheList;
    }

    public void setCacheList(List<DictionaryItemDto> cacheList) {
        this.cacheList = cacheList;
    }
}
