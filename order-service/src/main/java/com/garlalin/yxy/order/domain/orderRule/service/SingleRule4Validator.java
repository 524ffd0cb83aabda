/*
 * Enforces ITEM_LOW_QTY rules. Each matching rule is taken out of the shared rule list and
 * compared with the quantity of every order item whose product id equals the rule's.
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
 * 每次订货产品数量下限
 * 
 */
@Service
public class SingleRule4Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }

        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();
            if (rule.getValidateType().equals(CONTROL_CONTENT_SINGLE_4)) {
                it.remove();
                // Only items listed in the order are checked, so a rule for a product that is not
                // in the order imposes nothing beyond being removed.
                List<OrderItemDto> items = orderRuleDto.getOrderItems();
                for (OrderItemDto item : items) {
                    if (item.getProductId().equals(rule.getProductId())) {
                        try {
                            // Example: quantity 3 against limit "5" triggers
                            // productOrderLowerLimit with the product name and "5"; quantity 5
                            // passes, and a non-numeric limit skips the check.
                            if (item.getQuantity() < Double.parseDouble(rule.getValidateValue())) {
                                Thrower.throwAppException("order.valid.orderRule.productOrderLowerLimit",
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
