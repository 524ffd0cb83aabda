/*
 * Keeps an order being edited in the order cache, keyed by a receipt string, and turns it into a
 * saved order. constructNewOrder or loadOldOrder creates a new random receipt and caches the basic
 * order, the supplier company, the shipping address and the storages. These must run first,
 * because the other calls read that cached data by receipt. Quantity, free-flag and delete calls
 * change cached items keyed by receipt, product and activity. The money and confirm queries read
 * those items. applyOrder validates the items, saves the order, writes the saved id back to the
 * cache and can then submit the order for audit.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.StorageApi;
import com.garlalin.yxy.maindata.dto.request.StorageQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;
import com.garlalin.yxy.order.api.OrderApi;
import com.garlalin.yxy.order.constant.OrderActivityEnum;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.constant.OrderEnum;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.dto.OrderShippingAddressDto;
import com.garlalin.yxy.order.domain.order.bo.OrderItemValid;
import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;
import com.garlalin.yxy.order.domain.order.entity.Order;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;
import com.garlalin.yxy.order.domain.order.service.OrderBookingDomainService;
import com.garlalin.yxy.order.domain.order.service.OrderDomainService;
import com.garlalin.yxy.order.domain.order.service.OrderGiftLimitDomainService;
import com.garlalin.yxy.order.domain.order.service.OrderQueryService;
import com.garlalin.yxy.order.domain.order.service.OrderValidationDomainService;
import com.garlalin.yxy.order.domain.order.service.orderActivity.ProcessorFactory;
import com.garlalin.yxy.order.domain.request.ApplyOrderReq;
import com.garlalin.yxy.order.domain.request.DeleteOrderProductReq;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductIsFreeReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductQuantityReq;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;
import com.garlalin.yxy.order.domain.response.ConfirmOrderResp;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.OrderItemMapper;
import com.garlalin.yxy.order.interfaces.assembler.OrderShippingAddressMapper;
import com.garlalin.yxy.order.interfaces.assembler.ProductMapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered both as a Spring bean and as an exported Dubbo service, so the same instance serves
 * local and remote callers.
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class OrderService implements OrderApi {

    /**
     * The only place edit state lives between calls; every public method below starts from the
     * receipt held here.
     */
    @Autowired
    OrderCacheService orderCacheService;

    /**
     * Remote Dubbo reference used for supplier relations, company details and receiving addresses.
     */
    @Reference
    CompanyApi companyApi;

    @Autowired
    OrderActivityService orderActivityService;

    @Autowired
    OrderProductService orderProductService;

    @Autowired
    OrderValidationDomainService orderValidationDomainService;

    @Autowired
    OrderFreeGiftService orderFreeGiftService;

    @Autowired
    OrderDomainService orderDomainService;

    @Autowired
    OrderGiftLimitDomainService orderGiftLimitDomainService;

    @Autowired
    OrderBookingDomainService orderBookingDomainService;

    @Autowired
    OrderQueryService orderQueryService;

    /**
     * Remote Dubbo reference used only to look up the effective storages for the supplier and
     * storage place.
     */
    @Reference
    StorageApi storageApi;

    /**
     * 创建订单
     *
     * @param applierId
     * @return
     */
    @Override
    public OrderDot constructNewOrder(Long applierId) {
        // The receipt is a fresh UUID, so two orders built for the same applier never share cache
        // entries.
        OrderDot orderDot = new OrderDot();
        orderDot.setOrderReceipt(UUID.randomUUID().toString()); // 初始化单号
        orderDot.setOrderTime(new Date()); // 初始化下单日期
        orderDot.setApplierId(applierId); // 设置下单人
        orderDot.setOrderState(OrderEnum.AuditState.draft.getValue());
        // Must run before the address step, because setStorage queries storages by the supplierId
        // that is set here.
        setDefaultSupplier(orderDot); // 获取订单默认供应商
        setDefaultReceivingAddress(orderDot); // 获取销售商当前收货地址

        // Called last, after supplierId and priceDecimalDigits have been set on orderDot.
        orderCacheService.setOrderRelyDataToCache(orderDot); // 缓存订单基本信息
        return orderDot;
    }

    /**
     * 获取销售商当前收货地址
     */
    private void setDefaultReceivingAddress(OrderDot orderDot) {
        // Addresses are looked up by the applier id as a string, and an empty list fails with the
        // message key before get(0) can be reached.
        List<CompanyReceivingAddressDto> addressList = companyApi.queryCompanyReceivingAddress(String.valueOf(orderDot.getApplierId()));
        if (Beans.isEmpty(addressList)) {
            Thrower.throwAppException("order.companyReceivingAddress.notnull");
        }
        // 默认取地址列表中第一个为收货地址
        CompanyReceivingAddressDto addressDto = addressList.get(0);

        OrderShippingAddressDto shippingAddressDto = OrderShippingAddressMapper.INSTANCE.companyReceivingAddressDto2OrderShippingAddressDto(addressDto);
        // Stored under the ORDER_SHIPPING_ADDRESS key, which viewConfirmOrder later reads back for
        // display.
        orderCacheService.updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_SHIPPING_ADDRESS.getCacheKey(), shippingAddressDto);

        // The storage place of the chosen address, together with the current supplier, decides
        // which storages are cached.
        setStorage(orderDot, addressDto.getStoragePlace());
    }

    // 根据仓储地编码获取仓库， 并缓存
    private void setStorage(OrderDot orderDot, String storagePlace) {
        // The company id sent is the supplier's id, not the applier's, so this needs
        // setDefaultSupplier to have run first.
        StorageQuery storageQuery = new StorageQuery();
        storageQuery.setCompanyId(String.valueOf(orderDot.getSupplierId()));
        storageQuery.setStoragePlace(storagePlace);

        List<StorageDto> storageDtos = storageApi.queryEffectiveStorage(storageQuery);

        // Replaces whatever storage list is cached for this receipt with the result of this query.
        orderCacheService.resetStorageToCache(orderDot.getOrderReceipt(), storageDtos);
    }

    /**
     * 获取默认供应商
     */
    private void setDefaultSupplier(OrderDot orderDot) {
        // An applier with no supplier relation cannot start an order, so this fails with the
        // message key.
        List<SupplierApplierRelDto> supplierApplierRelDtos = companyApi.querySupplierCompanysByApplyId(String.valueOf(orderDot.getApplierId()));
        if (Beans.isEmpty(supplierApplierRelDtos)) {
            Thrower.throwAppException("order.supplierCompany.notnull");
        }
        // 默认取供应商列表中第一个为默认供应商
        SupplierApplierRelDto supplierApplierRelDto = supplierApplierRelDtos.get(0);

        // The company is fetched by the relation's supplier id; Long.valueOf then requires the
        // company id to be numeric, or it throws NumberFormatException.
        CompanyDto companyDto = companyApi.queryCompanyById(supplierApplierRelDto.getSupplierId());

        orderDot.setSupplierId(Long.valueOf(companyDto.getId()));
        // Sets the scale used for every rounding in calculateOrderMoney; a relation with no
        // configured digits gives 2, and one configured with 4 gives 4.
        orderDot.setPriceDecimalDigits(supplierApplierRelDto.getPriceDecimalDigits() == null ? 2 : supplierApplierRelDto.getPriceDecimalDigits().intValue());

        orderCacheService.updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.SUPPLIER_COMPANY.getCacheKey(), companyDto);

    }

    /**
     * 加载历史订单
     *
     * @param orderId
     * @return
     */
    @Override
    public OrderDot loadOldOrder(String orderId) {
        // The id arrives as a string, so a non-numeric orderId fails in Long.valueOf before any
        // lookup.
        Order order = orderQueryService.getOrderById(Long.valueOf(orderId));
        // 以新的单号把已保存的订单放回缓存，之后的调用照常以此单号继续
        OrderDot orderDot = new OrderDot();
        orderDot.setOrderReceipt(UUID.randomUUID().toString());
        orderDot.setOrderId(order.getId());
        orderDot.setOrderTime(order.getCreatedTime());
        orderDot.setApplierId(order.getApplierId());
        orderDot.setSupplierId(order.getSupplierId());
        orderDot.setOrderState(order.getStatus());

        // 订单的供应商及其价格小数位数（取自供应商关系，未配置时为2位）
        List<SupplierApplierRelDto> supplierApplierRelDtos = companyApi.querySupplierCompanysByApplyId(String.valueOf(order.getApplierId()));
        // Picks the relation whose supplier id string matches the saved order's supplier; an empty
        // list or no match leaves null, which gives precision 2, and no exception is raised here,
        // unlike setDefaultSupplier.
        SupplierApplierRelDto supplierApplierRelDto = supplierApplierRelDtos.stream()
                .filter(rel -> String.valueOf(order.getSupplierId()).equals(rel.getSupplierId())).findFirst().orElse(null);
        orderDot.setPriceDecimalDigits(supplierApplierRelDto == null || supplierApplierRelDto.getPriceDecimalDigits() == null ? 2 : supplierApplierRelDto.getPriceDecimalDigits().intValue());
        // The supplier is taken from the saved order, not from the first relation, so the cached
        // company matches the order being reloaded.
        CompanyDto companyDto = companyApi.queryCompanyById(String.valueOf(order.getSupplierId()));
        orderCacheService.updateOrderCache(orderDot.getOrderReceipt(), OrderCacheEnum.OrderRely.SUPPLIER_COMPANY.getCacheKey(), companyDto);

        // supplierId is already set, so the storage lookup uses the saved order's supplier; the
        // address is the applier's current first address, not one read from the saved order.
        setDefaultReceivingAddress(orderDot); // 获取销售商当前收货地址
        // Runs after orderId, supplier and precision are set, so those values are on orderDot when
        // it is cached.
        orderCacheService.setOrderRelyDataToCache(orderDot); // 缓存订单基本信息

        // 订单行
        for (OrderItem orderItem : orderQueryService.getOrderItemsByOrderId(order.getId())) {
            OrderItemDto orderItemDto = OrderItemMapper.INSTANCE.orderItem2OrderItemDto(orderItem);
            // Each saved item is cached under its own product and activity id, the same key that
            // the quantity, free-flag and delete calls use.
            orderCacheService.updateOrderItemCache(orderDot.getOrderReceipt(), orderItemDto.getProductId(), orderItemDto.getActivityId(), orderItemDto);
        }
        return orderDot;
    }


    /**
     * 那一个商品加购或修改数量
     *
     * @param req
     */
    @Override
    public OrderItemDto updateOrderProductQuantity(UpdateOrderProductQuantityReq req) {
        // The product must already be cached for this receipt; the item may be absent when the
        // product is being added for the first time.
        OrderProductDto orderProductDto = orderCacheService.getOrderProductCache(req.getOrderReceipt(), req.getProductId());
        OrderItemDto orderItemDto = orderCacheService.getOrderItemCache(req.getOrderReceipt(), req.getProductId(),req.getActivityId());

        // All checks run before anything is changed, so a rejected request leaves the cached item
        // as it was.
        validUpdateOrderProductQuantity(req, orderProductDto, orderItemDto);

        // 更新item 数量，金额
        if(Beans.isEmpty(orderItemDto)){
            // A new item takes its fields from the cached product; an empty activityId in the
            // request makes it a plain purchase line.
            orderItemDto = ProductMapper.INSTANCE.orderProductDto2CompanyOrderItemDto(orderProductDto) ;
            orderItemDto.setProductId(orderProductDto.getId());
            orderItemDto.setActivityId(req.getActivityId());
        }
        // The requested quantity replaces the old one rather than adding to it; money is price ×
        // quantity without rounding, e.g. 12.5 × 4 = 50.0, and rounding happens only in
        // calculateOrderMoney.
        orderItemDto.setQuantity(req.getQuantity());
        orderItemDto.setActuralQuantity(req.getQuantity());
        orderItemDto.setMoney((orderItemDto.getActuralPrice()) * orderItemDto.getActuralQuantity());

        // 重设缓存中的ORDER_ITEM_CACHE
        orderCacheService.updateOrderItemCache(req.getOrderReceipt(), orderItemDto.getProductId(),orderItemDto.getActivityId(), orderItemDto);
        return orderItemDto;
    }

    /**
     * Checks the request against the cached product: that the product exists, minimum package for
     * the request and for the product total, purchase limit, stock, and, for an activity line,
     * what the activity can still use.
     */
    private void validUpdateOrderProductQuantity(UpdateOrderProductQuantityReq req, OrderProductDto orderProductDto, OrderItemDto orderItemDto) {

        // A missing product fails here; this check has to come first, because the later checks
        // read minPackage, limits and stock from it.
        if (Beans.isEmpty(orderProductDto)) {
            Thrower.throwAppException("order.product.notnull");
        }

        // 验证购买数量是否符合最小包装
        if (req.getQuantity() % orderProductDto.getMinPackage() != 0) {
            Thrower.throwAppException("order.product.minPackage.verify");
        }
        // Gets every cached line for this product, with and without activity, because the limits
        // apply to the product as a whole.
        List<OrderItemDto> orderItemDtos = orderCacheService.getOrderItemCache(req.getOrderReceipt(), req.getProductId());

        // Total = all lines − this line's old quantity + the new request; with lines of 6 and 4
        // where the 4 becomes 10, the total is 6 − 4 + 10 = 16.
        double productTotalQuantity = orderItemDtos.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();
        if (orderItemDto != null) {
            productTotalQuantity -= orderItemDto.getActuralQuantity();
        }
        productTotalQuantity += req.getQuantity();

        // Even if the request fits the package, the product total must too: with minPackage 5, a
        // request of 10 passes, but the total of 16 fails.
        if (productTotalQuantity % orderProductDto.getMinPackage() != 0 ) {
            Thrower.throwAppException("order.product.minPackage.verify");
        }
        // 验证订单品项购买总量是否超过限购数量
        if (orderProductDto.getLimitQuantity() != null && orderProductDto.getLimitQuantity() < productTotalQuantity) {
            Thrower.throwAppException("order.product.limitQuantity.verify");
        }
        //订单产品总量不能大于仓库数量
        if (orderProductDto.getStockQuantity() != null && orderProductDto.getStockQuantity().intValue() < productTotalQuantity) {
            // Null limit or null stock skips that check; intValue() drops any fraction of the
            // stock before comparing it to the total.
            Thrower.throwAppException("order.product.limitQuantity.verify");
        }

        // 验证购买活动赠品，赠品
        if (Beans.isNotEmpty(req.getActivityId())) {
            // 获取活动信息
            OrderActivityInfoDto orderActivityInfoDto = orderCacheService.getOrderActivityCache(req.getOrderReceipt(), req.getActivityId());

            // An activity line needs the activity to be cached for this receipt, because its unit
            // and its usable total drive the check below.
            if(orderActivityInfoDto == null){
                Thrower.throwAppException("order.valid.activity.doesNotExist");
            }

            // 获取活动中已成功加购的item
            List<OrderItemDto> activityOrderItems = orderCacheService.getOrderItemCacheByActivityId(req.getOrderReceipt(), req.getActivityId());

            // Holds money when the activity unit is ALLMON and quantity otherwise, so it is
            // compared against totalCanUse in that unit.
            double totalAmount = 0;
            if (OrderActivityEnum.ActivityUnit.ALLMON.value.equals(orderActivityInfoDto.getUnit())) {
                totalAmount += activityOrderItems.stream().mapToDouble(item -> {
                    return item.getActuralQuantity() * item.getActuralPrice();
                }).sum();

                // 该产品在该活动的订单项中已经存在，需要除去把当前修改订单项的原金额计算在其中
                if (orderItemDto != null) {
                    totalAmount -= orderItemDto.getActuralQuantity() * orderItemDto.getActuralPrice();
                }
                // 本次申请数量按订单项单价计入金额
                totalAmount += req.getQuantity() * (orderItemDto != null ? orderItemDto.getActuralPrice() : orderProductDto.getActuralPrice());

            } else {
                // Quantity example: lines of 2 and 1 give 3; changing the 1 to 3 gives 3 − 1 + 3 =
                // 5.
                totalAmount += activityOrderItems.stream().mapToDouble(OrderItemDto::getActuralQuantity).sum();

                // 该产品在该活动的订单项中已经存在，需要除去把当前修改订单项的原数量计算在其中
                if (orderItemDto != null) {
                    totalAmount -= orderItemDto.getActuralQuantity();
                }
                totalAmount += req.getQuantity();

            }

            // Going over throws AppException code "0010", with the activity name put before the
            // message.
            if (totalAmount > orderActivityInfoDto.getTotalCanUse()) {
                throw new AppException("0010", orderActivityInfoDto.getActivityName() + ":赠品订购数量超过当前可用数量");
            }
        }
    }

    /**
     * 修订产品是否赠品
     *
     * @param req
     */
    @Override
    public void updateOrderProductIsFree(UpdateOrderProductIsFreeReq req) {

        // Only an existing line can be flagged; the product's canFree setting decides whether
        // flagging is allowed, and the error names the product.
        OrderProductDto orderProductDto = orderCacheService.getOrderProductCache(req.getOrderReceipt(), req.getProductId());
        OrderItemDto orderItemDto = orderCacheService.getOrderItemCache(req.getOrderReceipt(), req.getProductId(), req.getActivityId());
        // 当前产品需在订单项中已经存在
        if (orderItemDto == null) {
            Thrower.throwAppException("order.product.isFree.notPurchase");
        }
        if (!orderProductDto.isCanFree()) {
            Thrower.throwAppException("order.product.isFree.noCanFree", new Object[]{orderProductDto.getProductName()});
        }
        // The flag is read as "Y" by calculateOrderFreeGiftMoney, which counts only those lines as
        // free gifts.
        orderItemDto.setIsFree(req.getIsFree());

        // 重设缓存中的ORDER_ITEM_CACHE
        orderCacheService.updateOrderItemCache(req.getOrderReceipt(), orderItemDto.getProductId(), orderItemDto.getActivityId(), orderItemDto);

    }

    /**
     * 删除一个商品
     *
     * @param req
     */
    @Override
    public void deleteOrderProduct(DeleteOrderProductReq req) {
        // Removes only the line for this product and activity; lines for the same product under
        // other activities stay.
        orderCacheService.deleteOrderItemCache(req.getOrderReceipt(), req.getProductId(), req.getActivityId());
    }

    /**
     * 查询所有产品
     *
     * @param req
     * @return
     */
    @Override
    public List<OrderItemDto> getOrderProducts(OrderBatisReq req) {

        // Lines tied to an activity are removed, so only plain purchase lines are returned.
        List<OrderItemDto> itemDtoList = orderCacheService.getAllOrderItemCache(req.getOrderReceipt());
        itemDtoList.removeIf(orderItemDto -> Beans.isNotEmpty(orderItemDto.getActivityId()));

        return itemDtoList;
    }

    /**
     * 计算所有订单金额的信息
     *
     * @param req
     * @return
     */
    @Override
    public OrderMoneyDto queryOrderMoney(OrderBatisReq req) {

        // Needs ORDER_BASIC in the cache for the precision, so a receipt that was never set up
        // fails here.
        List<OrderItemDto> orderItemDtos = orderCacheService.getAllOrderItemCache(req.getOrderReceipt());
        OrderDot orderDot = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        List<OrderDiscountDto> discountDtos = orderCacheService.getAllOrderDiscountCache(req.getOrderReceipt());
        return calculateOrderMoney(orderItemDtos, discountDtos, orderDot.getPriceDecimalDigits());
    }

    /**
     * 清空所有申请数据（商品、抵扣券等）
     *
     * @param req
     */
    @Override
    public void cleanOrderApply(OrderBatisReq req) {
        // Only lines and discounts are cleared; the basic order, supplier, address and storages
        // stay, so the same receipt can be filled again.
        orderCacheService.cleanAllOrderItemCache(req.getOrderReceipt());
        orderCacheService.cleanAllOrderDiscountCache(req.getOrderReceipt());
    }



    /**
     * 计算订单金额
     *
     * @return
     */
    protected OrderMoneyDto calculateOrderMoney(List<OrderItemDto> orderItems, List<OrderDiscountDto> discounts, Integer precision) {


        // 所选商品总数量
        Double totalQuantity = 0D;
        // 所选商品总金额
        Double totalMoney = 0D;
        // 产品总金额
        Double productTotalMoney = 0D;
        // 赠品总金额
        Double giftTotalMoney = 0D;

        // Each line is rounded half-up at the given precision before it is summed; with precision
        // 2, a price of 3.333 × 3 = 9.999 becomes 10.00.
        for (OrderItemDto product : orderItems) {
            // 订单项金额
            Double money = BigDecimal.valueOf(product.getActuralPrice() * product.getActuralQuantity()).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
            // totalQuantity and totalMoney take every line, whatever its type or valuation; the
            // two subtotals below take only lines whose valuation is not "Y".
            totalQuantity = (totalQuantity + product.getActuralQuantity());
            totalMoney = (totalMoney + money);
            // 产品是否计价 Y  ？
            if ("PRODUCT".equals(product.getOrderProdType())) {
                // A PRODUCT line goes to productTotalMoney, and a GIFT or MATERIAL line goes to
                // giftTotalMoney; lines of any other type add only to the overall totals.
                if (!"Y".equals(product.getValuation())) {
                    productTotalMoney = (productTotalMoney + money);
                }
            } else if ("GIFT".equals(product.getOrderProdType()) || "MATERIAL".equals(product.getOrderProdType())) {
                if (!"Y".equals(product.getValuation())) {
                    giftTotalMoney = (giftTotalMoney + money);
                }
            }
        }
        OrderMoneyDto orderMoneyDto = new OrderMoneyDto();

        orderMoneyDto.setTotalQuantity(totalQuantity);// 所选商品总数量
        // The sums are rounded again because adding doubles can leave digits beyond the precision
        // even when each added line was already rounded.
        orderMoneyDto.setTotalMoney(BigDecimal.valueOf(totalMoney).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue());// 订单总金额
        orderMoneyDto.setProductTotalMoney(BigDecimal.valueOf(productTotalMoney).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue());// 产品总金额
        orderMoneyDto.setGiftTotalMoney(BigDecimal.valueOf(giftTotalMoney).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue());// 赠品总金额
        // getActivityDeductMoney returns 0 for any input, so this field is 0 and subtracting it
        // below changes nothing.
        orderMoneyDto.setActivityDeductMoney(getActivityDeductMoney(orderItems));// 可抵扣金额

        // The discount total is the raw sum of discountUsed; it is not rounded and does not enter
        // remainMoney.
        double totalDiscountMoney = discounts.stream().mapToDouble(OrderDiscountDto::getDiscountUsed).sum();
        orderMoneyDto.setTotalDiscountoney(totalDiscountMoney);// 抵用券

        Double totalFreeGiftMoney = calculateOrderFreeGiftMoney(orderItems, precision);
        orderMoneyDto.setTotalFreeGiftMoney(totalFreeGiftMoney);// 赠品总额

        //剩余金额（总金额-赠品总额-活动抵扣金额）
        double remainMoney = totalMoney - orderMoneyDto.getTotalFreeGiftMoney() - orderMoneyDto.getActivityDeductMoney();
        // Example: total 100.00, free gifts 12.50 and deduction 0 give a remaining amount of
        // 87.50.
        remainMoney = BigDecimal.valueOf(remainMoney).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        orderMoneyDto.setRemainMoney(remainMoney);

        return orderMoneyDto;
    }

    /**
     * 获取活动可抵用金额
     *
     * @param products
     * @return
     */
    private Double getActivityDeductMoney(List<OrderItemDto> products) {

        // Returns 0 whatever the list holds.
        return 0D;
    }

    /**
     * 计算订单已选赠品的总金额
     *
     * @param products
     * @param precision
     * @return
     */
    public Double calculateOrderFreeGiftMoney(List<OrderItemDto> products, Integer precision) {
        Double isFreeMoney = 0D;// 当前选择赠品的金额
        Double isFreeQuantity = 0D;// 当前选择赠品的数量

        for (OrderItemDto item : products) {

            if ("Y".equals(item.getIsFree()) && !"Y".equals(item.getValuation())) {
                isFreeMoney = (isFreeMoney + item.getActuralQuantity() * item.getActuralPrice());
                isFreeQuantity = (isFreeQuantity + item.getActuralQuantity());
            }
        }

        // Rounded once, after summing, unlike calculateOrderMoney, which rounds each line first.
        isFreeMoney = BigDecimal.valueOf(isFreeMoney).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        // 流水策略前的赠品数量和金额固定为0
        Double freeGiftQuantity = 0D;
        Double freeGiftMoney = 0D;

        Double totalFreeGiftMoney = freeGiftMoney;
        // Only the rounded free-line money is returned.
        return isFreeMoney;
    }

    /**
     * 展示下单确认信息
     *
     * @param req
     * @return
     */
    @Override
    public ConfirmOrderResp viewConfirmOrder(OrderBatisReq req) {

        // Read once for the displayed lines; the money below comes from its own reads of the
        // cache.
        List<OrderItemDto> orderItems = orderCacheService.getAllOrderItemCache(req.getOrderReceipt());
        ConfirmOrderResp resp = new ConfirmOrderResp();
        // 配送地址
        OrderShippingAddressDto shippingAddressDto = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_SHIPPING_ADDRESS.getCacheKey());
        // This is the address cached when the receipt was set up or reloaded.
        resp.setShippingAddress(shippingAddressDto);

        // 平台供货产品（活动无关）
        List<OrderItemDto> shippingItems = orderItems.stream().filter(orderItemDto -> Beans.isEmpty(orderItemDto.getActivityId())).collect(Collectors.toList());
        // Only lines without an activity are shown as order lines; activity lines appear through
        // the activity list.
        resp.setOrderItems(shippingItems);

        // 可参与的活动
        List<CanParticipateActivityResp> activityRespList = orderActivityService.queryCanParticipateActivity(req);
        // Keeps only activities where a gift or rebate quantity has been chosen; products not
        // chosen have no quantity and count as 0.
        activityRespList.removeIf(canParticipateActivityResp -> {
            // 计算赠品/返利合计数量
            double sum = canParticipateActivityResp.getActivityProducts().stream()
                    .mapToDouble(product -> product.getActuralQuantity() == null ? 0 : product.getActuralQuantity()).sum();
            return sum <= 0;
        });
        resp.setActivitys(activityRespList);

        // 抵用券列表
        List<OrderDiscountDto> orderDiscountDtos = orderCacheService.getAllOrderDiscountCache(req.getOrderReceipt());
        // Discounts with nothing used (zero or less) are hidden from the confirmation.
        orderDiscountDtos.removeIf(orderDiscount -> orderDiscount.getDiscountUsed() <= 0);
        resp.setDiscounts(orderDiscountDtos);

        // 计算订单金额
        OrderMoneyDto orderMoneyDto = queryOrderMoney(req);
        // queryOrderMoney covers all cached lines, activity lines included, and every discount,
        // not just the filtered lists shown above.
        resp.setOrderMoney(orderMoneyDto);

        return resp;
    }

    /**
     * Validates, saves and optionally submits the cached order; each check can stop the chain, and
     * nothing is saved until all of them have passed.
     */
    @Override
    public void applyOrder(ApplyOrderReq req) {

        OrderDot orderDto = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        List<OrderItemDto> orderItems = orderCacheService.getAllOrderItemCache(req.getOrderReceipt());
        List<OrderDiscountDto> orderDiscounts = orderCacheService.getAllOrderDiscountCache(req.getOrderReceipt());
        // 查询订单项对应的可订购产品
        List<OrderProductDto> products = orderProductService.getOrderableProductsById(orderDto, orderItems.stream().map(OrderItemDto::getProductId).collect(Collectors.toSet()));

        // Pairs the cached lines with the orderable products found for their product ids; the set
        // removes repeated ids before the lookup.
        OrderItemValid orderItemValid = new OrderItemValid(orderItems, products);

        // 订单基本验证
        orderValidationDomainService.assertOrderApplyQuantity(orderItems);//订购数量为0验证
        orderValidationDomainService.assertOrderMinUnit(orderItemValid);//最小包装验证

        // 商品有效性（固定和限购数量）验证
        orderValidationDomainService.assertProductLimitQuantitys(orderItemValid);
        orderValidationDomainService.assertProductStock(orderItemValid);
        // 可预定且可超库存验证（预定商品判断）
        orderValidationDomainService.assertProductIsOverRepository(orderItemValid);

        // 赠品
        orderValidationDomainService.assertOrderFreeGiftProduct(orderDto, orderItemValid);

        // 抵用券
        orderValidationDomainService.assertOrderDiscount(orderDto, orderDiscounts);

        // Computed after the quantity, product, gift and discount checks, because the free-gift
        // amount check and the rule check need these totals.
        OrderMoneyDto orderMoneyDto = calculateOrderMoney(orderItems,orderDiscounts, orderDto.getPriceDecimalDigits());
        // 商品（产品）售价与参考售价判断
        orderValidationDomainService.assertProductPrices(orderItemValid);

        // 赠品赠额度是否超额
        orderValidationDomainService.assertOrderFreeGiftMoney(orderMoneyDto, orderFreeGiftService.queryOrderFreeGift(req));
        // 订单是否满足政策
        orderValidationDomainService.validOrderRules(orderDto, orderItems, orderMoneyDto);

        // 可参与活动
        List<CanParticipateActivityResp> activityResps = orderActivityService.queryCanParticipateActivity(req);

        // 活动校验
        orderValidationDomainService.assertOrderActivity(activityResps, orderItemValid);

        // 封装数据
        OrderApplyDto orderApplyDto = new OrderApplyDto(orderDto, orderItems, orderDiscounts,orderMoneyDto, activityResps);
        // Saved only after every check above has passed.
        Order order = saveOrUpdateOrder(orderApplyDto);
        // 保存后的订单ID写回缓存的订单，再次提交时更新同一订单
        orderDto.setOrderId(order.getId());
        // Writing the id back means a later submit with the same receipt carries the saved order's
        // id.
        orderCacheService.updateOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey(), orderDto);

        // Without the audit flag, the order is saved but is not moved on to audit.
        if(req.isApplyToAudit()){
            orderApplyToAudit(orderApplyDto, order);
        }

    }

    /**
     * The header is saved first, because resetOrderItem receives the order that the save returns.
     */
    private Order saveOrUpdateOrder(OrderApplyDto orderApply)
    {
        Order order = orderDomainService.saveOrUpdateOrder(orderApply);
        orderDomainService.resetOrderItem(orderApply, order);
        return order;
    }


    /**
     * 保存订单 进入审核
     * @param orderApplyDto
     * @param order
     */
    private void orderApplyToAudit(OrderApplyDto orderApplyDto, Order order){

        // 赠品转审核
        orderGiftLimitDomainService.updateGiftLimit(orderApplyDto, false);

        // 流水转审核
        orderBookingDomainService.updateOrderBookingUsageFlow(orderApplyDto);

        // 订单转向审批流
        ProcessorFactory.getProcessor(OrderEnum.AuditState.draft.getValue()).handleSubmit(orderApplyDto);
        // The order's own move to audit comes last, after gift limits, booking usage and the
        // draft-state processor have handled the submission.
        orderDomainService.orderToAudit(order);


    }
}
