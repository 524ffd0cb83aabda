/*
 * Checks a submitted order against its products, discounts, free-gift rules and activities. On the
 * first violation it throws an application exception through Thrower, with a message key and the
 * offending product or discount name. Most checks read an OrderItemValid, which supplies the order
 * lines in several views: all lines, lines grouped by product id and lines taking part in
 * activities. It also supplies a product-id-to-product map, and every line's product is expected
 * to be in that map. Methods return normally when the order passes.
 */
package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.application.service.OrderActivityService;
import com.garlalin.yxy.order.application.service.OrderDiscountService;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.freeGiftProductRule.entity.FreeGiftProductRule;
import com.garlalin.yxy.order.domain.freeGiftProductRule.repository.FreeGiftProductRuleRepository;
import com.garlalin.yxy.order.domain.order.bo.OrderItemValid;
import com.garlalin.yxy.order.domain.orderRule.service.ValidateService;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;
import com.garlalin.yxy.order.domain.response.OrderFreeGiftResp;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单校验领域服务
 */
@Service
public class OrderValidationDomainService {

    @Autowired
    FreeGiftProductRuleRepository freeGiftProductRuleRepository;
    @Autowired
    OrderDiscountService orderDiscountService;
    @Autowired
    OrderActivityService orderActivityService;
    @Autowired
    ValidateService validateService;

    /**
     * 校验订单基础规则
     *
     * @param orderDot
     * @param orderItems
     * @param orderMoneyDto
     */
    public void validOrderRules(OrderDot orderDot, List<OrderItemDto> orderItems, OrderMoneyDto orderMoneyDto) {
        validateService.validateOrder(orderDot, orderItems, orderMoneyDto);
    }

    /**
     * 校验订单礼包规则
     */
    public void validOrderGift() {
        //todo
    }

    /**
     * 校验订单数量是否可以为0
     *
     * @param orderItems
     */
    public void assertOrderApplyQuantity(List<OrderItemDto> orderItems) {
        // An empty line list sums to 0 and is rejected just like lines whose quantities are all
        // zero.
        double totalQuantity = orderItems.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();
        if (totalQuantity <= 0) {
            Thrower.throwAppException("order.valid.quantity.cannotBeZero");
        }
    }

    /**
     * 判定订单价格和商品一致
     *
     * @param orderItemValid
     */
    public void assertProductPrices(OrderItemValid orderItemValid) {
        orderItemValid.getItemList().forEach(orderItem -> {
            OrderProductDto orderProduct = orderItemValid.getProductMap().get(orderItem.getProductId());
            // Prices are compared as doubles for exact equality, so the submitted line price must
            // match the product's deal price to the last rounded digit.
            if (orderItem.getActuralPrice().doubleValue() != orderProduct.getActuralPrice().doubleValue()) {
                Thrower.throwAppException("order.valid.productPrice.incorrect", new Object[]{orderProduct.getProductName()});
            }
        });
    }

    /**
     * 订单行购买的数量必须为商品最小包装的倍数
     * @param orderItemValid
     */
    public void assertOrderMinUnit(OrderItemValid orderItemValid) {
        orderItemValid.getOrderItems().forEach(orderItem -> {
            OrderProductDto orderProduct = orderItemValid.getProductMap().get(orderItem.getProductId());
            // The quantity must divide evenly by the minimum package. With a package of 12, a
            // quantity of 24 passes and 25 fails with remainder 1; a package of 0 yields NaN and
            // always fails.
            if (orderItem.getActuralQuantity().doubleValue() % orderProduct.getMinPackage().longValue() != 0) {
                Thrower.throwAppException("order.valid.productMinPackage.incorrect", new Object[]{orderProduct.getProductName(), orderProduct.getMinPackage()});
            }
        });
    }

    /**
     * 订单中产品限购数量校验
     * @param orderItemValid
     */
    public void assertProductLimitQuantitys(OrderItemValid orderItemValid) {
        orderItemValid.getOrderItemMap().forEach((productId, orderItems) -> {
            OrderProductDto orderProduct = orderItemValid.getProductMap().get(productId);
            // Quantities of every line for the same product are summed first, so two lines of 6
            // and 5 against a limit of 10 fail with a total of 11.
            double totalQuantity = orderItems.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();
            // 与加购时一样，未设限购数量的产品不限购
            if (orderProduct.getLimitQuantity() != null && totalQuantity > orderProduct.getLimitQuantity()) {
                Thrower.throwAppException("order.valid.productLimit.incorrect", new Object[]{orderProduct.getProductName(), orderProduct.getLimitQuantity()});
            }
        });
    }

    /**
     * 校验订单行中产品的库存数量
     *
     * @param orderItemValid
     */
    public void assertProductStock(OrderItemValid orderItemValid) {
        orderItemValid.getOrderItemMap().forEach((productId, orderItems) -> {
            OrderProductDto orderProduct = orderItemValid.getProductMap().get(productId);
            // As in the limit check, the total spans every line of the product, and it is compared
            // with the stock's int value.
            double totalQuantity = orderItems.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();
            // 与加购时一样，未查到库存的产品不校验库存
            if (orderProduct.getStockQuantity() != null && totalQuantity > orderProduct.getStockQuantity().intValue()) {
                Thrower.throwAppException("order.valid.productStock.incorrect", new Object[]{orderProduct.getProductName()});
            }
        });
    }

    /**
     * 校验库存补货状态
     * @param orderItemValid
     */
    public void assertProductIsOverRepository(OrderItemValid orderItemValid) {
        //todo
    }

