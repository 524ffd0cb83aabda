/*
 * Enforces SHIP_DATE_CTL rules, whose value lists as digits the weekdays an order may be placed
 * on. Orders placed on any other day are rejected, and matched rules are removed from the shared
 * list.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 周固定配送日（容错不便）
 * 
 */
@Service
public class OrderRule5Validator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {
        List<IntRule> ruleList = orderRuleDto.getRuleList();
        if (ruleList == null || ruleList.size() == 0) {
            return;
        }
        for (Iterator<IntRule> it = ruleList.iterator(); it.hasNext();) {
            IntRule rule = it.next();
            if (rule.getValidateType().equals(CONTROL_CONTENT_ORDER_5)) {
                it.remove();
                // Calendar numbers Sunday 1 through Saturday 7 in the default time zone; the next
                // steps shift this to Monday 1 through Sunday 7.
                int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                dayOfWeek--;
                if (dayOfWeek == 0) {
                    dayOfWeek = 7;
                }
                // This is a plain substring test: value "135" admits Monday, Wednesday and Friday,
                // so a Tuesday order (day 2) fails with weeklyLimit.
                if (rule.getValidateValue().indexOf(String.valueOf(dayOfWeek)) < 0) {
                    Thrower.throwAppException("order.valid.orderRule.weeklyLimit", new Object[] { rule
                        .getValidateValue() });
                }
            }
        }

    }

    public static void main(String[] args) {
        System.out.println(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

}
