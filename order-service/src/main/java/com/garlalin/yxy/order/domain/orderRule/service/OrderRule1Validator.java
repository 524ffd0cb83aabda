/*
 * Checks the order total against each ONE_AMT_HIGH rule in the shared rule list, consuming those
 * rules so validators later in the chain never see them.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;

import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 每单金额上限
 * 
 */
@Service
public class OrderRule1Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }
        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();
            if (rule.getValidateType().equals(CONTROL_CONTENT_ORDER_1)) {
                // The rule is removed before its value is parsed, so it counts as handled even
                // when its limit is not a number and the check is skipped.
                it.remove();

                try {
                    // Example: total 1200.0 against limit "1000" calls Thrower with the
                    // maximumAmount key and "1000"; a total equal to the limit passes.
                    if (orderRuleDto.getOrderMoneyDto().getTotalMoney() > Double.parseDouble(rule
                        .getValidateValue())) {
                        Thrower.throwAppException("order.valid.orderRule.maximumAmount", new Object[] { rule
                            .getValidateValue() });
                    }
                } catch (NumberFormatException e) {
                }
            }
        }

    }

}
