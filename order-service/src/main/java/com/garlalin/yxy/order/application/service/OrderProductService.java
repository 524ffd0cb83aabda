/*
 * Serves the products an order may buy. It loads the order header from the per-order cache and
 * queries orderable products for the order's applier and supplier. Each product then gets activity
 * and can-free flags, stock, limit quantities and purchase prices before it is written back to the
 * cache keyed by product id. The paged query also fills in ordered quantities from the cached
 * order lines that have no activity. Both public entry points share updateProductNewInfo, which
 * runs the enrichment before caching.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.api.ProductApi;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.order.api.OrderProductApi;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.order.service.OrderProductDomainService;
import com.garlalin.yxy.order.domain.order.service.OrderProductQueryService;
import com.garlalin.yxy.order.domain.priceAdjust.entity.ProductPriceAdjust;
import com.garlalin.yxy.order.domain.request.OrderableProductReq;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.ProductMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单中产品服务
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class OrderProductService implements OrderProductApi {

    /**
     * Performs the per-product steps: ordered quantities, flags, stock, limits and prices.
     */
    @Autowired
    OrderProductDomainService orderProductDomainService;

    /**
     * Runs the orderable-product queries, both paged and by id list.
     */
    @Autowired
    OrderProductQueryService orderProductQueryService;

    /**
     * Per-order cache keyed by order receipt for the header, lines, storages, contract, price
     * adjustments and products.
     */
    @Autowired
    OrderCacheService orderCacheService;

    @Reference
    ProductApi productApi;

    /**
     * 查询经销商可订购产品
     * @param req
     * @return
     */
    @Override
    public Page<OrderProductDto> queryCompanyOrderableProducts(OrderableProductReq req) {
        // 1. 查询缓存中的orderDot，获取applierId、supplierId
        OrderDot orderDot = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        // The request is mapped to the main-data query, then the applier and supplier ids from the
        // cached order are set on it as strings.
        CompanyOrderableProductsQuery companyOrderableProductsQuery = ProductMapper.INSTANCE.orderableProductQuery2CompanyOrderableProductsQuery(req);
        companyOrderableProductsQuery.setApplierId(String.valueOf(orderDot.getApplierId()));
        companyOrderableProductsQuery.setSupplierId(String.valueOf(orderDot.getSupplierId()));
        // 查询返回page
        Page<OrderProductDto> page = orderProductQueryService.queryCompanyOrderableProducts(companyOrderableProductsQuery);

        // The page is returned as is. Its data list is the one passed to the quantity, enrichment
        // and caching steps below.
        List<OrderProductDto> orderProductDtos =  page.getData();
        // 2.  获取产品信息，添加订购数量
        List<OrderItemDto> orderItemDtos = orderCacheService.getAllOrderItemCache( orderDot.getOrderReceipt());
        // 将具有非空的activityId的元素移除后，再进行赋值
        orderItemDtos.removeIf(orderItemDto -> Beans.isNotEmpty(orderItemDto.getActivityId()));
        // Activity lines were removed first, so only regular lines supply the ordered quantities.
        orderProductDomainService.fillQuantityToProducts(orderItemDtos, orderProductDtos);
        // 3. 适配返回的产品数据并缓存一份（带订购数量）
        updateProductNewInfo( orderDot, orderProductDtos);

        return page;
    }

    /**
     * Fetches products by id and runs the same enrichment and caching as the paged query, without
     * ordered quantities.
     */
    @Override
    public List<OrderProductDto> getOrderableProductsById(OrderDot orderDot, Collection<Long> productIds) {
        // The id collection is copied into a list for the query, and the enriched list is both
        // cached and returned.
        List<OrderProductDto> orderProductDtos = orderProductQueryService.getCompanyOrderableProducts(orderDot.getApplierId(),orderDot.getSupplierId(),
                new ArrayList<>(productIds));
        updateProductNewInfo( orderDot, orderProductDtos);
        return orderProductDtos;
    }

    /**
     * 更新产品新信息到缓存
     * @param orderDot
     * @param orderProductDtos
     */
    private void updateProductNewInfo(OrderDot orderDot, List<OrderProductDto> orderProductDtos){
        // 缓存一份新的产品信息
        setOrderProductExtraData(orderDot, orderProductDtos);
        // Enrichment runs before caching, so the cached entries carry the newly set fields.
        updateToCache(orderDot.getOrderReceipt(),orderProductDtos);
    }



    /**
     * 整体放入缓存中
     * @param orderReceipt
     * @param orderProductDtos
     */
    public void updateToCache(String orderReceipt, List<OrderProductDto> orderProductDtos){
        // Products are keyed by id; two products sharing an id make toMap throw
        // IllegalStateException.
        Map<Long, OrderProductDto> productDtoMap = orderProductDtos.stream()
                .collect(Collectors.toMap(OrderProductDto::getId, orderProductDto -> orderProductDto));
        orderCacheService.updateBatchOrderProductCache(orderReceipt, productDtoMap);
    }


    /**
     * 设置产品额外信息
     *
     * @param orderDot
     * @param orderProductDtos
     */
    public void setOrderProductExtraData(OrderDot orderDot, List<OrderProductDto> orderProductDtos) {
        // 1 设置产品 活动赠品
        orderProductDomainService.fillActivityFlgToProducts(orderProductDtos);
        // 2 设置产品 能否赠品
        orderProductDomainService.fillCanFreeToProducts(orderProductDtos);
        // 3 设置产品库存
        List<String>  storageCodes = orderCacheService.getStorages(orderDot.getOrderReceipt()).stream().map(StorageDto::getStorageCode).collect(Collectors.toList());
        // Stock is computed over the storage codes cached for this order and over the order's
        // supplier.
        orderProductDomainService.calculateProductStocks( orderProductDtos, storageCodes, orderDot.getSupplierId());
        // 4 设置产品的限制使用量
        orderProductDomainService.calculateProductLimitQuantity( orderProductDtos);
        // 5 获取产品的采购价格等信息
        PactMainDto pactMainDto = orderCacheService.getOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.PACT_MAIN.getCacheKey());
        // Purchase prices use the contract and price adjustments cached for this order receipt.
        List<ProductPriceAdjust> priceAdjusts = orderCacheService.getProductPriceAdjustCache(orderDot.getOrderReceipt());
        orderProductDomainService.calculateProductPurchasePrice(orderDot, orderProductDtos, pactMainDto, priceAdjusts);
    }


}
