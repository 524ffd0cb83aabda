/*
 * Holds a place in the validator chain; its validate step changes nothing, so control passes
 * straight on.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

/**
 * 每月送货次数上限
 * 
 */
@Service
public class OrderRule4Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {

    }

}
