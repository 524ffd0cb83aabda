/*
 * Enforces ITEM_HIGH_AMT rules, removing each from the shared list and comparing it with the line
 * amount of every order item for the rule's product.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;

import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 单品每笔金额上限
 * 
 */
@Service
public class SingleRule5Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }

        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();
            if (rule.getValidateType().equals(CONTROL_CONTENT_SINGLE_5)) {
                // Removal happens before the comparison, so the rule is consumed even if its limit
                // fails to parse and the check is skipped.
                it.remove();
                List<OrderItemDto> items = orderRuleDto.getOrderItems();
                for (OrderItemDto item : items) {
                    // Items are matched by product id equality, so a rule without a matching item
                    // has no effect beyond being removed.
                    if (item.getProductId().equals(rule.getProductId())) {
                        try {
                            // The line amount is actual quantity times actual price, e.g. 4 × 25.5
                            // = 102.0, which exceeds a limit of "100"; an amount equal to the
                            // limit passes.
                            if ((item.getActuralQuantity() * item.getActuralPrice()) > Double.parseDouble(rule
                                .getValidateValue())) {
                                Thrower.throwAppException("order.valid.orderRule.productOrderMaximumAmount",
                                    new Object[] { item.getProductName(), rule.getValidateValue() });
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        }

    }

}
