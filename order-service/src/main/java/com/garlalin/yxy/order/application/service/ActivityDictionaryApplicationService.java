/*
 * Publishes activity rule type lookups as both a Spring bean and a Dubbo service: each method asks
 * ActivityRuleTypeQueryService for ActivityRuleType entities and turns them into DictionaryItemDto
 * objects through the shared ActivityRuleTypeMapper instance, keeping no state of its own.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.order.api.ActivityDictionaryApi;
import com.garlalin.yxy.order.domain.activityRuleType.entity.ActivityRuleType;
import com.garlalin.yxy.order.domain.activityRuleType.service.ActivityRuleTypeQueryService;
import com.garlalin.yxy.order.domain.request.ActivityDictionaryQuery;
import com.garlalin.yxy.order.domain.request.DictionaryItemDto;
import com.garlalin.yxy.order.interfaces.assembler.ActivityRuleTypeMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class ActivityDictionaryApplicationService implements ActivityDictionaryApi {

    @Autowired
    private ActivityRuleTypeQueryService activityRuleTypeQueryService;

    @Override
    public List<DictionaryItemDto> esbComment(ActivityDictionaryQuery req) {
        // The query object goes to the query service unchanged, and the rules are mapped one by
        // one, so the returned list has the same size and order as the rules found.
        List<ActivityRuleType> list = activityRuleTypeQueryService.queryActivityRuleType(req);
        List<DictionaryItemDto> collect = list.stream()
                .map(
                        e -> ActivityRuleTypeMapper.INSTANCE.activityRuleType2DictionaryItemDto(e))
                .collect(Collectors.toList());

        return collect;
    }

    @Override
    public DictionaryItemDto queryActivityRuleBytypeAndval(String type, String val) {
        // Whatever the query service returns for this type and value pair, including no match,
        // goes straight to the mapper.
        ActivityRuleType rule = activityRuleTypeQueryService.queryActivityRuleBytypeAndval(type, val);
        DictionaryItemDto dto = ActivityRuleTypeMapper.INSTANCE.activityRuleType2DictionaryItemDto(rule);
        return dto;
    }
}
