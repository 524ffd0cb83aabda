/*
 * Occupies a link in the validator chain; its validate step leaves the order and the shared rule
 * list unchanged.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

import org.springframework.stereotype.Service;

/**
 * 产品系列数量限定
 * 
 */
@Service
public class ProductSeriesLimitValidator extends Validator {

    @Override
    protected void validate(OrderRuleDto orderRuleDto) {

    }

}
