/*
 * Helper for fetching discounted items from the activity platform: the one static method ignores
 * all its arguments and returns an empty list, so callers always see no platform discounts.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.order.domain.dto.OrderItemDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActivityPlatformHelper {

    public static final Logger logger = LoggerFactory.getLogger(ActivityPlatformHelper.class);

    /**
     * <p>[获取活动平台优惠商品，当前直接返回空列表]</p>
     *
     * @param item 请求的商品列表
     * @param activityList 活动编码list
     * @param partnerId 客户
     * @return java.util.List<java.util.Map<java.lang.String,java.lang.Object>> 优惠列表
     */
    public static List<Map<String, Object>> getActivityItemFromPlatForm(List<OrderItemDto> item,
                                                                        List<String> activityList, Long partnerId) {
        // A new ArrayList is built on each call, so a caller may add to it without affecting other
        // callers.
        return new ArrayList<>();
    }
}
