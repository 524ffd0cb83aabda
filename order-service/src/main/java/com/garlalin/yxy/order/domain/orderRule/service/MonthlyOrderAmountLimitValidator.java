/*
 * A validator in the order rule chain whose validate step leaves the order and the shared rule
 * list untouched.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

@Service
public class MonthlyOrderAmountLimitValidator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
    }

}
