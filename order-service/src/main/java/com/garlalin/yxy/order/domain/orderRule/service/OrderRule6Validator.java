/*
 * Sits in the validator chain; its validate step touches neither the order nor the rule list.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

/**
 * 时段每笔金额上限
 * 
 */
@Service
public class OrderRule6Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {

    }

}
