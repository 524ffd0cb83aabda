/*
 * Answers a query for an order's free-gift position. It reads the order header, the contract
 * settings and the order lines from the per-order cache, then combines repository balances with
 * the gift amount the order's purchased lines would add. The contract's free type picks one of two
 * paths: ratios per product-group item, or one contract-wide ratio. Both paths walk plain product
 * lines first, then activity lines not marked free, and skip excluded products. Both then append a
 * negative entry that cancels what a saved order already earned, and each amount is split into
 * public-pool and exclusive shares when a pool group is enabled.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.order.api.OrderFreeGiftApi;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.freeGift.bo.CalculateAmountFreeParameter;
import com.garlalin.yxy.order.domain.freeGift.bo.CalculateOrderGiftAmountResult;
import com.garlalin.yxy.order.domain.freeGift.entity.OrderFreeDetail;
import com.garlalin.yxy.order.domain.freeGift.repository.FreeGiftRepository;
import com.garlalin.yxy.order.domain.freeGiftProductRule.entity.FreeGiftProductRule;
import com.garlalin.yxy.order.domain.freeGiftProductRule.repository.FreeGiftProductRuleRepository;
import com.garlalin.yxy.order.domain.productGroup.entity.ProductGroup;
import com.garlalin.yxy.order.domain.productGroup.entity.ProductGroupItem;
import com.garlalin.yxy.order.domain.productGroup.repository.ProductGroupRepository;
import com.garlalin.yxy.order.domain.publicPoolGroup.entity.PublicPoolGroup;
import com.garlalin.yxy.order.domain.publicPoolGroup.repository.PublicPoolGroupRepository;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.response.OrderFreeGiftResp;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 赠品余额查询
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class OrderFreeGiftService implements OrderFreeGiftApi {

    /**
     * Per-order cache keyed by order receipt; it supplies the order header, the contract settings
     * and the order lines used throughout.
     */
    @Autowired
    OrderCacheService orderCacheService;

    /**
     * Source of the balance figures and of the gift a saved order has already earned.
     */
    @Autowired
    FreeGiftRepository freeGiftRepository;

    /**
     * Reads a product-group header and its items for the per-product ratio path.
     */
    @Autowired
    ProductGroupRepository productGroupRepository;

    /**
     * Loads the public-pool group, which sets the org id and the public share of each amount.
     */
    @Autowired
    PublicPoolGroupRepository publicPoolGroupRepository;

    /**
     * Supplies the applier's EXCLUDE_INCREMENT rules, whose products add no gift increment.
     */
    @Autowired
    FreeGiftProductRuleRepository freeGiftProductRuleRepository;

    /**
     * Expects ORDER_BASIC and PACT_MAIN to be cached for the receipt already, since both results
     * are dereferenced without a null check.
     */
    @Override
    public OrderFreeGiftResp queryOrderFreeGift(OrderBatisReq req) {
        OrderDot orderDot = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        PactMainDto pactMainDto = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.PACT_MAIN.getCacheKey());
        // Only lines flagged free become the response's gift rows; the increment later reads all
        // lines from the cache again.
        List<OrderItemDto> freeProducts = getOrderFreeProducts(req.getOrderReceipt());
        OrderFreeGiftResp resp = getOrderFreeGiftResp(orderDot, freeProducts, pactMainDto, orderDot.getPriceDecimalDigits());
        return resp;
    }


    /**
     * Keeps only cached lines whose isFree is exactly "Y"; any other value, null included, is
     * removed from the list returned by the cache.
     */
    public List<OrderItemDto> getOrderFreeProducts(String orderReceipt) {
        List<OrderItemDto> orderItemDtos = orderCacheService.getAllOrderItemCache(orderReceipt);
        // 使用Java 8的removeIf方法移除isFree不为"Y"的元素
        orderItemDtos.removeIf(orderItemDto -> !"Y".equals(orderItemDto.getIsFree()));
        return orderItemDtos;
    }


    /**
     * 构建赠品信息
     *
     * @param orderDot              订单DOT信息
     * @param freeProducts          赠品订单明细
     * @param pactMainDto           合同配置
     * @param priceDecimalDigits    单价位数
     */
    private OrderFreeGiftResp getOrderFreeGiftResp(OrderDot orderDot, List<OrderItemDto> freeProducts,
                                                   PactMainDto pactMainDto, Integer priceDecimalDigits) {
        OrderFreeGiftResp orderFreeGiftResp = new OrderFreeGiftResp();
        // 订单赠品明细
        orderFreeGiftResp.setOrderFreeProducts(freeProducts);

        // 赠品叠加余额
        Double usingFreeGiftBalance = freeGiftRepository.getUsingFreeGiftMoney(
                orderDot.getApplierId(), orderDot.getSupplierId(), pactMainDto.getFreeProdGiftRateType(),
                orderDot.getOrderId(), priceDecimalDigits);
        // 可释放赠品余额
        Double rtnOrderFreeGiftBalance = freeGiftRepository.getReturnOrderFreeGiftMoney(orderDot.getApplierId(), priceDecimalDigits);
        // 赠品余额
        Double totalFreeGiftBalance = freeGiftRepository.getGiftBalance(orderDot.getApplierId(), orderDot.getSupplierId(), priceDecimalDigits);
        // 赠品剩余额度
        Double remainingAmount = totalFreeGiftBalance - usingFreeGiftBalance - rtnOrderFreeGiftBalance;
        // Example: balance 100, stacked usage 30 and releasable 10 give 60; the result goes
        // negative when usage and releasable exceed the balance.
        orderFreeGiftResp.setRemainingAmount(remainingAmount);

        // 计算需要的赠品金额增量：由订单中购买的产品（非赠品行）按合同比例产生
        Double orderFreeGiftBalance = calculateOrderGiftAmount(orderDot, orderCacheService.getAllOrderItemCache(orderDot.getOrderReceipt()),
                pactMainDto, priceDecimalDigits).getTotalMonomerAmount();
        // Only the result's total monomer amount is used as the increment.
        orderFreeGiftResp.setOrderIncrementAmount(orderFreeGiftBalance);

        // 可用总额
        Double canuseFreeGiftBalance = remainingAmount + orderFreeGiftBalance;
        // Example: remaining 60 plus increment 15 gives 75 usable.
        orderFreeGiftResp.setTotalUsableAmount(canuseFreeGiftBalance);

        // Totals start at 0.0, so an order with no free lines reports zero usage amount and
        // quantity.
        Double orderUsageAmount = 0.0;
        Double orderUsageQuantity = 0.0;
        // Example: a free line at price 2.5 and quantity 4 adds 10 to the amount and 4 to the
        // quantity.
        for (OrderItemDto freeProduct : freeProducts) {
            // 订单赠品使用金额合计(经销商单价 * 数量之和)
            orderUsageAmount += freeProduct.getActuralPrice() * freeProduct.getActuralQuantity();
            // 订单赠品使用数量
            orderUsageQuantity += freeProduct.getActuralQuantity();
        }
        orderFreeGiftResp.setOrderUsageAmount(orderUsageAmount);
        orderFreeGiftResp.setOrderUsageQuantity(orderUsageQuantity);
        return orderFreeGiftResp;
    }



    /**
     * 计算订单的赠品金额
     *
     * @param orderDot
     * @param freeProducts
     * @param pactMainDto
     * @param priceDecimalDigits
     * @return
     */
    private CalculateOrderGiftAmountResult calculateOrderGiftAmount(OrderDot orderDot, List<OrderItemDto> freeProducts,
                                                                    PactMainDto pactMainDto, Integer priceDecimalDigits) {
        // 如果是通过产品组计算
        if ("single".equals(pactMainDto.getFreeType())) {
            // The contract free type "single" routes to the product-group ratios; any other value,
            // null included, takes the order-wide contract ratio.
            return calculateFreeTypeByProduct(orderDot, freeProducts, pactMainDto, priceDecimalDigits);
        } else {
            return calculateFreeTypeByOrder(orderDot, freeProducts, pactMainDto, priceDecimalDigits);
        }
    }


    /**
     * 释放赠品余额按照 合同产品组 计算
     *
     * @param orderDot
     * @param freeProducts
     * @param pactMainDto
     * @param priceDecimalDigits
     * @return
     */
    private CalculateOrderGiftAmountResult calculateFreeTypeByProduct(OrderDot orderDot, List<OrderItemDto> freeProducts,
                                                                      PactMainDto pactMainDto, Integer priceDecimalDigits) {
        List<OrderFreeDetail> orderFreeDetails = calculateProductGroupItem(orderDot, freeProducts, pactMainDto);
        // The result is built from the detail list together with the price digit count.
        return new CalculateOrderGiftAmountResult(orderFreeDetails, priceDecimalDigits);
    }


    /**
     * 计算订单赠品明细
     *
     * @param orderDot
     * @param freeProducts
     * @param pactMainDto
     * @return
     */
    private List<OrderFreeDetail> calculateProductGroupItem(OrderDot orderDot, List<OrderItemDto> freeProducts, PactMainDto pactMainDto) {
        // The group header supplies the ratio type and the fallback ratio and conversion amount;
        // its items supply ratios per product.
        ProductGroup productGroup = productGroupRepository.getProductGroup(Long.valueOf(pactMainDto.getProductGroupId()));
        List<ProductGroupItem> productGroupItems = productGroupRepository.getProductGroupItemByGroup(Long.valueOf(pactMainDto.getProductGroupId()));
        Map<String, ProductGroupItem> groupItemMap = new HashMap<>();
        for (ProductGroupItem productGroupItem : productGroupItems) {
            // Items are keyed by code and later matched against each line's product number; a
            // later item with the same code replaces an earlier one.
            groupItemMap.put(productGroupItem.getCode(), productGroupItem);
        }
        PublicPoolGroup poolGroup = null;
        // The pool group is loaded only when the contract's public-pool switch is "Y"; otherwise
        // it stays null and every amount is exclusive.
        if ("Y".equals(pactMainDto.getPublicPoolSwitch())) {
            poolGroup = publicPoolGroupRepository.getByRowId(pactMainDto.getPublicPoolGroupId());
        }
        List<OrderFreeDetail> orderFreeDetails = new ArrayList<>();

        // 增量排除部分产品（即这部分产品不增量）
        List<FreeGiftProductRule> rules = freeGiftProductRuleRepository.getPartnerValidRule(Long.valueOf(pactMainDto.getApplierId()), "EXCLUDE_INCREMENT");
        // Product ids from the applier's valid EXCLUDE_INCREMENT rules; lines with these products
        // add no increment on either pass.
        Set<Long> excludeProductIds = rules.stream()
                .map(FreeGiftProductRule::getProductId)
                .collect(Collectors.toSet());
        // 比例，折率换算
        for (OrderItemDto item : freeProducts) {
            // 非活动产品 && 不在排除类型中的产品
            if ("PRODUCT".equals(item.getOrderProdType())
                    && Beans.isEmpty(item.getActivityId())
                    && !excludeProductIds.contains(item.getProductId())
            ) {
                // pgi is null when the product has no item in the group; getOrderFreeDetail then
                // decides whether the group-wide fallback applies.
                ProductGroupItem pgi = groupItemMap.get(item.getProductNumber());
                CalculateAmountFreeParameter calculateAmountFreeParameter = new CalculateAmountFreeParameter(
                        item, orderDot.getOrderId());
                OrderFreeDetail orderFreeDetail = getOrderFreeDetail(productGroup, poolGroup, pgi, calculateAmountFreeParameter);
                // A null detail means the product has no item in a group that is not all-category,
                // so the line contributes nothing.
                if (orderFreeDetail != null) {
                    orderFreeDetails.add(orderFreeDetail);
                }
            }
        }
        // The second pass covers activity lines not marked free, so their details follow those of
        // all plain lines.
        for (OrderItemDto item : freeProducts) {
            // 活动赠品计算
            if ("PRODUCT".equals(item.getOrderProdType())
                    && Beans.isNotEmpty(item.getActivityId())
                    // 这里得赠品行（一般购销活动和阶梯活动赠品行）
                    && "N".equals(item.getIsFree())
                    && !excludeProductIds.contains(item.getProductId())
            ) {
                ProductGroupItem pgi = groupItemMap.get(item.getProductNumber());
                CalculateAmountFreeParameter calculateAmountFreeParameter = new CalculateAmountFreeParameter(
                        item, orderDot.getOrderId());
                OrderFreeDetail orderFreeDetail = getOrderFreeDetail(productGroup, poolGroup, pgi, calculateAmountFreeParameter);
                if (orderFreeDetail != null) {
                    orderFreeDetails.add(orderFreeDetail);
                }
            }
        }
        // 计算折扣
        OrderFreeDetail discountOrderFreeDetail = getDiscountOrderFreeDetail(orderDot, pactMainDto, poolGroup);
        // Present only when the order already has an id and recorded gift earnings.
        if (Beans.isNotEmpty(discountOrderFreeDetail)) {
            orderFreeDetails.add(discountOrderFreeDetail);
        }
        return orderFreeDetails;
    }


    /**
     * 释放赠品余额按照 订单
     *
     * @param orderDot
     * @param freeProducts
     * @param pactMainDto
     * @param priceDecimalDigits
     * @return
     */
    private CalculateOrderGiftAmountResult calculateFreeTypeByOrder(OrderDot orderDot, List<OrderItemDto> freeProducts,
                                                                    PactMainDto pactMainDto, Integer priceDecimalDigits) {
        List<OrderFreeDetail> orderFreeDetails = calculateAmountFreeTypeIsOrder(orderDot, freeProducts, pactMainDto);
        return new CalculateOrderGiftAmountResult(orderFreeDetails, priceDecimalDigits);
    }


    /**
     * 计算赠品余额扣除信息
     *
     * @param orderDot
     * @param freeProducts
     * @param pactMainDto
     * @return
     */
    private List<OrderFreeDetail> calculateAmountFreeTypeIsOrder(OrderDot orderDot, List<OrderItemDto> freeProducts, PactMainDto pactMainDto) {
        // Same pool-group rule as the product-group path: loaded only when the public-pool switch
        // is "Y".
        PublicPoolGroup poolGroup = null;
        if ("Y".equals(pactMainDto.getPublicPoolSwitch())) {
            poolGroup = publicPoolGroupRepository.getByRowId(pactMainDto.getPublicPoolGroupId());
        }
        // 赠品的明细
        List<OrderFreeDetail> orderFreeDetails = new ArrayList<>();
        // 合同的赠品折扣/比例
        String ratio = String.valueOf(pactMainDto.getFreeProdGiftRate());
        // 采购比例 按照订单金额
        String freeScaleType = pactMainDto.getFreeProdGiftRateType();
        // For QUANTITY contracts the percentage rate is rewritten as a buy:free string: rate 20
        // gives "1:0.2", and a null rate gives "1:0.0".
        if ("QUANTITY".equals(freeScaleType)) {
            ratio = "1:" + (pactMainDto.getFreeProdGiftRate() == null
                    ? 0.0 : pactMainDto.getFreeProdGiftRate().doubleValue()) / 100.0;
        }

        // 增量排除部分产品（即这部分产品不增量）
        List<FreeGiftProductRule> rules = freeGiftProductRuleRepository.getPartnerValidRule(Long.valueOf(pactMainDto.getApplierId()), "EXCLUDE_INCREMENT");
        // Same exclusion set as the product-group path, built from the applier's EXCLUDE_INCREMENT
        // rules.
        Set<Long> excludeProductIds = rules.stream()
                .map(FreeGiftProductRule::getProductId)
                .collect(Collectors.toSet());
        // 数量比例时的换算金额
        Double rate = 4.5;
        // 比例，折率换算
        for (OrderItemDto item : freeProducts) {
            // 普通产品
            if ("PRODUCT".equals(item.getOrderProdType())
                    // 非活动产品
                    && Beans.isEmpty(item.getActivityId())
                    // 价格增量排除
                    && !excludeProductIds.contains(item.getProductId())
            ) {
                // Every eligible line gets a detail here, unlike the product-group path. Example
                // with QUANTITY and ratio "1:0.2": quantity 10 yields free quantity 2 and amount 2
                // × 4.5 = 9.
                OrderFreeDetail orderFreeDetail = calculateAmountFree(new CalculateAmountFreeParameter(
                                item, orderDot.getOrderId()),
                        freeScaleType, ratio, rate, poolGroup);
                orderFreeDetails.add(orderFreeDetail);
            }
        }
        // Activity lines not marked free are handled after all plain lines, with the same contract
        // ratio.
        for (OrderItemDto item : freeProducts) {
            // 活动赠品
            if ("PRODUCT".equals(item.getOrderProdType())
                    && Beans.isNotEmpty(item.getActivityId())
                    // 这里得赠品行（一般购销活动和阶梯活动赠品行）
                    && "N".equals(item.getIsFree())
                    // 价格增量排除
                    && !excludeProductIds.contains(item.getProductId())
            ) {
                OrderFreeDetail orderFreeDetail = calculateAmountFree(new CalculateAmountFreeParameter(
                                item, orderDot.getOrderId()),
                        freeScaleType, ratio, rate, poolGroup);
                orderFreeDetails.add(orderFreeDetail);
            }
        }

        // 计算折扣
        OrderFreeDetail discountOrderFreeDetail = getDiscountOrderFreeDetail(orderDot, pactMainDto, poolGroup);
        if (Beans.isNotEmpty(discountOrderFreeDetail)) {
            orderFreeDetails.add(discountOrderFreeDetail);
        }
        return orderFreeDetails;
    }


    /**
     * 计算订单产品赠品详情
     *
     * @param productGroup
     * @param poolGroup
     * @param pgi
     * @param calculateAmountFreeParameter
     * @return
     */
    private OrderFreeDetail getOrderFreeDetail(ProductGroup productGroup, PublicPoolGroup poolGroup, ProductGroupItem pgi,
                                               CalculateAmountFreeParameter calculateAmountFreeParameter) {
        // 没有配置明细且产品组不是全品类时不计算，否则按照总单的配置计算
        if (pgi == null && !"1".equals(productGroup.getRatio())) {
            // Example: no item for the product and group ratio "0" gives null; with group ratio
            // "1" the group's exclude ratio and conversion amount are used instead.
            return null;
        }
        OrderFreeDetail orderFreeDetail = null;
        if (pgi != null) {
            // An item's own ratio and conversion amount take precedence, while the ratio type
            // always comes from the group header.
            orderFreeDetail = calculateAmountFree(calculateAmountFreeParameter,
                    productGroup.getRatioType(), pgi.getRatio(),
                    pgi.getConversionAmount(), poolGroup);
        } else {
            orderFreeDetail = calculateAmountFree(calculateAmountFreeParameter,
                    productGroup.getRatioType(), productGroup.getExcludeRatio(),
                    productGroup.getConversionAmount(), poolGroup);
        }
        return orderFreeDetail;
    }


    /**
     * 计算赠品
     *
     * @param parameter      主要参数
     * @param ratioType      比率类型
     * @param ratio          比率
     * @param conversionAmount          换算比例
     * @return
     */
    private OrderFreeDetail calculateAmountFree(CalculateAmountFreeParameter parameter, String ratioType,
                                                String ratio, Double conversionAmount, PublicPoolGroup poolGroup) {
        // Builds one detail per order line; orgId stays unset when no pool group is given.
        OrderFreeDetail detail = new OrderFreeDetail();
        detail.setOrderId(parameter.getOrderId());
        // 产品Id
        detail.setProductId(parameter.getProductId());
        detail.setCreateDt(new Timestamp(new Date().getTime()));
        // 未开启公共池时没有公共池组
        if (poolGroup != null) {
            detail.setOrgId(poolGroup.getOrgId());
        }
        // 产品的采购数量
        Double quantity = parameter.getQuantity();
        Double price = parameter.getPrice();
        // 数量比例
        if ("QUANTITY".equals(ratioType.toUpperCase())) {
            // The ratio type match ignores case. QUANTITY ratios take the form "buy:free": "2:1"
            // with quantity 10 gives free quantity 5, and with conversion amount 3 the amount is
            // 15.
            String[] ratios = ratio.split(":");
            // 购买
            BigDecimal buyRatio = new BigDecimal(ratios[0]);
            // 赠品
            BigDecimal freeRatio = new BigDecimal(ratios[1]);
            // 赠品数量
            Double freeQuantity = quantity / buyRatio.doubleValue() * freeRatio.doubleValue();
            detail.setQuantity(freeQuantity);
            // 赠品-赠品数量 * 赠品单价
            Double freeAmount = freeQuantity * conversionAmount;
            detail.setAmount(freeAmount);
        } else {
            // 折率比例
            detail.setQuantity(quantity);
            // Any other ratio type takes a percentage of the line value and records the full
            // purchased quantity: quantity 10 at price 5 with ratio "20" gives 50 × 20 / 100 = 10.
            Double totalPrice = quantity * price;
            Double freeAmount = totalPrice * Double.valueOf(ratio) / 100;
            detail.setAmount(freeAmount);
        }
        // Example: pool ratio 30 on amount 10 gives 3 public and 7 exclusive; without a pool group
        // all 10 is exclusive.
        if (Beans.isNotEmpty(poolGroup)) {
            Double publicPoolRatio = poolGroup.getRatio() / 100;
            Double monomerRatio = (100 - poolGroup.getRatio()) / 100;
            // 公共金额
            detail.setPublicPoolAmount(publicPoolRatio * detail.getAmount());
            // 独占金额
            detail.setMonomerAmount(monomerRatio * detail.getAmount());
        } else {
            // 公共金额
            detail.setPublicPoolAmount(0.0);
            // 独占金额
            detail.setMonomerAmount(detail.getAmount());
        }
        return detail;
    }


    /**
     * 获取赠品折扣明细
     *
     * @param order
     * @param pactMain
     * @param poolGroup
     * @return
     */
    private OrderFreeDetail getDiscountOrderFreeDetail(OrderDot order, PactMainDto pactMain, PublicPoolGroup poolGroup) {
        // 已保存的订单：赠品历史中该订单已得的赠品，从本次增量中扣除（新订单没有）
        if (order.getOrderId() == null) {
            // An order without an id has no earlier earnings to cancel.
            return null;
        }
        // Index 0 is read as the quantity and index 1 as the amount this order already earned.
        Double[] orderGet = freeGiftRepository.getOrderGetFreeGift(order.getOrderId());
        if (orderGet == null) {
            return null;
        }
        OrderFreeDetail detail = new OrderFreeDetail();
        detail.setOrderId(order.getOrderId());
        detail.setCreateDt(new Timestamp(new Date().getTime()));
        // Both values are negated so that summing the details subtracts the earlier earnings: {3,
        // 12} becomes quantity -3 and amount -12.
        detail.setQuantity(0 - orderGet[0]);
        detail.setAmount(0 - orderGet[1]);
        // Same pool split as calculateAmountFree, applied here to the negative amount.
        if (poolGroup != null) {
            detail.setOrgId(poolGroup.getOrgId());
            detail.setPublicPoolAmount(poolGroup.getRatio() / 100 * detail.getAmount());
            detail.setMonomerAmount((100 - poolGroup.getRatio()) / 100 * detail.getAmount());
        } else {
            detail.setPublicPoolAmount(0.0);
            detail.setMonomerAmount(detail.getAmount());
        }
        return detail;
    }


}
