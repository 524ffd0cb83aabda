/*
 * Holds each order's working data in Redis under keys built as the uniform prefix, the order
 * receipt and a per-kind suffix, so all data of one order can be found from its receipt alone.
 * Most kinds are hashes: dependency data keyed by a type name, products and activities keyed by id
 * strings, order items keyed by product id with an optional activity part, and discounts keyed by
 * discount type. Price adjustments are one plain value and storages one list.
 * setOrderRelyDataToCache fills the dependency hash and the adjustments, and the getters cast
 * whatever the JSON template deserializes.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.ProductPriceAdjust;
import com.garlalin.yxy.order.domain.priceAdjust.repository.ProductPriceAdjustRepository;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.stereotype.Service;

/**
 * @Classname OrderCacheService
 * @Description 缓存服务类
 */
@Service
public class OrderCacheService {

    /**
     * Raw template shared by every method here, so values come back untyped and each getter casts
     * them to the type it expects.
     */
    @Autowired
    RedisTemplate jsonRedisTemplate;

    /**
     * Remote company service used only when loading dependency data for an order.
     */
    @Reference
    CompanyApi companyApi;

    @Autowired
    OrderDiscountService orderDiscountService;

    /**
     * Source of the product price adjustments copied into the cache when an order's dependency
     * data is loaded.
     */
    @Autowired
    ProductPriceAdjustRepository productPriceAdjustRepository;

    /**
     * 将订单依赖数据写入缓存
     *
     * @param orderDot
     */
    public void setOrderRelyDataToCache(OrderDot orderDot) {
        // Company and pact entries are fetched by the applier id, and the pact also by supplier id
        // and order time, each converted to a string for the remote call.
        CompanyDto companyDto = companyApi.queryCompanyById(String.valueOf(orderDot.getApplierId()));
        updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.COMPANY.getCacheKey(), companyDto);

