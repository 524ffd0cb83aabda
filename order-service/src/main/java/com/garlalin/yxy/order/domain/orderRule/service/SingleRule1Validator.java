/*
 * A link in the validator chain whose validate step does nothing, so control passes straight to
 * the next link.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

/**
 * 须符合终端配额
 * 
 */
@Service
public class SingleRule1Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {

    }

}
