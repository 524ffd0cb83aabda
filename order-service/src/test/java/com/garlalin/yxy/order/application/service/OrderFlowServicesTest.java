/*
 * Runs the order flow against a context that component-scans the order package, minus the two
 * application classes, with datasource, JdbcTemplate, Redis and Redisson. setUp swaps the
 * master-data API fields of the order services for proxies from fake, which answer from per-test
 * product, relation, pact, address and storage objects, and seeds inventory and price adjustment
 * rows by SQL. Each test creates an order cached under a receipt with constructNewOrder and loads
 * its products. It then changes quantities, free flags, activities or discounts before reading
 * money, or submits with applyOrder and checks t_order through JdbcTemplate.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowflakeUtil;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.ProductApi;
import com.garlalin.yxy.maindata.api.StorageApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;
import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.OrderApp;
import com.garlalin.yxy.order.OrderServiceApp;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.order.service.OrderProductQueryService;
import com.garlalin.yxy.order.domain.request.ApplyOrderReq;
import com.garlalin.yxy.order.domain.request.DeleteOrderProductReq;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.request.OrderableProductReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductIsFreeReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductQuantityReq;
import com.garlalin.yxy.order.domain.dto.OrderDiscountDto;
import com.garlalin.yxy.order.domain.request.UseOrderDiscountReq;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;
import com.garlalin.yxy.order.domain.response.ConfirmOrderResp;
import com.garlalin.yxy.order.domain.response.OrderFreeGiftResp;

import com.garlalin.yxy.order.domain.orderRule.bo.OrderRuleDto;
import com.garlalin.yxy.order.domain.orderRule.entity.IntRule;
import com.garlalin.yxy.order.domain.orderRule.service.ValidateService;
import com.garlalin.yxy.order.domain.orderRule.service.Validator;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.redisson.spring.starter.RedissonAutoConfiguration;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.JdbcTemplateAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 订单流程：订单服务整体启动（Redis、MariaDB、ESB 替身），主数据的 Dubbo 引用换成按测试数据应答的替身。
 * 每个测试用自己的经销商/供应商ID，产品编码用 ESB 替身数据里的 INV-P001..3（库存 100/50/8）。
 */
@SpringBootTest(classes = OrderFlowServicesTest.Config.class)
class OrderFlowServicesTest {

    /** 订单服务的 bean（不含 Dubbo）；@Reference 的主数据字段在 setUp 里换成替身 */
    @Configuration
    @EnableI18n
    @ImportAutoConfiguration({DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
            MessageSourceAutoConfiguration.class, JdbcTemplateAutoConfiguration.class, RedisAutoConfiguration.class, RedissonAutoConfiguration.class})
    @Import(Repository.class)
    @ComponentScan(basePackages = "com.garlalin.yxy.order", excludeFilters = @ComponentScan.Filter(
            type = FilterType.ASSIGNABLE_TYPE, classes = {OrderApp.class, OrderServiceApp.class}))
    static class Config {
    }

    @Autowired OrderService orderService;
    @Autowired OrderProductService orderProductService;
    @Autowired OrderCacheService orderCacheService;
    @Autowired OrderProductQueryService orderProductQueryService;
    @Autowired OrderValidationService orderValidationService;
    @Autowired OrderFreeGiftService orderFreeGiftService;
    /**
     * Used both to seed the rows the services read and to inspect what applyOrder wrote.
     */
    @Autowired JdbcTemplate jdbc;

    /**
     * Fresh snowflake ids per test, so rows keyed by another test's applier or supplier never
     * match.
     */
    long applier;
    long supplier;
    long p1;
    long p2;
    long p3;

