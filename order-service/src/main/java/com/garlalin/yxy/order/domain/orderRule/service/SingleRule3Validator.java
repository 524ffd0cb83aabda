/*
 * Enforces ITEM_HIGH_QTY rules. Each such rule is removed from the shared rule list and then
 * compared with the quantity of every order item carrying the rule's product id.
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
 * 每次订货产品数量上限
 * 
 */
@Service
public class SingleRule3Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }

        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();
            if (rule.getValidateType().equals(CONTROL_CONTENT_SINGLE_3)) {
                it.remove();
                // Every item for the product is checked on its own, so an order listing the same
                // product twice is tested line by line, not on the summed quantity.
                List<OrderItemDto> items = orderRuleDto.getOrderItems();
                for (OrderItemDto item : items) {
                    if (item.getProductId().equals(rule.getProductId())) {
                        try {
                            // Example: quantity 12 against limit "10" triggers productOrderLimit
                            // with the product name and "10"; a non-numeric limit skips the check.
                            if (item.getQuantity() > Double.parseDouble(rule.getValidateValue())) {
                                Thrower.throwAppException("order.valid.orderRule.productOrderLimit", new Object[] {
                                    item.getProductName(), rule.getValidateValue() });
                            }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        }

    }

}
