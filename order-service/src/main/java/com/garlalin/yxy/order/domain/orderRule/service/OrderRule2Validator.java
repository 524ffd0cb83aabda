/*
 * Checks the order total against each ONE_AMT_LOW rule in the shared rule list, removing every
 * matched rule so later validators in the chain do not see it.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;

import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 每单金额下限
 * 
 */
@Service
public class OrderRule2Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }
        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();

            if (rule.getValidateType().equals(CONTROL_CONTENT_ORDER_2)) {
                // Removal comes first, so a rule whose value fails to parse is still consumed, and
                // its check is simply skipped by the catch below.
                it.remove();
                try {
                    // Example: total 80.0 against limit "100" calls Thrower with the minimumAmount
                    // key and "100"; a total equal to the limit passes.
                    if (orderRuleDto.getOrderMoneyDto().getTotalMoney() < Double.parseDouble(rule
                        .getValidateValue())) {
                        Thrower.throwAppException("order.valid.orderRule.minimumAmount", new Object[] { rule
                            .getValidateValue() });
                    }
                } catch (NumberFormatException e) {
                }
            }

        }

    }

}
