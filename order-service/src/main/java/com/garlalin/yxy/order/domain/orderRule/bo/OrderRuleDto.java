/*
 * Carries the inputs for order rule checks: the rule list, a map of product-partner rules keyed by
 * string, the order header, its items, its money figures and a related-id string. It has only
 * plain getters and setters, with no validation or copying, so callers share and may change the
 * same list and map instances. Every field stays null until it is set.
 */
package com.garlalin.yxy.order.domain.orderRule.bo;

import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;
import com.garlalin.yxy.order.domain.orderRule.entity.ProductPartnerRule;

import java.util.List;
import java.util.Map;

public class OrderRuleDto {
    private String relatedIds;
    private List<IntRule> ruleList;
    /**
     * This field is package-private, unlike the others, so classes in this package can read it
     * without the getter.
     */
    Map<String, ProductPartnerRule> exclProduct;
    private OrderDot orderDot;
    private List<OrderItemDto> orderItems;
    private OrderMoneyDto orderMoneyDto;

    public String getRelatedIds() {
        return relatedIds;
    }

    public List<IntRule> getRuleList() {
        return ruleList;
    }

    public Map<String, ProductPartnerRule> getExclProduct() {
        return exclProduct;
    }

    public OrderDot getOrderDot() {
        return orderDot;
    }

    public List<OrderItemDto> getOrderItems() {
        return orderItems;
    }

    public OrderMoneyDto getOrderMoneyDto() {
        return orderMoneyDto;
    }

    public void setRelatedIds(String relatedIds) {
        this.relatedIds = relatedIds;
    }

    public void setRuleList(List<IntRule> ruleList) {
        this.ruleList = ruleList;
    }

    public void setExclProduct(Map<String, ProductPartnerRule> exclProduct) {
        this.exclProduct = exclProduct;
    }

    public void setOrderDot(OrderDot orderDot) {
        this.orderDot = orderDot;
    }

    public void setOrderItems(List<OrderItemDto> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderMoneyDto(OrderMoneyDto orderMoneyDto) {
        this.orderMoneyDto = orderMoneyDto;
    }
}
