/*
 * Serves order discounts from the Redis order cache and exposes them through OrderDiscountApi.
 * querytOrderDiscount needs the basic order data already cached under the receipt; it rebuilds the
 * discount list from the cached items through DiscountApi, keeps the used amounts cached for
 * matching types, and writes the list back. useOrderDiscount then changes the used amount of one
 * cached discount, checked against its limit. The cache kept by OrderCacheService is the only
 * state the two share.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.api.DiscountApi;
import com.garlalin.yxy.order.api.OrderDiscountApi;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.request.CalculateAvailableDiscountQuery;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDetailDto;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.request.UseOrderDiscountReq;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单折扣服务类
 * */
@Service
@org.apache.dubbo.config.annotation.Service
public class OrderDiscountService implements OrderDiscountApi {

    @Autowired
    OrderCacheService orderCacheService;

    @Autowired
    DiscountApi discountApi;

    /**
     * 查询订单可用优惠
     * @param req
     * @return
     */
    @Override
    public List<OrderDiscountDto> querytOrderDiscount(OrderBatisReq req) {
        // Requires the basic order entry written by setOrderRelyDataToCache for this receipt.
        OrderDot orderDot = orderCacheService.getOrderCache(req.getOrderReceipt(),OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        List<OrderDiscountDto> newDiscountList = getCompanyDiscount(orderDot);
        List<OrderDiscountDto> oldOrderDiscounts = orderCacheService.getAllOrderDiscountCache(req.getOrderReceipt());
        // Earlier discounts by type; duplicate types would make toMap throw IllegalStateException.
        Map<String, OrderDiscountDto> oldOrderDiscountsMap = oldOrderDiscounts.stream().collect(Collectors.toMap(OrderDiscountDto::getDiscountType, orderDiscountDto -> orderDiscountDto));
        // Fresh discounts start with used 0, so an amount used before is restored for the same
        // type: type A used 30 earlier keeps 30 in the rebuilt list.
        newDiscountList.forEach(orderDiscount -> {
            OrderDiscountDto oldOrderDiscount = oldOrderDiscountsMap.get(orderDiscount.getDiscountType());
            if(Beans.isNotEmpty(oldOrderDiscount))
                orderDiscount.setDiscountUsed(oldOrderDiscount.getDiscountUsed());
        });
        // Writes by type, overwriting the cached entry of each type present in the new list.
        orderCacheService.updateBatchOrderDiscountCache(req.getOrderReceipt(), newDiscountList);
        return newDiscountList;
    }

    /**
     * 修改订单已使用折扣数据
     * @param req
     */
    @Override
    public void useOrderDiscount(UseOrderDiscountReq req) {
        // A discount type that was never cached yields null and is refused as no longer available.
        OrderDiscountDto orderDiscount = orderCacheService.getOrderDiscountCache(req.getOrderReceipt(),req.getDiscountType());
        if(orderDiscount == null)
            Thrower.throwAppException("order.valid.diacount.doesNotExist", new Object[]{req.getDiscountType()});
        // Allowed range is 0 to the limit inclusive: with limit 50, a used amount of 50 passes
        // while -1 or 50.5 is refused.
        if(req.getDiscountUsed() < 0 || req.getDiscountUsed() > orderDiscount.getDiscountLimit())
            Thrower.throwAppException("order.valid.diacount.overuse", new Object[]{orderDiscount.getDiscountName()});
        orderDiscount.setDiscountUsed(req.getDiscountUsed());
        orderCacheService.updateOrderDiscountCache(req.getOrderReceipt(),orderDiscount);
    }

    /**
     * 获取公司优惠折扣：供应商给经销商的可用折损（DiscountApi），每个折损类别一项，
     * 可用额度为该类别的剩余总额与按订单各产品类型金额算出的子类别额度之和中较小者
     * @return
     */
    public List<OrderDiscountDto> getCompanyDiscount(OrderDot orderDot) {
        // 订单中各产品类型的金额
        Map<String, BigDecimal> productTypeAmount = new HashMap<>();
        // Builds the amount per product type from every cached item; an item lacking type, price
        // or quantity adds nothing.
        for (OrderItemDto item : orderCacheService.getAllOrderItemCache(orderDot.getOrderReceipt())) {
            if (item.getProductType() != null && item.getActuralPrice() != null && item.getActuralQuantity() != null) {
                // Price times quantity is computed as a double and summed per type: items of type
                // X at 2.5 × 4 and 3 × 2 give 16.
                productTypeAmount.merge(item.getProductType(), BigDecimal.valueOf(item.getActuralPrice() * item.getActuralQuantity()), BigDecimal::add);
            }
        }
        CalculateAvailableDiscountQuery query = new CalculateAvailableDiscountQuery();
        query.setSupplierId(String.valueOf(orderDot.getSupplierId()));
        query.setApplierId(String.valueOf(orderDot.getApplierId()));
        query.setProductTypeAmount(productTypeAmount);

        List<OrderDiscountDto> discountList = new ArrayList<>();
        // Each available discount becomes one order discount, in the order DiscountApi returns
        // them.
        for (AvailableDiscountDto available : discountApi.calculateAvailalbleDiscountList(query)) {
            // Sum of detail limits; with no details it stays zero, which makes the final limit
            // min(0, total).
            BigDecimal detailLimit = BigDecimal.ZERO;
            if (available.getAvailableDiscountDetails() != null) {
                for (AvailableDiscountDetailDto detail : available.getAvailableDiscountDetails()) {
                    detailLimit = detailLimit.add(detail.getLimitAmount());
                }
            }
            OrderDiscountDto orderDiscount = new OrderDiscountDto();
            orderDiscount.setDiscountType(available.getDiscountType());
            orderDiscount.setDiscountName(available.getDiscountTypeName());
            // Details of 30 and 40 give 70, and with a total of 50 the limit becomes 50.
            orderDiscount.setDiscountLimit(detailLimit.min(available.getTotalAmount()).doubleValue());
            // Used starts at zero here; querytOrderDiscount restores earlier usage afterwards.
            orderDiscount.setDiscountUsed(0D);
            discountList.add(orderDiscount);
        }
        return discountList;
    }
}
