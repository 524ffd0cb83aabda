/*
 * Fills order product DTOs in place with values the order needs. These are quantities copied from
 * order lines, available stock from the inventory service and a free-gift eligibility flag. A deal
 * price is also derived from the retail price, the contract's discount rates and any per-product
 * price adjustments. Each method mutates the passed list and returns nothing, so callers read the
 * results off the same objects.
 */
package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.maindata.dto.response.PactBrandDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.order.api.InventoryApi;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.ProductPriceAdjust;
import com.garlalin.yxy.order.domain.request.AvailableInventoryQuery;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单商品领域服务
 */
@Service
public class OrderProductDomainService {

    @Autowired
    OrderProductQueryService orderProductQueryService;
    @Autowired
    InventoryApi inventoryApi;

    /**
     * 从订单行拷贝行商品实际数量到行商品
     *
     * @param orderItemDtos
     * @param orderProductDtos
     */
    public void fillQuantityToProducts(List<OrderItemDto> orderItemDtos, List<OrderProductDto> orderProductDtos) {
        // Lines are matched to products by product id in a nested scan. Products with no matching
        // line keep their values, and if two lines share a product the later line's values win.
        for (OrderItemDto orderItemDto : orderItemDtos) {
            for (OrderProductDto orderProductDto : orderProductDtos) {
                if (orderItemDto.getProductId().equals(orderProductDto.getId())) {
                    orderProductDto.setActuralQuantity(orderItemDto.getActuralQuantity());//实际数量
                    orderProductDto.setQuantity(orderItemDto.getQuantity());//申请数量 todo
                    orderProductDto.setIsFree(orderItemDto.getIsFree());//是否赠品
                }
            }
        }
    }

    /**
     * 标记商品活动标志，商品参与多个活动
     *
     * @param orderProductDtos
     */
    public void fillActivityFlgToProducts(List<OrderProductDto> orderProductDtos) {
        //todo
    }

    /**
     * 计算商品的现有库存
     * @param orderProducts
     * @param storageCodes
     */
    public void calculateProductStocks(List<OrderProductDto> orderProducts, List<String> storageCodes, Long companyId) {
        // 库存服务拒绝空的产品编码列表；没有产品时也无库存可填
        if (orderProducts.isEmpty()) {
            return;
        }
        AvailableInventoryQuery query = new AvailableInventoryQuery();
        query.setProductNos(orderProducts.stream().map(OrderProductDto::getProductNumber).collect(Collectors.toList()));
        query.setCompanyId(companyId);
        query.setStorageCodes(storageCodes);
        // The returned map is keyed by product number; a product absent from it keeps whatever
        // stock quantity it already had, possibly null.
        Map<String, AvailableInventoryDto> inventoryMap = inventoryApi.queryProductAvailableInventory(query);
        for (OrderProductDto orderProductDto : orderProducts) {
            AvailableInventoryDto inventoryDto = inventoryMap.get(orderProductDto.getProductNumber());
            if (inventoryDto != null) {
                orderProductDto.setStockQuantity(inventoryDto.getQuantity());//可用库存数量
            }
        }
    }

    /**
     * 获取商品限购数量
     * @param orderProductDtos
     */
    public void calculateProductLimitQuantity(List<OrderProductDto> orderProductDtos) {
        //todo
    }

    /**
     * 计算商品成交价
     *
     * @param orderDot
     * @param products
     * @param pactMainDto
     * @param priceAdjusts
     */
    public void calculateProductPurchasePrice(OrderDot orderDot, List<OrderProductDto> products, PactMainDto pactMainDto, List<ProductPriceAdjust> priceAdjusts) {
        if (pactMainDto == null || products == null) {
            return;
        }
        priceAdjusts = priceAdjusts == null ? new ArrayList<>() : priceAdjusts;
        // Adjustments are grouped by their product id, which is a string, so the lookup below
        // converts each product's numeric id with String.valueOf. Products with no adjustment get
        // null and are priced from the rate alone. The precision passed on is the order's price
        // decimal digits and must be non-null, since setScale takes it unboxed.
        Map<String, List<ProductPriceAdjust>> productPriceAdjustMap = priceAdjusts.stream().collect(Collectors.groupingBy(ProductPriceAdjust::getProductId));
        for (OrderProductDto product : products) {
            calculateProductPrice(pactMainDto, product, productPriceAdjustMap.get(String.valueOf(product.getId())), orderDot.getPriceDecimalDigits());
        }
    }

