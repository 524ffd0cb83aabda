/*
 * Collects the string pieces for order cache keys: one shared "ORDER:" prefix, plus colon-led
 * suffixes for the order's related objects, items, products, activities, product price
 * adjustments, discounts and storage. The nested OrderRely enum lists the related objects and
 * pairs each with a key name and the class of the value stored under it.
 */
package com.garlalin.yxy.order.constant;

import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;

/**
 * @Description 订单 缓存
 */
public interface OrderCacheEnum {
    /**
     * 统一前缀
     */
    String ORDER_CACHE_KEY_UNIFORM_PREFIX = "ORDER:";


    /**
     * 订单关联对象缓存key后缀
     * value_type: {@link OrderRely}
     */
    String ORDER_RELY_CACHE_KEY_SUFFIX = ":ORDER_RELY";

    /**
     * 订单明细 key 后缀
     */
    String ORDER_ITEM_CACHE_KEY_SUFFIX = ":ORDER_ITEM";

    /**
     * 订单产品 key 后缀
     */
    String ORDER_PRODUCT_CACHE_KEY_SUFFIX = ":ORDER_PRODUCT";

    /**
     * 订单活动 key 后缀
     */
    String ORDER_ACTIVITY_CACHE_KEY_SUFFIX = ":ORDER_ACTIVITY";

    /**
     * 订单产品调价 key 后缀
     */
    String ORDER_PRODUCT_PRICE_ADJUST_SUFFIX = ":ORDER_PRODUCT_PRICE_ADJUST";

    /**
     * 订单优惠 key 后缀
     */
    String ORDER_DISCOUNT_SUFFIX = ":ORDER_DISCOUNT";

    /**
     * 仓库相关
     */
    String ORDER_STORAGE = ":ORDER_STORAGE";

    /**
     * 订单关联对象
     */
    enum OrderRely {
        // 订单基础信息
        ORDER_BASIC("orderBasic", OrderDot.class, "订单基础信息"),
        // 订单收货地址
        ORDER_SHIPPING_ADDRESS("orderShippingAddress", OrderShippingAddressDto.class, "订单收货地址"),
        // 经销商
        COMPANY("company", CompanyDto.class, "经销商"),
        // 供货方
        SUPPLIER_COMPANY("supplierCompany", CompanyDto.class, "供货方"),
        // 经销商合同
        PACT_MAIN("pactMain", PactMainDto.class, "经销商合同");


        /**
         * Key name for this related object. COMPANY and SUPPLIER_COMPANY both use CompanyDto as
         * their class, so this name is what tells their cached entries apart.
         */
        private String cacheKey;
        private Class clazz;
        private String desc;

        public String getCacheKey() {
            return cacheKey;
        }

        public Class getClazz() {
            return clazz;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Leaves all three fields null; every declared constant uses the three-argument
         * constructor instead.
         */
        OrderRely(){

        }

        OrderRely(String cacheKey, Class clazz, String desc) {
            this.cacheKey = cacheKey;
            this.clazz = clazz;
            this.desc = desc;
        }
    }
}
