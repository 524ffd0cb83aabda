/*
 * Base of a chain of responsibility for order rules. doValidate runs this link's validate and then
 * hands the same OrderRuleDto to the next link, so every validator sees one shared DTO in turn.
 * The constants are the rule type codes that validators match against each rule's validate type.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;

public abstract class Validator {
    public static final String LOCUS_OF_CONTROL_SINGLE = "ITEM"; // 单品
    public static final String LOCUS_OF_CONTROL_ORDER = "ORDER"; // 订单

    // 单品规则类型
    public static final String CONTROL_CONTENT_SINGLE_1 = "ITEM_INV_AMOUNT";// 须符合终端配额
    public static final String CONTROL_CONTENT_SINGLE_2 = "ITEM_INV_QTY";// 须符合医院配额
    public static final String CONTROL_CONTENT_SINGLE_3 = "ITEM_HIGH_QTY";// 每次订货产品数量上限
    public static final String CONTROL_CONTENT_SINGLE_4 = "ITEM_LOW_QTY";// 每次订货产品数量下限
    public static final String CONTROL_CONTENT_SINGLE_5 = "ITEM_HIGH_AMT";// 单品每笔金额上限
    public static final String CONTROL_CONTENT_SINGLE_6 = "ITEM_LOW_AMT";// 单品每笔金额下限

    // 订单规则类型
    public static final String CONTROL_CONTENT_ORDER_1 = "ONE_AMT_HIGH";// 每单金额上限
    public static final String CONTROL_CONTENT_ORDER_2 = "ONE_AMT_LOW";// 每单金额下限
    public static final String CONTROL_CONTENT_ORDER_3 = "MON_AMT_HIGH";// 每月订货总金额上限
    public static final String CONTROL_CONTENT_ORDER_4 = "MON_SHIP_QTY";// 每月送货次数上限
    public static final String CONTROL_CONTENT_ORDER_5 = "SHIP_DATE_CTL";// 周固定配送日（容错不便）
    public static final String CONTROL_CONTENT_ORDER_6 = "TIME_AMT_HIGH";// 时段每笔金额上限
    public static final String CONTROL_CONTENT_ORDER_7 = "PRODUCT_SERIES_LIMIT";// 产品系列数量限定

    /**
     * Following link; null marks the end of the chain.
     */
    Validator next;

    /**
     * Recurses down the chain; if validate throws, the links after this one do not run.
     */
    public void doValidate(OrderRuleDto orderRuleDto) {
        validate(orderRuleDto);
        if (next != null) {
            next.doValidate(orderRuleDto);
        }
    }

    protected abstract void validate(OrderRuleDto orderRuleDto);

    /**
     * Returns the argument rather than this, so a.setNext(b).setNext(c) builds a → b → c.
     */
    public Validator setNext(Validator next) {
        this.next = next;
        return next;
    }
}
