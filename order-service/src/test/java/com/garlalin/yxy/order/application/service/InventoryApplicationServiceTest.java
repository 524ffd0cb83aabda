/*
 * Tests InventoryApplicationService by freezing, refreezing and releasing quantities per bill and
 * reading availability back through queryProductAvailableInventory. The real-time quantities are
 * fetched over HTTP by SalesInventoryEsbRequest. The helpers available, freeze and release wrap
 * the three commands for this instance's company id, so tests never see each other's frozen rows.
 * The last two tests work on SalesInventoryEsbRequest directly: one alters the cached token of the
 * Spring bean, and the other builds an unmanaged instance with its own properties.
 */
package com.garlalin.yxy.order.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.inventory.repository.FrozenInventoryRepository;
import com.garlalin.yxy.order.domain.inventory.repository.InventoryIntegrateConfRepository;
import com.garlalin.yxy.order.domain.inventory.service.FrozenInventoryDomainService;
import com.garlalin.yxy.order.domain.inventory.service.FrozenInventoryQueryService;
import com.garlalin.yxy.order.domain.inventory.service.InventoryIntegrateConfQueryService;
import com.garlalin.yxy.order.domain.inventory.service.RealTimeInventoryQueryService;
import com.garlalin.yxy.order.domain.request.AvailableInventoryQuery;
import com.garlalin.yxy.order.domain.request.FrozenProductInventoryCmd;
import com.garlalin.yxy.order.domain.request.ReleaseProductInventoryCmd;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;
import com.garlalin.yxy.order.infrastructure.esb.SalesInventoryEsbRequest;
import com.garlalin.yxy.order.infrastructure.esb.Token;
import com.garlalin.yxy.order.infrastructure.esb.dto.SalesInventoryResponse;
import com.garlalin.yxy.order.infrastructure.util.SpringContextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 库存：可用库存 = ESB 替身（stubs/esb_stub.py，端口 18091，数据 stubs/esb_inventory.json：INV-P001 100、INV-P002 50）
 * 的实时库存 - 有效冻结数量。每个测试用随机公司ID，互不影响。
 */
@SpringBootTest(classes = InventoryApplicationServiceTest.Config.class)
class InventoryApplicationServiceTest {

    /**
     * The inventory classes as the service joins them, with the datasource (schema.sql applied) and messages.
     */
    @Configuration
    @EnableI18n
    @ImportAutoConfiguration({DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
            MessageSourceAutoConfiguration.class})
    @Import({Repository.class, SpringContextUtils.class, InventoryApplicationService.class,
            InventoryIntegrateConfQueryService.class, InventoryIntegrateConfRepository.class,
            FrozenInventoryDomainService.class, FrozenInventoryQueryService.class, FrozenInventoryRepository.class,
            RealTimeInventoryQueryService.class, SalesInventoryEsbRequest.class})
    static class Config {
    }

    @Autowired
    private InventoryApplicationService inventoryApplicationService;
    @Autowired
    private SalesInventoryEsbRequest salesInventoryEsbRequest;

    private final long companyId = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * Flattens the service's per-product DTOs to plain quantities; a null exceptBillNo leaves no
     * bill out. The LinkedHashMap keeps the service's order, though Map equality in the assertions
     * ignores order.
     */
    private Map<String, Integer> available(String exceptBillNo, String... productNos) {
        AvailableInventoryQuery query = new AvailableInventoryQuery();
        query.setCompanyId(companyId);
        query.setProductNos(List.of(productNos));
        query.setExceptBillNo(exceptBillNo);
        Map<String, Integer> result = new LinkedHashMap<>();
        inventoryApplicationService.queryProductAvailableInventory(query).forEach((k, v) -> result.put(k, v.getQuantity()));
        return result;
    }

    /**
     * Sales-type freeze of the given product quantities under a bill. The returned id stays the
     * same when the same bill is frozen again.
     */
    private Long freeze(String billNo, Map<String, Integer> products) {
        FrozenProductInventoryCmd cmd = new FrozenProductInventoryCmd();
        cmd.setCompanyId(String.valueOf(companyId));
        cmd.setBillNo(billNo);
        cmd.setFrozenType(FrozenProductInventoryCmd.FROZEN_TYPE_SALES);
        cmd.setFrozenProductMap(products);
        return inventoryApplicationService.frozenProductInventory(cmd);
    }

    private void release(String billNo) {
        ReleaseProductInventoryCmd cmd = new ReleaseProductInventoryCmd();
        cmd.setCompanyId(companyId);
        cmd.setBillNo(billNo);
        inventoryApplicationService.releaseProductInventory(cmd);
    }

