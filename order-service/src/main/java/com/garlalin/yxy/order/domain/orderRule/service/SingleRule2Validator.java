/*
 * Sits in the validator chain with a validate step that leaves the order and the rule list as they
 * are.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

/**
 * 须符合医院配额
 * 
 */
@Service
public class SingleRule2Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
    }

}
