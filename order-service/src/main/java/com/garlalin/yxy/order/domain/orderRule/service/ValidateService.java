/*
 * Entry point for order rule validation. validateOrder loads the applier's active rules and
 * partner product rules, packs them with the order into an OrderRuleDto, and runs that through a
 * fixed chain of validators. Each validator consumes the rules of its own type from the DTO's
 * shared rule list and checks the order against them. The chain is wired once from the injected
 * validator beans and cached in a field.
 */
package com.garlalin.yxy.order.domain.orderRule.service;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;
import com.garlalin.yxy.order.domain.orderRule.entity.ProductPartnerRule;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ValidateService {
    /**
     * Head of the linked chain, filled in on first use by getValidator.
     */
    private Validator validator = null;
    @Autowired
    private Repository repository;

    @Autowired
    SingleRule1Validator singleRule1Validator;

    @Autowired
    SingleRule2Validator singleRule2Validator;

    @Autowired
    SingleRule3Validator singleRule3Validator;

    @Autowired
    ProductSeriesLimitValidator productSeriesLimitValidator;

    @Autowired
    SingleRule4Validator singleRule4Validator;

    @Autowired
    SingleRule5Validator singleRule5Validator;

    @Autowired
    SingleRule6Validator singleRule6Validator;

    @Autowired
    OrderRule1Validator orderRule1Validator;

    @Autowired
    OrderRule2Validator orderRule2Validator;

    @Autowired
    OrderRule4Validator orderRule4Validator;

    @Autowired
    OrderRule5Validator orderRule5Validator;

    @Autowired
    OrderRule6Validator orderRule6Validator;

    /**
     * setNext returns its argument, so each call in the fluent expression links the previous
     * validator to the next. This gives the order singleRule1, singleRule2, singleRule3,
     * productSeriesLimit, singleRule4 to 6, then orderRule1, 2, 4, 5 and 6.
     */
    private Validator getValidator() {
        if (validator == null) {
            singleRule1Validator.setNext(singleRule2Validator).setNext(singleRule3Validator)
                .setNext(productSeriesLimitValidator).setNext(singleRule4Validator).setNext(singleRule5Validator)
                .setNext(singleRule6Validator).setNext(orderRule1Validator).setNext(orderRule2Validator)
                .setNext(orderRule4Validator).setNext(orderRule5Validator).setNext(orderRule6Validator);
            validator = singleRule1Validator;
        }
        return validator;
    }

    public void validateOrder(OrderDot order, List<OrderItemDto> orderItems, OrderMoneyDto orderMoneyDto) {
        String applierId = String.valueOf(order.getApplierId());
        // The applier id wrapped in single quotes, e.g. 42 becomes '42', stored on the DTO as
        // relatedIds.
        String ids = "'" + applierId + "'";

        // A rule is active when it started strictly before now and either has no end date or ends
        // after now. The list is queried fresh on each call because the validators remove entries
        // from it.
        List<IntRule> ruleList = repository
            .selectList("select * from t_order_intrule r where applyer_id in (?)"
                + " and start_date < ? and (end_date > ? or end_date is null)",
                Arrays.asList(new Object[] { applierId, new Date(), new Date() }), IntRule.class);

        OrderRuleDto orderRuleDto = new OrderRuleDto();
        orderRuleDto.setExclProduct(getExclProductMap(applierId));
        orderRuleDto.setRelatedIds(ids);
        orderRuleDto.setRuleList(ruleList);
        orderRuleDto.setOrderDot(order);
        orderRuleDto.setOrderItems(orderItems);
        orderRuleDto.setOrderMoneyDto(orderMoneyDto);

        getValidator().doValidate(orderRuleDto);

    }

    private Map<String, ProductPartnerRule> getExclProductMap(String partnerId) {
        List<ProductPartnerRule> ppRule = repository
            .selectList("select * from t_product_partner_rule where partner_id in (?)"
                + " and (invalid_date >= ? or invalid_date is null)",
                Arrays.asList(new Object[] { partnerId, new Date() }), ProductPartnerRule.class);

        Map<String, ProductPartnerRule> exclProduct = new HashMap<String, ProductPartnerRule>();
        for (ProductPartnerRule rule : ppRule) {
            // Keyed by product id; when two rows share a product id, the later one in the result
            // replaces the earlier.
            exclProduct.put(rule.getProductId(), rule);
        }
        return exclProduct;
    }

}
