/*
 * Thin service over ActivityRuleTypeRepository: the list query is passed straight through, and
 * each single-row lookup swaps an empty result for a new ActivityRuleType.
 */
package com.garlalin.yxy.order.domain.activityRuleType.service;

import com.garlalin.yxy.order.domain.activityRuleType.entity.ActivityRuleType;
import com.garlalin.yxy.order.domain.activityRuleType.repository.ActivityRuleTypeRepository;
import com.garlalin.yxy.order.domain.request.ActivityDictionaryQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityRuleTypeQueryService {

    @Autowired
    private ActivityRuleTypeRepository activityRuleTypeRepository;

    public List<ActivityRuleType> queryActivityRuleType(ActivityDictionaryQuery query) {
        return activityRuleTypeRepository.queryActivityRuleType(query);
    }
    
    
	  public ActivityRuleType queryActivityRuleBytypeAndval(String type, String val) {
		  ActivityRuleType activityRuleType = activityRuleTypeRepository.queryActivityRuleBytypeAndval(type, val);
		  // When Beans.isEmpty judges the row empty, callers receive a fresh ActivityRuleType with
		  // default fields in its place. They must check its fields to see whether a row matched.
		  if (Beans.isEmpty(activityRuleType))
			  activityRuleType = new ActivityRuleType();
		  return activityRuleType;
	  }
	  
	  
	  public ActivityRuleType queryActivityRuleBytypeAndName(String type, String name) {
		  ActivityRuleType activityRuleType = activityRuleTypeRepository.queryActivityRuleBytypeAndName(type, name);
		  // Same substitution as the lookup by val.
		  if (Beans.isEmpty(activityRuleType))
			  activityRuleType = new ActivityRuleType();
		  return activityRuleType;
	  }

}
