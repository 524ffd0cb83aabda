/*
 * Write path for rules: save and update hand the IntRule entity unchanged to IntRuleRepository,
 * which inserts or updates it through the framework Repository.
 */
package com.garlalin.yxy.order.domain.intrule.service;

import com.garlalin.yxy.order.domain.intrule.entity.IntRule;
import com.garlalin.yxy.order.domain.intrule.repository.IntRuleRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntRuleDomainService {

    @Autowired
    private IntRuleRepository intRuleRepository;

    public void save(IntRule intRule) {
        intRuleRepository.save(intRule);
    }

    public void update(IntRule intRule){
        intRuleRepository.update(intRule);
    }
}