        PactMainDto pactMainDto = companyApi.getPactMain(String.valueOf(orderDot.getApplierId()), String.valueOf(orderDot.getSupplierId()), orderDot.getOrderTime());
        updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.PACT_MAIN.getCacheKey(), pactMainDto);

        //缓存基本信息
        updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey(), orderDot);

        //缓存产品调价
        List<ProductPriceAdjust> adjusts = productPriceAdjustRepository.getProductPriceAdjustsByApplier(orderDot.getApplierId(), orderDot.getSupplierId(), orderDot.getOrderTime());
        // Adjustments go to their own plain key, not into the dependency hash, and are read back
        // whole through getProductPriceAdjustCache.
        updateProductPriceAdjustCache(orderDot.getOrderReceipt(), adjusts);

    }

    /**
     * 更新缓存中订单依赖数据
     *
     * @param orderReceipt
     * @param type
     * @param value
     */
    public void updateOrderCache(String orderReceipt, String type, Object value) {
        // Each call writes one field of the dependency hash, so repeated calls with the same type
        // overwrite only that entry and leave the others in place.
        jsonRedisTemplate.opsForHash().put(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_RELY_CACHE_KEY_SUFFIX, type, value);
    }

    /**
     * 根据类型获取缓存地址中的数据
     *
     * @param orderReceipt
     * @param type
     * @param <T>
     * @return
     */
    public <T> T getOrderCache(String orderReceipt, String type) {
        // The cast is unchecked: the caller picks T, and a wrong choice fails only where the
        // result is used; a missing field gives null.
        return (T) jsonRedisTemplate.opsForHash().get(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_RELY_CACHE_KEY_SUFFIX, type);
    }


    /**
     * 更新订单缓存产品
     */
    public void updateOrderProductCache(String orderReceipt, Long productId, OrderProductDto orderProductDto) {
        // The field is the product id as a string, for example 42 becomes "42", which matches the
        // keys used by the batch and read methods.
        jsonRedisTemplate.opsForHash().put(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_CACHE_KEY_SUFFIX, String.valueOf(productId), orderProductDto);
    }

    /**
     * 批量更新订单缓存产品
     */
    public void updateBatchOrderProductCache(String orderReceipt, Map<Long, OrderProductDto> orderProducts) {
        // Long keys turn into distinct strings, so toMap meets no duplicates, but a null value in
        // the map makes toMap throw a NullPointerException.
        Map<String, OrderProductDto> keyedOrderProducts = orderProducts.entrySet().stream().collect(Collectors.toMap(e -> String.valueOf(e.getKey()), Map.Entry::getValue));
        jsonRedisTemplate.opsForHash().putAll(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_CACHE_KEY_SUFFIX, keyedOrderProducts);
    }

    /**
     * 获取订单缓存中对应的产品数据
     * @param orderReceipt
     * @param productId
     * @return
     */
    public OrderProductDto getOrderProductCache(String orderReceipt, Long productId) {
        // Returns null when the product was never cached for this receipt.
        return (OrderProductDto)jsonRedisTemplate.opsForHash().get(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_CACHE_KEY_SUFFIX, String.valueOf(productId));
    }


    /**
     * 批量获取订单缓存中对应的产品数据
     * @param orderReceipt
     * @param productIds
     * @return
     */
    public List<OrderProductDto> multiGetOrderProductCache(String orderReceipt, Collection<Long> productIds) {
        List<String> productIdStrings = productIds.stream().map(productId -> String.valueOf(productId)).collect(Collectors.toList());
        // The result follows the order of productIds, with null in the place of each id that has
        // no cached product.
        return jsonRedisTemplate.opsForHash().multiGet(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_CACHE_KEY_SUFFIX, productIdStrings);
    }





    /**
     * 更新订单缓存中的订单项数据
     * @param orderReceipt
     * @param orderItemDto
     */
    public void updateOrderItemCache(String orderReceipt, Long productId, Long activityId, OrderItemDto orderItemDto) {
        // Field naming shared by the update, get and delete methods: product 12 alone gives "12",
        // and product 12 with activity 7 gives "12_ACT_7", so one product can hold a separate item
        // for each activity.
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX;
        String hashKey = productId.toString();
        // When Beans.isNotEmpty rejects activityId, only the plain product field is used.
        if(Beans.isNotEmpty(activityId)) {
            hashKey = hashKey + "_ACT_" + activityId;
        }
        jsonRedisTemplate.opsForHash().put(key, hashKey, orderItemDto);
    }

    /**
     * 根据产品id及活动ID获取订单缓存中的订单项数据
     * @param orderReceipt
     * @param productId
     * @return
     */
    public OrderItemDto getOrderItemCache(String orderReceipt ,Long productId, Long activityId) {
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX;
        // Must build the same field as updateOrderItemCache, or the lookup misses and null is
        // returned.
        String hashKey = productId.toString();
        if(Beans.isNotEmpty(activityId)) {
            hashKey = hashKey + "_ACT_" + activityId;
        }
        return (OrderItemDto)jsonRedisTemplate.opsForHash().get(key, hashKey);
    }


    /**
     * 删除订单缓存中指定的ITEM
     * @param orderReceipt
     * @param productId
     * @param activityId
     */
    public void deleteOrderItemCache(String orderReceipt, Long productId, Long activityId) {
        // Deletes only the one field for this product and activity pair; other activity items of
        // the same product stay.
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX;
        String hashKey = productId.toString();
        if(Beans.isNotEmpty(activityId)) {
            hashKey = hashKey + "_ACT_" + activityId;
        }
        jsonRedisTemplate.opsForHash().delete(key, hashKey);
    }


    /**
     * 根据产品ID查找缓存中的所有item
     * @param orderReceipt
     * @param productId
     * @return
     */
    public List<OrderItemDto> getOrderItemCache(String orderReceipt, Long productId) {
        // Collects the plain item of the product together with every activity item of it.
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX;
        // The pattern is a plain prefix: for product 12 it matches "12" and "12_ACT_7", and also
        // the fields of product 123, which the field check leaves out. The cursor is closed after use.
        List<OrderItemDto> items = new ArrayList<OrderItemDto>();
        try (Cursor<Map.Entry<String, OrderItemDto>> entryCursor = jsonRedisTemplate.opsForHash().scan(key, ScanOptions.scanOptions().match((productId + "*")).build())) {
            entryCursor.forEachRemaining(entry -> {
                // Keeps an exact match or the "_ACT_" form of this product, which drops fields
                // such as "123" that the prefix pattern also lets through.
                if (entry.getKey().equals(productId.toString()) || entry.getKey().startsWith(productId + "_ACT_")) {
                    items.add(entry.getValue());
                }
            });
        }
        return items;
    }

    /**
     * 根据活动ID查找缓存中的所有item
     * @param orderReceipt
     * @param activityId
     * @return
     */
    public List<OrderItemDto> getOrderItemCacheByActivityId(String orderReceipt, Long activityId) {
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX;
        List<OrderItemDto> items = new ArrayList<OrderItemDto>();
        // The pattern ends with the activity id, so for activity 7 it matches "12_ACT_7" but not
        // "12_ACT_17" or a plain product field, and no further filter is needed; items stored
        // without an activity are never returned.
        try (Cursor<Map.Entry<String, OrderItemDto>> entryCursor = jsonRedisTemplate.opsForHash().scan(key, ScanOptions.scanOptions().match(("*_ACT_" + activityId)).build())) {
            entryCursor.forEachRemaining(entry -> {
                items.add(entry.getValue());
            });
        }
        return items;
    }



    /**
     * 返回缓存中所有的item
     * @param orderReceipt
     * @return
     */
    public List<OrderItemDto> getAllOrderItemCache(String orderReceipt) {
        // Reads every value of the item hash regardless of field; a missing key gives an empty
        // list.
        return jsonRedisTemplate.opsForHash().values(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX);
    }

    /**
     * 清空缓存中所有的订单项
     * @param orderReceipt
     */
    public void cleanAllOrderItemCache(String orderReceipt) {
        // Removes the whole item hash in one step instead of deleting fields one by one.
        jsonRedisTemplate.delete(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ITEM_CACHE_KEY_SUFFIX);
    }

    /**
     * 更新缓存中的调价
     * @param orderReceipt
     * @param adjusts
     */
    public void updateProductPriceAdjustCache(String orderReceipt,  List<ProductPriceAdjust> adjusts) {
        // Replaces the whole list stored for this receipt on each call.
        jsonRedisTemplate.opsForValue().set(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_PRICE_ADJUST_SUFFIX, adjusts);
    }


    /**
     * 获取缓存中的调价
     */
    public List<ProductPriceAdjust> getProductPriceAdjustCache(String orderReceipt) {
        // Returns null when no adjustments were stored for this receipt.
        return (List<ProductPriceAdjust>)jsonRedisTemplate.opsForValue().get(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_PRODUCT_PRICE_ADJUST_SUFFIX);
    }


    /**
     * 获取全部折扣
     * @param orderReceipt
     * @return
     */
    public List<OrderDiscountDto> getAllOrderDiscountCache(String orderReceipt){
        // Values of the discount hash, one per discount type; querytOrderDiscount maps them by
        // type, so the order returned here does not matter.
        return jsonRedisTemplate.opsForHash().values(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_DISCOUNT_SUFFIX);
    }

    /**
     * 获取折扣
     * @param orderReceipt
     * @param discountType
     * @return
     */
    public OrderDiscountDto getOrderDiscountCache(String orderReceipt,String discountType){
        // The field is the discount type string itself, as written by both update methods.
        return (OrderDiscountDto) jsonRedisTemplate.opsForHash().get(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_DISCOUNT_SUFFIX, discountType);
    }

    /**
     * 更新订单折扣信息
     * @param orderReceipt
     * @param discounts
     */
    public void updateOrderDiscountCache(String orderReceipt,OrderDiscountDto discounts){
        // The discount's own type is the field, so writing a discount replaces any earlier one of
        // the same type.
        jsonRedisTemplate.opsForHash().put(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_DISCOUNT_SUFFIX,discounts.getDiscountType(),discounts);
    }

    /**
     * 批量更新订单折扣信息
     * @param orderReceipt
     * @param discounts
     */
    public void updateBatchOrderDiscountCache(String orderReceipt, List<OrderDiscountDto> discounts) {
        // Keyed by discount type; two discounts with the same type make toMap throw
        // IllegalStateException before anything is written.
        Map<String, OrderDiscountDto> discountsMap = discounts.stream().collect(Collectors.toMap(OrderDiscountDto::getDiscountType, orderDiscountDto -> orderDiscountDto));
        jsonRedisTemplate.opsForHash().putAll(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_DISCOUNT_SUFFIX, discountsMap);
    }

    /**
     * 清空订单折扣信息
     * @param orderReceipt
     */
    public void cleanAllOrderDiscountCache(String orderReceipt){
         // Drops every discount of the order at once by removing the hash key.
         jsonRedisTemplate.delete(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_DISCOUNT_SUFFIX);
    }


    /**
     * 更新缓存订单的活动信息
     * @param orderReceipt
     * @param orderProducts
     */
    public void updateBatchOrderActivityCache(String orderReceipt, Map<Long, OrderActivityInfoDto> orderProducts) {
        // Activity ids become string fields, so 7 is stored as "7" and read back by
        // getOrderActivityCache under the same string.
        Map<String, OrderActivityInfoDto> keyedOrderProducts = orderProducts.entrySet().stream().collect(Collectors.toMap(e -> String.valueOf(e.getKey()), Map.Entry::getValue));
        jsonRedisTemplate.opsForHash().putAll(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ACTIVITY_CACHE_KEY_SUFFIX, keyedOrderProducts);
    }

    /**
     * 获取缓存中的活动信息
     * @param orderReceipt
     * @param activityId
     * @return
     */
    public OrderActivityInfoDto getOrderActivityCache(String orderReceipt, Long activityId) {
        // Returns null when the activity is not cached for this receipt.
        return (OrderActivityInfoDto)jsonRedisTemplate.opsForHash().get(OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_ACTIVITY_CACHE_KEY_SUFFIX, String.valueOf(activityId));
    }

    /**
     * 重新设置订单库存
     * @param orderReceipt
     * @param storageDtos
     */
    public void resetStorageToCache(String orderReceipt, List<StorageDto> storageDtos) {
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_STORAGE;
        // The old list is removed first so that a reset never leaves earlier storages mixed with
        // the new ones.
        jsonRedisTemplate.delete(key);
        // leftPushAll prepends each element in turn, so [A, B, C] is stored and read back as [C,
        // B, A]. With no storages nothing is pushed (an empty push is refused) and the list stays
        // empty.
        if (Beans.isNotEmpty(storageDtos)) {
            jsonRedisTemplate.opsForList().leftPushAll(key, storageDtos);
        }
    }

    /**
     * 返回缓存中的订单库存
     * @param orderReceipt
     * @return
     */
    public List<StorageDto> getStorages(String orderReceipt) {
        String key = OrderCacheEnum.ORDER_CACHE_KEY_UNIFORM_PREFIX + orderReceipt + OrderCacheEnum.ORDER_STORAGE;
        // Reads the whole list from index 0 to -1, the last element; a missing key gives an empty
        // list.
        return jsonRedisTemplate.opsForList().range(key, 0, -1);
    }

}