    /**
     * Builds a JDK dynamic proxy whose handler looks up an answer by method name plus argument
     * count, such as getPactMain3 for a three-argument call; a no-argument call arrives with null
     * args and uses 0. Any unmapped call throws UnsupportedOperationException, so an unexpected
     * API use fails the test. This includes toString0 or hashCode0, which a proxy also routes
     * through the handler.
     */
    @SuppressWarnings("unchecked")
    static <T> T fake(Class<T> type, Map<String, Function<Object[], Object>> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Function<Object[], Object> answer = answers.get(method.getName() + (args == null ? 0 : args.length));
            if (answer == null) throw new UnsupportedOperationException(method.getName());
            return answer.apply(args);
        });
    }

    /**
     * The id is stored as a string, as the API DTOs carry it, and the same type is set as both
     * order product type and product type.
     */
    ProductDto product(long id, String number, double price, long minPackage, Double limit, String type, boolean canFree) {
        ProductDto p = new ProductDto();
        p.setId(String.valueOf(id)); p.setProductName("产品" + number); p.setProductNumber(number); p.setRetailPrice(price);
        p.setMinPackage(minPackage); p.setLimitQuantity(limit); p.setOrderProdType(type); p.setProductType(type); p.setCanFree(canFree);
        return p;
    }

    @BeforeEach
    void setUp() {
        applier = SnowflakeUtil.getId();
        supplier = SnowflakeUtil.getId();
        // Dividing by 100 before multiplying keeps p1 × 10 + 3 inside the long range for any
        // generated id, since (id / 100) × 10 is at most about a tenth of Long.MAX_VALUE.
        p1 = SnowflakeUtil.getId() / 100; p2 = SnowflakeUtil.getId(); p3 = p1 * 10 + 3;   // p3 的ID以 p1 的ID开头
        // INV-P001 costs 10, with package 6 and limit 60, and cannot be free. INV-P002 is a GIFT
        // at 5 that can be free. INV-P003 is a PRODUCT at 20 that the adjustment below reprices.
        List<ProductDto> products = Arrays.asList(product(p1, "INV-P001", 10.0, 6, 60.0, "PRODUCT", false),
                product(p2, "INV-P002", 5.0, 1, null, "GIFT", true), product(p3, "INV-P003", 20.0, 1, null, "PRODUCT", false));
        SupplierApplierRelDto rel = new SupplierApplierRelDto();
        rel.setSupplierId(String.valueOf(supplier)); rel.setApplierId(String.valueOf(applier)); rel.setPriceDecimalDigits(2);
        CompanyReceivingAddressDto address = new CompanyReceivingAddressDto();
        address.setReceiver("张三"); address.setStoragePlace("SP");
        StorageDto storage = new StorageDto();
        storage.setStorageCode("ST");
        PactMainDto pact = new PactMainDto();
        // Contract values the worked numbers in the tests depend on: product discount rate 90, and
        // gift rate 10 of type AMOUNT.
        pact.setApplierId(String.valueOf(applier)); pact.setSupplierId(String.valueOf(supplier)); pact.setProductDiscountRate(90.0);
        pact.setFreeType("order"); pact.setFreeProdGiftRateType("AMOUNT"); pact.setFreeProdGiftRate(10.0); pact.setPublicPoolSwitch("N");
        // Each key ends in the argument count that fake matches on. queryCompanyById answers with
        // a company whose id echoes the one asked for.
        CompanyApi companyApi = fake(CompanyApi.class, Map.of(
                "querySupplierCompanysByApplyId1", a -> Collections.singletonList(rel),
                "queryCompanyById1", a -> { CompanyDto c = new CompanyDto(); c.setId((String) a[0]); return c; },
                "queryCompanyReceivingAddress1", a -> Collections.singletonList(address),
                "getPactMain3", a -> pact));
        // The two overloads differ only in argument count. The one-argument form returns the whole
        // page of three products. The three-argument form keeps only products whose string id is
        // in the list passed third.
        ProductApi productApi = fake(ProductApi.class, Map.of(
                "queryCompanyOrderableProducts1", a -> new Page<>(1, 10, 3L, products),
                "queryCompanyOrderableProducts3", a -> products.stream().filter(p -> ((List<?>) a[2]).contains(p.getId())).collect(Collectors.toList())));
        StorageApi storageApi = fake(StorageApi.class, Map.of("queryEffectiveStorage1", a -> Collections.singletonList(storage)));
        // setField swaps the injected references; orderService and orderCacheService both receive
        // the same companyApi proxy.
        ReflectionTestUtils.setField(orderService, "companyApi", companyApi);
        ReflectionTestUtils.setField(orderService, "storageApi", storageApi);
        ReflectionTestUtils.setField(orderCacheService, "companyApi", companyApi);
        ReflectionTestUtils.setField(orderProductQueryService, "productApi", productApi);
        // Active inventory integration row for this supplier, with way localSales.
        jdbc.update("insert into t_inventory_integrate_conf (id, company_id, integrate_way, status) values (?,?,'localSales','active')", SnowflakeUtil.getId(), supplier);
        // 调价：产品三定价 18.5，产品一临时扣率 +5
        long adjust = SnowflakeUtil.getId();
        // Adjustment header for the supplier, starting in 2020 so it is already in effect. Both
        // detail rows point at it and are scoped to this applier.
        jdbc.update("insert into t_order_price_Adjust (id, adjustment_name, supplier_id, start_date, created_time) values (?,?,?,'2020-01-01',now())", adjust, "adj-" + adjust, supplier);
        jdbc.update("insert into t_order_price_adjdetail (id, adjustment_id, customer_id, product_id, start_date, price) values (?,?,?,?,'2020-01-01',18.5)", SnowflakeUtil.getId(), adjust, applier, p3);
        jdbc.update("insert into t_order_price_adjdetail (id, adjustment_id, customer_id, product_id, start_date, discount) values (?,?,?,?,'2020-01-01',5)", SnowflakeUtil.getId(), adjust, applier, p1);
    }

    /**
     * Creates a new order and queries its orderable products once, discarding the page. The tests
     * that change quantities do this first, and the receipt keys all later calls.
     */
    String newOrderWithProducts() {
        OrderDot orderDot = orderService.constructNewOrder(applier);
        OrderableProductReq req = new OrderableProductReq();
        req.setOrderReceipt(orderDot.getOrderReceipt());
        orderProductService.queryCompanyOrderableProducts(req);
        return orderDot.getOrderReceipt();
    }

    /**
     * Returns the updated item, whose money is quantity × actual price, e.g. 12 × 9.5 = 114.
     */
    OrderItemDto quantity(String receipt, long productId, double quantity) {
        UpdateOrderProductQuantityReq req = new UpdateOrderProductQuantityReq();
        req.setOrderReceipt(receipt); req.setProductId(productId); req.setQuantity(quantity);
        return orderService.updateOrderProductQuantity(req);
    }

    void free(String receipt, long productId) {
        UpdateOrderProductIsFreeReq req = new UpdateOrderProductIsFreeReq();
        req.setOrderReceipt(receipt); req.setProductId(productId); req.setIsFree("Y");
        orderService.updateOrderProductIsFree(req);
    }

    OrderBatisReq req(String receipt) {
        OrderBatisReq req = new OrderBatisReq();
        req.setOrderReceipt(receipt);
        return req;
    }

    /**
     * Runs the job expecting an AppException and returns its error code. The test fails if nothing
     * is thrown or another exception is.
     */
    String code(Runnable job) {
        return assertThrows(AppException.class, job::run).getErrorCode();
    }

    @Test
    void orderableProductsCarryAdjustedPriceStockAndChosenQuantity() {
        OrderDot orderDot = orderService.constructNewOrder(applier);
        assertEquals(supplier, orderDot.getSupplierId());
        OrderableProductReq req = new OrderableProductReq();
        req.setOrderReceipt(orderDot.getOrderReceipt());
        orderProductService.queryCompanyOrderableProducts(req);
        // Setting the quantity between two product queries shows the second page carrying the
        // chosen quantity, 12, which the order cache also holds.
        quantity(orderDot.getOrderReceipt(), p1, 12);
        Map<Long, OrderProductDto> products = orderProductService.queryCompanyOrderableProducts(req).getData().stream()
                .collect(Collectors.toMap(OrderProductDto::getId, p -> p));
        assertEquals(9.5, products.get(p1).getActuralPrice());   // 10 × (90 + 5) / 100
        assertEquals(18.5, products.get(p3).getActuralPrice());  // 产品定价
        assertEquals(4.5, products.get(p2).getActuralPrice());   // 合同折扣 90
        assertEquals(100, products.get(p1).getStockQuantity());
        assertEquals(12.0, products.get(p1).getActuralQuantity());
        assertEquals(12.0, orderCacheService.getOrderProductCache(orderDot.getOrderReceipt(), p1).getActuralQuantity());
        // Looking up p3 alone yields one product, even though p1's digits begin p3's id.
        assertEquals(1, orderProductService.getOrderableProductsById(orderDot, Collections.singleton(p3)).size());
    }

    /**
     * p1 at 12 × 9.5 = 114 and the free gift p2 at 3 × 4.5 = 13.5 give quantity 15 and total
     * 127.5, split into product 114 and gift 13.5. The free gift money, 13.5, comes off the total,
     * leaving 114 remaining. Deleting p2 leaves one item. Cleaning empties the items while the
     * orderBasic cache entry survives.
     */
    @Test
    void itemsMoneyDeleteAndClean() {
        String receipt = newOrderWithProducts();
        assertEquals(114.0, quantity(receipt, p1, 12).getMoney());
        quantity(receipt, p2, 3);
        free(receipt, p2);
        assertEquals(2, orderService.getOrderProducts(req(receipt)).size());
        OrderMoneyDto money = orderService.queryOrderMoney(req(receipt));
        assertEquals(15.0, money.getTotalQuantity());
        assertEquals(127.5, money.getTotalMoney());
        assertEquals(114.0, money.getProductTotalMoney());
        assertEquals(13.5, money.getGiftTotalMoney());
        assertEquals(13.5, money.getTotalFreeGiftMoney());
        assertEquals(114.0, money.getRemainMoney());
        // Recomputing free gift money from the current items gives the same 13.5 as
        // queryOrderMoney.
        assertEquals(13.5, orderService.calculateOrderFreeGiftMoney(orderService.getOrderProducts(req(receipt)), 2));
        DeleteOrderProductReq delete = new DeleteOrderProductReq();
        delete.setOrderReceipt(receipt); delete.setProductId(p2);
        orderService.deleteOrderProduct(delete);
        assertEquals(1, orderService.getOrderProducts(req(receipt)).size());
        orderService.cleanOrderApply(req(receipt));
        assertTrue(orderService.getOrderProducts(req(receipt)).isEmpty());
        assertNotNull(orderCacheService.getOrderCache(receipt, "orderBasic"));
    }

    /**
     * 7 is not a multiple of the minimum package 6. 66 is a multiple of 6 but above the limit of
     * 60, so only the limit rule trips. Freeing p2 before buying it is refused, and p1 at 6 cannot
     * be freed because its product is not free-able.
     */
    @Test
    void quantityAndFreeRules() {
        String receipt = newOrderWithProducts();
        assertEquals("order.product.minPackage.verify", code(() -> quantity(receipt, p1, 7)));
        assertEquals("order.product.limitQuantity.verify", code(() -> quantity(receipt, p1, 66)));  // 限购 60
        assertEquals("order.product.limitQuantity.verify", code(() -> quantity(receipt, p3, 9)));   // 库存 8
        assertEquals("order.product.isFree.notPurchase", code(() -> free(receipt, p2)));
        quantity(receipt, p3, 5);   // 不计入 p1 的数量
        quantity(receipt, p1, 6);
        assertEquals("order.product.isFree.noCanFree", code(() -> free(receipt, p1)));
    }

    /**
     * The first apply saves the order with status 0. A second apply with applyToAudit on the same
     * receipt updates that row to status 2 and sets submit_time instead of inserting, so the
     * per-applier count stays 1.
     */
    @Test
    void applyTwiceUpdatesOneOrderAndLoadsBack() {
        String receipt = newOrderWithProducts();
        quantity(receipt, p1, 12);
        quantity(receipt, p3, 2);
        ApplyOrderReq apply = new ApplyOrderReq();
        apply.setOrderReceipt(receipt);
        orderService.applyOrder(apply);
        // The order id is read back from the orderBasic cache entry after applyOrder.
        Long orderId = ((OrderDot) orderCacheService.getOrderCache(receipt, "orderBasic")).getOrderId();
        assertEquals("0", jdbc.queryForObject("select status from t_order where id = ?", String.class, orderId));
        apply.setApplyToAudit(true);
        orderService.applyOrder(apply);
        assertEquals(1, jdbc.queryForObject("select count(*) from t_order where applier_id = ?", Integer.class, applier));
        Map<String, Object> order = jdbc.queryForMap("select * from t_order where id = ?", orderId);
        assertEquals("2", order.get("status"));
        assertNotNull(order.get("submit_time"));
        assertEquals(151.0, ((Number) order.get("sum_payable")).doubleValue());  // 12 × 9.5 + 2 × 18.5
        assertEquals(2, jdbc.queryForObject("select count(*) from t_order_item where order_id = ?", Integer.class, orderId));

        // loadOldOrder rebuilds the saved order under a new receipt with both items. After its
        // products are loaded again, p1 at 6 costs 6 × 9.5 = 57.
        OrderDot loaded = orderService.loadOldOrder(String.valueOf(orderId));
        assertEquals(orderId, loaded.getOrderId());
        assertEquals(2, orderService.getOrderProducts(req(loaded.getOrderReceipt())).size());
        OrderableProductReq products = new OrderableProductReq();
        products.setOrderReceipt(loaded.getOrderReceipt());
        orderProductService.queryCompanyOrderableProducts(products);
        assertEquals(57.0, quantity(loaded.getOrderReceipt(), p1, 6).getMoney());
    }

    /**
     * With no rules, the 114 order passes. The ONE_AMT_HIGH rule of 100 is dated a minute back so
     * it is already in effect, and 114 > 100 is refused.
     */
    @Test
    void validationAppliesTheApplierIntRules() {
        String receipt = newOrderWithProducts();
        quantity(receipt, p1, 12);
        orderValidationService.validOrderSubmit(req(receipt));
        jdbc.update("insert into t_order_intrule (id, control_content, applyer_id, supplier_id, controlling_value, start_date) values (?,'ONE_AMT_HIGH',?,?,'100',?)",
                SnowflakeUtil.getId(), applier, supplier, new Date(System.currentTimeMillis() - 60000));
        assertEquals("order.valid.orderRule.maximumAmount", code(() -> orderValidationService.validOrderSubmit(req(receipt))));
    }

    /**
     * Balance 90 plus this order's increment 11.4 gives 101.4 usable. The order uses 13.5, the
     * free p2 at 3 × 4.5, and lists p2 as its one free product.
     */
    @Test
    void freeGiftFiguresComeFromBalanceAndPurchases() {
        String receipt = newOrderWithProducts();
        jdbc.update("insert into t_order_free_balance (id, applyer_id, supplier_id, gift_type, init_amount, extend_amount, use_amount) values (?,?,?,'AMOUNT',100,20,30)",
                SnowflakeUtil.getId(), applier, supplier);
        quantity(receipt, p1, 12);
        quantity(receipt, p2, 3);
        free(receipt, p2);
        OrderFreeGiftResp resp = orderFreeGiftService.queryOrderFreeGift(req(receipt));
        assertEquals(90.0, resp.getRemainingAmount());        // 100 + 20 - 30
        assertEquals(11.4, resp.getOrderIncrementAmount());   // 114 × 10%
        assertEquals(101.4, resp.getTotalUsableAmount());
        assertEquals(13.5, resp.getOrderUsageAmount());
        assertEquals(1, resp.getOrderFreeProducts().size());
    }

    @Autowired ValidateService validateService;

    /**
     * One item of 12 at 9.5, total 114, is run through the private validator chain. Each refusal
     * value sits on the wrong side of these figures, e.g. ITEM_HIGH_QTY 10 < 12 and ONE_AMT_LOW
     * 200 > 114, and SHIP_DATE_CTL lists every weekday except today.
     */
    @Test
    void eachOrderRuleValidatorRefusesItsRule() {
        OrderItemDto item = new OrderItemDto();
        item.setProductId(p1); item.setProductName("P1"); item.setQuantity(12.0); item.setActuralQuantity(12.0); item.setActuralPrice(9.5);
        OrderMoneyDto money = new OrderMoneyDto();
        money.setTotalMoney(114.0);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 and mapping 0 to 7
        // gives Monday 1 to Sunday 7. On a Wednesday, 4 becomes 3 and otherDays is 124567.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        String otherDays = "1234567".replace(String.valueOf(today == 0 ? 7 : today), "");
        // getValidator is private, so it is called by reflection to get the assembled chain.
        Validator chain = ReflectionTestUtils.invokeMethod(validateService, "getValidator");
        Map<String, String> refusals = Map.of("ONE_AMT_HIGH:100", "maximumAmount", "ONE_AMT_LOW:200", "minimumAmount",
                "ITEM_HIGH_QTY:10", "productOrderLimit", "ITEM_LOW_QTY:20", "productOrderLowerLimit",
                "ITEM_HIGH_AMT:100", "productOrderMaximumAmount", "ITEM_LOW_AMT:200", "productOrderMinimumAmount",
                "SHIP_DATE_CTL:" + otherDays, "weeklyLimit");
        // The rule string is passed as the assertion message, naming the rule that did not give
        // its code.
        refusals.forEach((rule, code) -> assertEquals("order.valid.orderRule." + code,
                code(() -> chain.doValidate(ruleDto(rule, item, money))), rule));
        // 恰好等于上限/下限的通过
        for (String rule : Arrays.asList("ONE_AMT_HIGH:114", "ITEM_HIGH_QTY:12", "ITEM_LOW_AMT:114", "SHIP_DATE_CTL:1234567")) {
            // Each value equals the item's figure or, for SHIP_DATE_CTL, lists all seven days, so
            // no exception is expected.
            chain.doValidate(ruleDto(rule, item, money));
        }
    }

    /**
     * Splits CONTENT:VALUE into the rule's control content and value, scopes the rule to p1, and
     * wraps it with the single item and the money.
     */
    OrderRuleDto ruleDto(String rule, OrderItemDto item, OrderMoneyDto money) {
        IntRule intRule = new IntRule();
        intRule.setControlContent(rule.split(":")[0]);
        intRule.setControllingValue(rule.split(":")[1]);
        intRule.setProductId(p1);
        OrderRuleDto dto = new OrderRuleDto();
        dto.setRuleList(new ArrayList<>(Collections.singletonList(intRule)));
        dto.setOrderItems(Collections.singletonList(item));
        dto.setOrderMoneyDto(money);
        return dto;
    }

    @Autowired OrderActivityService orderActivityService;
    @Autowired OrderDiscountService orderDiscountService;

    /**
     * Seeds an activity for the supplier, open from 2020 to 2099 and aimed at this applier, with
     * p2 as its product and a track row of 10 for the applier. It also seeds a discount type whose
     * product sub-type covers PRODUCT at 20%, and an active grant of 50.
     */
    @Test
    void activityDiscountConfirmAndApplyWithActivity() {
        long activity = SnowflakeUtil.getId();
        jdbc.update("insert into t_activity (id, activity_code, activity_name, start_date, end_date, accumulate, supplier_id) values (?,?,'活动','2020-01-01','2099-12-31','1',?)",
                activity, "A" + activity, supplier);
        jdbc.update("insert into t_activity_range (id, activity_id, type, business_id) values (?,?,'partner',?)", SnowflakeUtil.getId(), activity, applier);
        jdbc.update("insert into t_activity_product (id, activity_id, product_id) values (?,?,?)", SnowflakeUtil.getId(), activity, p2);
        jdbc.update("insert into t_partner_activity_track (id, activity_id, partner_id, change_value, add_type, state) values (?,?,?,10,'3','1')",
                SnowflakeUtil.getId(), activity, applier);
        long type = SnowflakeUtil.getId();
        jdbc.update("insert into t_discount_type (id, type_code, type_name, company_id) values (?,?,'折让',?)", type, "T" + type, supplier);
        jdbc.update("insert into t_discount_product_type_rate (id, type_id, sub_type, support_real_type, type_rate) values (?,?,'product','PRODUCT',20)",
                SnowflakeUtil.getId(), type);
        jdbc.update("insert into t_discount (id, total_amount, left_amount, supplier_id, applier_id, start_date, discount_type, discount_status) values (?,50,50,?,?,'2020-01-01',?,'active')",
                SnowflakeUtil.getId(), supplier, applier, "T" + type);
        String receipt = newOrderWithProducts();
        quantity(receipt, p1, 12);

        List<CanParticipateActivityResp> activities = orderActivityService.queryCanParticipateActivity(req(receipt));
        assertEquals(1, activities.size());
        assertEquals(10.0, activities.get(0).getOrderActivityInfo().getTotalCanUse());
        assertEquals(p2, activities.get(0).getActivityProducts().get(0).getId());
        UpdateOrderProductQuantityReq gift = new UpdateOrderProductQuantityReq();
        gift.setOrderReceipt(receipt); gift.setProductId(p2); gift.setActivityId(activity); gift.setQuantity(11.0);
        // With 10 reported usable, a gift quantity of 11 under the activity is refused with 0010,
        // and 4 is accepted.
        assertEquals("0010", code(() -> orderService.updateOrderProductQuantity(gift)));
        gift.setQuantity(4.0);
        orderService.updateOrderProductQuantity(gift);

        List<OrderDiscountDto> discounts = orderDiscountService.querytOrderDiscount(req(receipt));
        // Only the PRODUCT item counts: p1's 114 at 20% gives 22.8, while p2's 4 × 4.5 = 18 is
        // left out.
        assertEquals(22.8, discounts.get(0).getDiscountLimit());   // 114 × 20 %
        UseOrderDiscountReq use = new UseOrderDiscountReq();
        use.setOrderReceipt(receipt); use.setDiscountType("T" + type); use.setDiscountUsed(30.0);
        // 30 is above the 22.8 limit; 20 fits both that limit and the 50 grant.
        assertEquals("order.valid.diacount.overuse", code(() -> orderDiscountService.useOrderDiscount(use)));
        use.setDiscountUsed(20.0);
        orderDiscountService.useOrderDiscount(use);

        // The confirmation gathers the address from the companyApi proxy, one order item, the one
        // activity and the 20 discount.
        ConfirmOrderResp confirm = orderService.viewConfirmOrder(req(receipt));
        assertEquals("张三", confirm.getShippingAddress().getReceiver());
        assertEquals(1, confirm.getOrderItems().size());
        assertEquals(1, confirm.getActivitys().size());
        assertEquals(20.0, confirm.getOrderMoney().getTotalDiscountoney());
        assertEquals(132.0, confirm.getOrderMoney().getTotalMoney());   // 114 + 4 × 4.5

        ApplyOrderReq apply = new ApplyOrderReq();
        apply.setOrderReceipt(receipt); apply.setApplyToAudit(true);
        orderService.applyOrder(apply);
        Long orderId = ((OrderDot) orderCacheService.getOrderCache(receipt, "orderBasic")).getOrderId();
        // Submitting with audit links the applier's activity track rows to the order through
        // order_apply_id, and stores the used discount, 20, on t_order.
        assertEquals(4, jdbc.queryForObject("select count(*) from t_partner_activity_track where order_apply_id = ?", Integer.class, orderId));
        assertEquals(20.0, jdbc.queryForObject("select discount_amount from t_order where id = ?", Double.class, orderId));
    }
}