    /**
     * Before any freeze the quantities equal the real-time ones, and a product number the source
     * does not know reports 0. After B1 and B2, INV-P001 has 100 − 30 − 10 = 60 and INV-P002 has
     * 50 − 5 = 45. Excepting B1 gives 100 − 10 = 90 and 50.
     */
    @Test
    void availableInventoryIsEsbQuantityMinusFrozen() {
        assertEquals(Map.of("INV-P001", 100, "INV-P002", 50, "INV-P404", 0),
                available(null, "INV-P001", "INV-P002", "INV-P404"));
        freeze("B1", Map.of("INV-P001", 30, "INV-P002", 5));
        freeze("B2", Map.of("INV-P001", 10));

        assertEquals(Map.of("INV-P001", 60, "INV-P002", 45), available(null, "INV-P001", "INV-P002"));
        // the excepted bill is left out of the frozen sums
        assertEquals(Map.of("INV-P001", 90, "INV-P002", 50), available("B1", "INV-P001", "INV-P002"));
    }

    /**
     * Refreezing B1 with only INV-P002 20 drops its INV-P001 30 entirely. INV-P001 is back to 100
     * and INV-P002 is 50 − 20 = 30, under the same id.
     */
    @Test
    void freezingAgainReplacesTheBillsDetails() {
        Long id = freeze("B1", Map.of("INV-P001", 30, "INV-P002", 5));
        assertEquals(id, freeze("B1", Map.of("INV-P002", 20)));
        assertEquals(Map.of("INV-P001", 100, "INV-P002", 30), available(null, "INV-P001", "INV-P002"));
    }

    /**
     * Releasing B1 leaves only B2's 10 frozen, so 100 − 10 = 90. Freezing B1 again with 7 counts
     * anew: 100 − 10 − 7 = 83.
     */
    @Test
    void releaseRestoresAndFreezingAgainAfterReleaseCounts() {
        freeze("B1", Map.of("INV-P001", 30));
        freeze("B2", Map.of("INV-P001", 10));
        release("B1");
        assertEquals(Map.of("INV-P001", 90), available(null, "INV-P001"));
        freeze("B1", Map.of("INV-P001", 7));
        assertEquals(Map.of("INV-P001", 83), available(null, "INV-P001"));
    }

    @Test
    void emptyProductListIsRefused() {
        // Passing no varargs gives an empty product list, which the service refuses with this
        // code.
        AppException e = assertThrows(AppException.class, () -> available(null));
        assertEquals("bz.inventory.prodnos.notempty", e.getErrorCode());
    }

    /**
     * The first call makes the bean obtain and keep a token. After its access token is
     * overwritten, the next call still returns 100 and leaves a new token with failTime 0 in the
     * same object, showing a fresh token was fetched and the call retried.
     */
    @Test
    void staleEsbTokenIsRefreshedAndTheCallRetried() {
        available(null, "INV-P001");
        // Reads the private token field by reflection. The object is the one the bean holds, so
        // changing it here changes what the next request sends, and later reads see the bean's own
        // updates.
        Token token = (Token) ReflectionTestUtils.getField(salesInventoryEsbRequest, "token");
        token.setAccess_token("stale-token");

        assertEquals(Map.of("INV-P001", 100), available(null, "INV-P001"));
        assertNotEquals("stale-token", token.getAccess_token());
        assertEquals(0, token.getFailTime());
    }

    @Test
    void refusedEsbTokenGivesEsbCallError() {
        // Built with new rather than taken from Spring, so the MockEnvironment properties are its
        // only configuration. The token endpoint refuses the given app secret, and that surfaces
        // as bz.esb.call.error from the call.
        SalesInventoryEsbRequest request = new SalesInventoryEsbRequest();
        request.setEnvironment(new MockEnvironment()
                .withProperty("inventory.esb.salesinventory.token.url", "http://localhost:18091/esb/token")
                .withProperty("inventory.esb.salesinventory.token.appid", "yxy-order-inventory")
                .withProperty("inventory.esb.salesinventory.token.appsecret", "wrong-secret"));
        AppException e = assertThrows(AppException.class, () -> request.callEsbInterfaceWrapJsonStr(
                "http://localhost:18091/esb/salesInventory/realTime", new HashMap<>(), SalesInventoryResponse[].class));
        assertEquals("bz.esb.call.error", e.getErrorCode());
    }
}