    /**
     * 计算单个商品的成交价
     *
     * @param contract
     * @param product
     * @param priceAdjusts
     * @param precision
     */
    private void calculateProductPrice(PactMainDto contract, OrderProductDto product, List<ProductPriceAdjust> priceAdjusts, Integer precision) {
        if(contract==null){
            return;
        }

        // A missing retail price counts as 0, so the derived price is 0 unless a fixed price
        // adjustment applies.
        Double basePrice = product.getRetailPrice() == null ? 0 : product.getRetailPrice().doubleValue();//零售标准价
        Double settleRate = null; //合同零售折扣率 （品牌优先）
        List<PactBrandDto> pactBrands = contract.getPactBrandList();
        if (pactBrands != null) {
            for (PactBrandDto pactBrand : pactBrands) {
                // The first contract brand with the product's brand id and a non-empty settle rate
                // supplies the rate. Otherwise the contract-wide product discount rate is used, or
                // 100 (no discount) when that is also null.
                if (pactBrand.getBrandId().equals(product.getBrandId())
                        && Beans.isNotEmpty(pactBrand.getSettleRate())) {
                    settleRate = pactBrand.getSettleRate();
                    break;
                }
            }
        }
        if (settleRate == null) {
            settleRate = contract.getProductDiscountRate() == null ? 100 : contract.getProductDiscountRate().doubleValue();
        }

        Double productSubTypeRate = getProductSubTypeRate(product);//商品小类折扣率
        // A non-null sub-type rate takes precedence over the contract rate chosen above.
        Double rate = productSubTypeRate != null ? productSubTypeRate : settleRate;//（品牌合同优先于商品小类）
        if (priceAdjusts == null) { //不存在商品价格调整
            // Rates are percentages: a retail price of 200 at rate 90 gives 200 * 90 / 100 = 180,
            // rounded half-up to the configured digits. The supply price is set to the same value.
            product.setActuralPrice(new BigDecimal(basePrice * rate / 100d)
                    .setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue());
            product.setSupplyPrice(product.getActuralPrice());
            return;
        }
        //存在商品价格调整
        Map<String, ProductPriceAdjust> priceAdjustsMap = priceAdjusts.stream().collect(Collectors.toMap(ProductPriceAdjust::getAdjustType, productPriceAdjust -> productPriceAdjust));
        // Adjustments are keyed by adjust type, so two adjustments of the same type for one
        // product make toMap throw IllegalStateException. An absent temporary discount or markup
        // counts as 0.
        Double price = priceAdjustsMap.containsKey("\u4ea7\u54c1\u5b9a\u4ef7") ? priceAdjustsMap.get("\u4ea7\u54c1\u5b9a\u4ef7").getAdjustQuantity() : null;//产品定价
        Double discount = priceAdjustsMap.containsKey("\u4e34\u65f6\u6263\u7387") ?  priceAdjustsMap.get("\u4e34\u65f6\u6263\u7387").getAdjustQuantity().doubleValue() : 0;//临时折扣率
        Double markup = priceAdjustsMap.containsKey("\u56fa\u5b9a\u52a0\u4ef7")? priceAdjustsMap.get("\u56fa\u5b9a\u52a0\u4ef7").getAdjustQuantity().doubleValue() : 0;//固定加价
        // A fixed price replaces the computed one outright, ignoring rate, temporary discount,
        // markup and rounding.
        if (price != null) {
            product.setActuralPrice(price);
            product.setSupplyPrice(price);
            return;
        }

        // The temporary discount is added to the rate in percentage points and the markup is added
        // after scaling. For example, retail 200, rate 90, discount -5 and markup 3 give 200 * 85
        // / 100 + 3 = 173.
        Double rtnPrice = new BigDecimal(basePrice * (rate + discount) / 100d + markup)
                .setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        product.setActuralPrice(rtnPrice);
        product.setSupplyPrice(rtnPrice);
    }

    /**
     * 获取商品小类折扣率
     * @param product
     * @return
     */
    private Double getProductSubTypeRate(OrderProductDto product) {//todo 商品小类折扣率
        return null;
    }

    /**
     * 是否可以参与赠品活动 :判断商品订单类型（实物、赠品）
     * @param orderProductDtos
     */
    public void fillCanFreeToProducts(List<OrderProductDto> orderProductDtos){
        // Only products whose order product type is "PRODUCT" are marked not eligible for gifts;
        // every other type is marked eligible.
        for (OrderProductDto orderProductDto : orderProductDtos) {
            if("PRODUCT".equals(orderProductDto.getOrderProdType())){
                orderProductDto.setCanFree(false);
                continue;
            }
            //todo 处方药,负面清单商品
            orderProductDto.setCanFree(true);

        }
    }
}