    /**
     * 校验排除赠品的产品不能作为申请赠品
     * @param orderDot
     * @param orderItemValid
     */
    public void assertOrderFreeGiftProduct(OrderDot orderDot, OrderItemValid orderItemValid) {
        // Exclusion rules are fetched for the applier with the "EXCLUDE_USE" type. Any line in
        // getOrderItems whose product id is among the rules' product ids is rejected.
        List<FreeGiftProductRule> rules = freeGiftProductRuleRepository.getPartnerValidRule(orderDot.getApplierId(), "EXCLUDE_USE");
        Set<Long> excludeProductIds = rules.stream().map(FreeGiftProductRule::getProductId).collect(Collectors.toSet());
        orderItemValid.getOrderItems().forEach(orderItem -> {
            if (excludeProductIds.contains(orderItem.getProductId())) {
                OrderProductDto orderProduct = orderItemValid.getProductMap().get(orderItem.getProductId());
                Thrower.throwAppException("order.product.isFree.noCanFree", new Object[]{orderProduct.getProductName()});
            }
        });
    }

    /**
     * 校验订单手输入的返利折扣金额<=实际可用的
     * @param orderDto
     * @param orderDiscounts
     */
    public void assertOrderDiscount(OrderDot orderDto, List<OrderDiscountDto> orderDiscounts) {
        List<OrderDiscountDto> newDiscountList = orderDiscountService.getCompanyDiscount(orderDto);
        // Current discounts are keyed by discount type; duplicate types in the fetched list make
        // toMap throw IllegalStateException.
        Map<String, OrderDiscountDto> discountDtoMap = newDiscountList.stream().collect(Collectors.toMap(OrderDiscountDto::getDiscountType, orderDiscountDto -> orderDiscountDto));
        orderDiscounts.forEach(orderDiscountDto -> {
            OrderDiscountDto newDiscount = discountDtoMap.get(orderDiscountDto.getDiscountType());
            // A submitted discount type with no current counterpart is rejected before its usage
            // is compared.
            if (Beans.isEmpty(newDiscount)) {
                Thrower.throwAppException("order.valid.diacount.doesNotExist", new Object[]{orderDiscountDto.getDiscountName()});
            }
            // Usage equal to the limit passes; only usage strictly above it is rejected.
            if (orderDiscountDto.getDiscountUsed() > newDiscount.getDiscountLimit()) {
                Thrower.throwAppException("order.valid.diacount.overuse", new Object[]{orderDiscountDto.getDiscountName()});
            }
        });
    }

    /**
     * 如果合同配置了合同范围，则校验产品必须在合同范围内
     */
    public void assertContOnlyProducts() {
        //todo
    }

    /**
     * 校验赠品费用适用
     * @param orderMoneyDto
     * @param orderFreeGiftResp
     */
    public void assertOrderFreeGiftMoney(OrderMoneyDto orderMoneyDto, OrderFreeGiftResp orderFreeGiftResp) {
        // The usable-amount response is read only when free-gift money is above zero, because &&
        // stops at the first false test. Using exactly the usable amount passes.
        if (orderMoneyDto.getTotalFreeGiftMoney() > 0 && orderMoneyDto.getTotalFreeGiftMoney() > orderFreeGiftResp.getTotalUsableAmount()) {
            Thrower.throwAppException("order.valid.freeGiftMoney.overuse");
        }
    }

    /**
     * 校验活动明细
     * @param activityResps
     * @param orderItemValid
     */
    public void assertOrderActivity(List<CanParticipateActivityResp> activityResps, OrderItemValid orderItemValid) {
        List<OrderItemDto> activityItemList = orderItemValid.getActivityItemList();
        // With no activity lines the method returns before touching the activity responses.
        if(Beans.isEmpty(activityItemList)){
            return;
        }
        // Responses are keyed by activity id, and toMap rejects duplicate ids. Lines are grouped
        // by their activity id, so each activity is checked once against its own lines.
        Map<Long, CanParticipateActivityResp> actRespMap = activityResps.stream()
                .collect(Collectors.toMap(resp -> resp.getOrderActivityInfo().getActivityId(), resp -> resp));
        Map<Long, List<OrderItemDto>> actItemMap = activityItemList.stream().collect(Collectors.groupingBy(OrderItemDto::getActivityId));
        actItemMap.forEach((activityId, orderItemDtos) -> {
            CanParticipateActivityResp resp = actRespMap.get(activityId);
            // A line naming an activity with no response fails, as does a line whose product is
            // not among that activity's products.
            if (resp == null) {
                Thrower.throwAppException("order.valid.activity.incorrect");
            }
            Set<Long> orderActivityProductSet = resp.getActivityProducts().stream().map(OrderProductDto::getId).collect(Collectors.toSet());
            orderItemDtos.stream().forEach(orderItemDto -> {
                if (!orderActivityProductSet.contains(orderItemDto.getProductId())) {
                    Thrower.throwAppException("order.valid.activity.incorrect");
                }
            });
            //可用活动额度
            double totalQuantity = orderItemDtos.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();
            // Quota is counted in quantity: with 20 usable, lines of 12 and 10 in one activity
            // total 22 and fail.
            if (totalQuantity > resp.getOrderActivityInfo().getTotalCanUse()) {
                Thrower.throwAppException("order.valid.activityQuota.overuse", new Object[]{resp.getOrderActivityInfo().getActivityName()});
            }
        });
    }

}
