/*
 * Exercises the order maintenance application services end to end against a real database, with
 * only the main-data lookups replaced by Mockito mocks. The mocks are written into private fields
 * of the already-built service beans before each test. Helpers build DTOs from the shared
 * supplier, applier and user fields and send them through a service. They assert a "200" response
 * code and read results back through the same service's paging or detail calls, or through plain
 * SQL on Repository. Because every helper reads supplier at call time, changing that field
 * redirects the helpers until it is restored.
 */
package com.garlalin.yxy.order.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.RegionApi;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;
import com.garlalin.yxy.order.domain.allot.repository.AllotRepository;
import com.garlalin.yxy.order.domain.allot.service.AllotDomainService;
import com.garlalin.yxy.order.domain.allot.service.AllotQueryService;
import com.garlalin.yxy.order.domain.dto.AllotDto;
import com.garlalin.yxy.order.domain.dto.FreeBalanceDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftHistoryDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.dto.IntRuleDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeBalance;
import com.garlalin.yxy.order.domain.freeBalance.repository.FreeBalanceRepository;
import com.garlalin.yxy.order.domain.freeBalance.service.FreeBalanceDomainService;
import com.garlalin.yxy.order.domain.freeBalance.service.FreeBalanceQueryService;
import com.garlalin.yxy.order.domain.freeGift.repository.FreeGiftRepository;
import com.garlalin.yxy.order.domain.freeGift.service.FreeGiftPdRuleDomainService;
import com.garlalin.yxy.order.domain.freeGift.service.FreeGiftPdRuleQueryService;
import com.garlalin.yxy.order.domain.intrule.repository.IntRuleRepository;
import com.garlalin.yxy.order.domain.intrule.service.IntRuleDomainService;
import com.garlalin.yxy.order.domain.intrule.service.IntRuleQueryService;
import com.garlalin.yxy.order.domain.priceAdjust.repository.PriceAdjustRepository;
import com.garlalin.yxy.order.domain.priceAdjust.service.PriceAdjustDomainService;
import com.garlalin.yxy.order.domain.priceAdjust.service.PriceAdjustQueryService;
import com.garlalin.yxy.order.domain.request.AddOrUpdateAllotDetailCmd;
import com.garlalin.yxy.order.domain.request.AllotQuery;
import com.garlalin.yxy.order.domain.request.FreeBalanceQuery;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;
import com.garlalin.yxy.order.domain.request.IntRuleQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjDetailQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjustQuery;
import com.garlalin.yxy.order.domain.request.giftHistoryQuery;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 指标、赠品规则、赠品额度、内控规则、调价单：各服务按程序的方式连起来，主数据的 Dubbo 服务换成 mock。
 * 每个测试用随机的供应商（当前企业）和客户 id；赠品规则的产品名称读主数据的 t_product，所以也执行主数据的 schema.sql。
 */
@SpringBootTest(classes = OrderMaintenanceServicesTest.Config.class, properties =
        "spring.sql.init.schema-locations=classpath:schema.sql,optional:file:../maindata-service/src/main/resources/schema.sql")
class OrderMaintenanceServicesTest {

    /**
     * Minimal context: only the data source, SQL initialisation and message source
     * auto-configurations, plus the services and repositories of each area and the shared
     * Repository. UserApi, CompanyApi and RegionApi are not declared here; mainDataStandIns sets
     * them on the services afterwards.
     */
    @Configuration
    @EnableI18n
    @ImportAutoConfiguration({DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
            MessageSourceAutoConfiguration.class})
    @Import({Repository.class,
            AllotApplicationService.class, AllotDomainService.class, AllotQueryService.class, AllotRepository.class,
            FGiftPdRuleApplicationService.class, FreeGiftPdRuleDomainService.class, FreeGiftPdRuleQueryService.class,
            FreeGiftRepository.class,
            FreeBalanceApplicationService.class, FreeBalanceDomainService.class, FreeBalanceQueryService.class,
            FreeBalanceRepository.class,
            IntRuleApplicationService.class, IntRuleDomainService.class, IntRuleQueryService.class, IntRuleRepository.class,
            PriceAdjustApplicationService.class, PriceAdjustDomainService.class, PriceAdjustQueryService.class,
            PriceAdjustRepository.class})
    static class Config {
    }

    /**
     * These are the same bean instances that mainDataStandIns patches, so every call below sees
     * the mocks set for the current test.
     */
    @Autowired AllotApplicationService allotService;
    @Autowired FGiftPdRuleApplicationService giftRuleService;
    @Autowired FreeBalanceApplicationService balanceService;
    @Autowired IntRuleApplicationService intRuleService;
    @Autowired PriceAdjustApplicationService adjustService;
    /**
     * Used for checks and one update that go straight to the tables, bypassing the services.
     */
    @Autowired Repository repository;

    /**
     * Random per test and used as supplier and company-org id by every helper; one test shifts it
     * by 100 and shifts it back.
     */
    long supplier;
    /**
     * Always supplier + 1, so the region mock below can list it together with applier + 1.
     */
    long applier;
    /**
     * Operator id sent as cUUserId; the user mock turns it into "operator 7", and a stored
     * createdBy of 7L is asserted.
     */
    String user = "7";

    @BeforeEach
    void mainDataStandIns() {
        // The bound is exclusive, so supplier lies in 1,000,000,000 to 8,999,999,999; adding 1, 5
        // or 100 stays far inside the long range.
        supplier = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
        applier = supplier + 1;
        UserApi userApi = mock(UserApi.class);
        // A new UserDto is built on each call from the requested id, so "7" gives "operator 7" and
        // "8" gives "operator 8"; that lets tests tell creator from updater.
        when(userApi.queryUser(anyString())).thenAnswer(call -> {
            UserDto userDto = new UserDto();
            userDto.setUserName("operator " + call.getArgument(0));
            return userDto;
        });
        CompanyApi companyApi = mock(CompanyApi.class);
        CompanyDto companyDto = new CompanyDto();
        companyDto.setCompanyName("applier name");
        // Only the exact applier id is stubbed; any other id gets Mockito's default null, so only
        // rows for applier are expected to carry "applier name".
        when(companyApi.queryCompanyById(String.valueOf(applier))).thenReturn(companyDto);
        RegionApi regionApi = mock(RegionApi.class);
        // Returns a comma-separated pair, e.g. supplier 5000000000 gives "5000000001,5000000002";
        // applier + 5 is outside it, which the balance listing test relies on.
        when(regionApi.queryApplierByUserId(user)).thenReturn(applier + "," + (applier + 1));
        // ReflectionTestUtils.setField throws if the named field does not exist, so each listed
        // service must declare these field names; the allot and price adjust services get no
        // mocks.
        for (Object service : Arrays.asList(giftRuleService, balanceService, intRuleService)) {
            ReflectionTestUtils.setField(service, "userApi", userApi);
        }
        for (Object service : Arrays.asList(balanceService, intRuleService)) {
            ReflectionTestUtils.setField(service, "companyApi", companyApi);
            ReflectionTestUtils.setField(service, "regionApi", regionApi);
        }
    }

    // ---------- 指标 ----------

    private void saveAllot(String name, String start, String end, long product) {
        // Builds one allot with a single detail: the given product, the current applier and a
        // quota of 100.
        AllotDto dto = new AllotDto();
        dto.setSupplierId(String.valueOf(supplier));
        dto.setQuantifyAllotName(name);
        // Timestamp.valueOf needs the full "yyyy-mm-dd hh:mm:ss" form, so dates are passed as days
        // and midnight is appended.
        dto.setStartDate(java.sql.Timestamp.valueOf(start + " 00:00:00"));
        // A null end passes through as null rather than failing in Timestamp.valueOf.
        dto.setEndDate(end == null ? null : java.sql.Timestamp.valueOf(end + " 00:00:00"));
        AddOrUpdateAllotDetailCmd detail = new AddOrUpdateAllotDetailCmd();
        detail.setProductId(String.valueOf(product));
        detail.setApplyerId(String.valueOf(applier));
        detail.setQuotaNumber("100");
        dto.getAllotDetailList().add(detail);
        assertEquals("200", allotService.save(dto).getCode());
    }

    private List<String> allotNames(AllotQuery query) {
        // The supplier filter is always forced onto the query, so only rows of this test are
        // returned, in page order.
        query.setSupplierId(String.valueOf(supplier));
        return allotService.queryByPage(query).getData().stream().map(AllotDto::getQuantifyAllotName).toList();
    }

    @Test
    void allotSaveStoresDetailsAndPagesBySupplierProductAndState() {
        // "current" ends in 2099 and "expired" ended in 2020; the state filters below are expected
        // to split them on that.
        saveAllot("current", "2026-01-01", "2099-01-01", 11);
        saveAllot("expired", "2020-01-01", "2020-12-31", 12);
        AllotQuery byProduct = new AllotQuery();
        byProduct.setProductId("11");
        assertEquals(List.of("current"), allotNames(byProduct));
        AllotQuery byApplyer = new AllotQuery();
        byApplyer.setApplyerId(String.valueOf(applier + 1));
        // No detail was saved for applier + 1, so the applier filter is expected to match nothing
        // rather than be ignored.
        assertEquals(List.of(), allotNames(byApplyer));
        byApplyer.setApplyerId(String.valueOf(applier));
        assertEquals(2, allotNames(byApplyer).size());
        AllotQuery expired = new AllotQuery();
        expired.setState("0");
        assertEquals(List.of("expired"), allotNames(expired));
        AllotQuery active = new AllotQuery();
        active.setState("1");
        assertEquals(List.of("current"), allotNames(active));
        // Two saves with one detail each, joined to their header by allot_id and counted for this
        // supplier, give 2.
        assertEquals(2L, repository.selectOne("select count(*) from t_product_allot_detail d, t_product_allot a"
                + " where a.id = d.allot_id and a.supplier_id = ?", List.of(supplier), Long.class));
    }

    @Test
    void allotDateBoundsSelectByStartAndEndDate() {
        // Against the window 2025-01-01 to 2026-01-01, "2025" lies wholly inside it, "2026" ends
        // after it and "2024" starts before it.
        saveAllot("2025", "2025-03-01", "2025-06-30", 11);
        saveAllot("2026", "2025-03-01", "2026-06-30", 11);
        saveAllot("2024", "2024-03-01", "2024-06-30", 11);
        AllotQuery query = new AllotQuery();
        query.setStartDate(java.sql.Timestamp.valueOf("2025-01-01 00:00:00"));
        query.setEndDate(java.sql.Timestamp.valueOf("2026-01-01 00:00:00"));
        // Only the allot within both bounds is expected, so start is matched against the query
        // start and end against the query end.
        assertEquals(List.of("2025"), allotNames(query));
    }

    // ---------- 赠品规则 ----------

    private FreeGiftPdRuleDto giftRule(String applyType, String... products) {
        // At least one product is required, since products[0] is read; the first becomes productId
        // and all of them go to productIds.
        FreeGiftPdRuleDto dto = new FreeGiftPdRuleDto();
        dto.setcUUserId(user);
        dto.setCompanyOrgId(String.valueOf(supplier));
        dto.setProductId(products[0]);
        dto.setProductIds(Arrays.asList(products));
        dto.setApplyTarget("all");
        dto.setApplyType(applyType);
        dto.setStatus("1");
        return dto;
    }

    private List<FreeGiftPdRuleDto> giftRules(String status) {
        FreeGiftPdRuleQuery query = new FreeGiftPdRuleQuery();
        query.setCompanyOrgId(String.valueOf(supplier));
        query.setStatus(status);
        // Status null is passed where a test wants rules of any status.
        return giftRuleService.queryByPage(query).getData();
    }

    @Test
    void giftRuleSaveMultyStoresOneRulePerProduct() {
        // One call with three products is expected to give three stored rules, one per product.
        assertEquals("200", giftRuleService.saveMulty(giftRule("EXCLUDE_USE", "21", "22", "23")).getCode());
        assertEquals(3, giftRules("1").size());
        // the same key again updates instead of adding
        giftRuleService.saveMulty(giftRule("EXCLUDE_USE", "21"));
        // The status filter is left out here, so a rule updated into another status would still be
        // counted.
        assertEquals(3, giftRules(null).size());
    }

    @Test
    void giftRulePageShowsNamesAndFiltersOnSupplier() {
        giftRuleService.saveMulty(giftRule("EXCLUDE_INCREMENT", "21"));
        List<FreeGiftPdRuleDto> rules = giftRules(null);
        assertEquals(1, rules.size());
        assertEquals("operator 7", rules.get(0).getCreatedByName());
        // The stored code EXCLUDE_INCREMENT is expected to come back with its display text, and
        // the creator's name is taken from the user mock.
        assertEquals("排除增量", rules.get(0).getApplyTypeText());
    }

    @Test
    void giftRuleInvalidSetsStatusZero() {
        giftRuleService.saveMulty(giftRule("EXCLUDE_USE", "21", "22"));
        // Takes whichever active rule the page returns first; only its id matters below.
        FreeGiftPdRuleDto first = giftRules("1").get(0);
        FreeGiftPdRuleDto cmd = new FreeGiftPdRuleDto();
        cmd.setId(first.getId());
        cmd.setcUUserId(user);
        // Invalidation needs only the rule id and the operator; nothing else is set on the
        // command.
        giftRuleService.invalid(cmd);
        // Exactly the chosen rule moves to status "0" while the other product's rule stays at "1".
        assertEquals(List.of(first.getId()), giftRules("0").stream().map(FreeGiftPdRuleDto::getId).toList());
        assertEquals(1, giftRules("1").size());
    }

    // ---------- 赠品额度 ----------

    private Long addBalance(long applierId, String giftType) {
        // Adds one balance with init 10.0 for the given applier under the current supplier.
        FreeBalanceDto dto = new FreeBalanceDto();
        dto.setcUUserId(user);
        dto.setCompanyOrgId(String.valueOf(supplier));
        dto.setApplyerId(String.valueOf(applierId));
        dto.setGiftType(giftType);
        dto.setInit(10.0);
        assertEquals("200", balanceService.addOrUpadate(dto).getCode());
        // selectOne on applier and supplier expects a single row per pair, which matches the
        // refusal of a second balance for the same pair.
        return repository.selectOne("select id from t_order_free_balance where applyer_id = ? and supplier_id = ?", List.of(applierId, supplier), Long.class);
    }

    private FreeGiftHistoryDto history(Long balanceId, double use, double get) {
        // The same number is written to both the count and the amount fields, so the test can read
        // whichever field the balance's gift type uses.
        FreeGiftHistoryDto dto = new FreeGiftHistoryDto();
        dto.setcUUserId(user);
        dto.setGiftBalanceId(balanceId);
        // The order number is derived from the balance id only to give each history a distinct
        // value.
        dto.setOrderNo("SO-" + balanceId);
        dto.setUseDate(new Date());
        dto.setUseCount(use);
        dto.setUseAmount(use);
        dto.setOrderGetCount(get);
        dto.setOrderGetAmount(get);
        return dto;
    }

    @Test
    void freeBalanceAddIsListedUnderTheCurrentSupplier() {
        addBalance(applier, "AMOUNT");
        // This balance is stored, but its applier is not in the region mock's list for user "7",
        // so the listing is expected to skip it.
        addBalance(applier + 5, "AMOUNT"); // not among the user's appliers
        FreeBalanceQuery query = new FreeBalanceQuery();
        query.setcUUserId(user);
        query.setSupplierId(String.valueOf(supplier));
        Page<FreeBalanceDto> page = balanceService.queryByPage(query);
        assertEquals(1, page.getData().size());
        FreeBalanceDto row = page.getData().get(0);
        assertEquals("applier name", row.getApplierName());
        // The expected 40 is init 10 times 4.0, the same factor noted for quantities further down;
        // replace strips ".0", so "40.0" and "40" both match.
        assertEquals("40", row.getInitAmount().replace(".0", ""));
    }

    @Test
    void freeBalanceSecondBalanceForTheSameApplierIsRefusedAndTheIdUpdatesIt() {
        Long id = addBalance(applier, "AMOUNT");
        // The pair applier and supplier is refused whatever the gift type; the refusal is thrown
        // as AppException, not returned as a response.
        AppException e = assertThrows(AppException.class, () -> addBalance(applier, "QUANTITY"));
        assertEquals("order.valid.diacount.overuse", e.getErrorCode());
        supplier += 100;   // 同一经销商在另一供应商下可以有自己的额度
        assertNotEquals(id, addBalance(applier, "AMOUNT"));
        // Restored so the update and query below use the original supplier again; @BeforeEach
        // picks a fresh value for the next test anyway.
        supplier -= 100;

        FreeBalanceDto update = new FreeBalanceDto();
        update.setId(String.valueOf(id));
        // A different operator than the creator, so the names below can show that created and
        // updated by are kept apart.
        update.setcUUserId("8");
        update.setCompanyOrgId(String.valueOf(supplier));
        update.setApplyerId(String.valueOf(applier));
        update.setGiftType("QUANTITY");
        update.setInit(20.0);
        // With id set, addOrUpadate updates the row instead of running the duplicate check that
        // refused the second add.
        assertEquals("200", balanceService.addOrUpadate(update).getCode());
        FreeBalance balance = (FreeBalance) balanceService.freeGiftDetail(id).getData();
        assertEquals("QUANTITY", balance.getGiftType());
        assertEquals(20.0, balance.getInitCount());
        // The expected amount is init 20 times 4.0 = 80; createdBy is still 7 after operator 8
        // updated the row.
        assertEquals(80.0, balance.getInitAmount());
        assertEquals(7L, balance.getCreatedBy());
        FreeBalanceQuery query = new FreeBalanceQuery();
        query.setcUUserId(user);
        query.setSupplierId(String.valueOf(supplier));
        // Only one row is expected here: the balance under supplier + 100 is outside this
        // supplier's filter.
        FreeBalanceDto row = balanceService.queryByPage(query).getData().get(0);
        assertEquals("operator 7", row.getCreatedByName());
        assertEquals("operator 8", row.getUpdatedByName());
    }

    @Test
    void giftHistorySerialAddsToTheBalanceAndIsListed() {
        Long amountBalance = addBalance(applier, "AMOUNT");
        // Use 3 and get 2 on an AMOUNT balance are expected to land as useAmount 3 and
        // extendAmount 2.
        assertEquals("200", balanceService.giftHistorySerial(history(amountBalance, 3, 2)).getCode());
        FreeBalance balance = (FreeBalance) balanceService.freeGiftDetail(amountBalance).getData();
        assertEquals(3.0, balance.getUseAmount());
        assertEquals(2.0, balance.getExtendAmount());

        // applier + 1 is a different pair, so a second balance is allowed; it is also in the
        // region mock's list.
        Long countBalance = addBalance(applier + 1, "QUANTITY");
        balanceService.giftHistorySerial(history(countBalance, 3, 2));
        balance = (FreeBalance) balanceService.freeGiftDetail(countBalance).getData();
        assertEquals(3.0, balance.getUseCount());
        // The use count of 3 is expected as useCount 3, and 3 times 4.0 gives useAmount 12.
        assertEquals(12.0, balance.getUseAmount()); // 数量按 4.0 换算金额

        giftHistoryQuery query = new giftHistoryQuery();
        query.setGiftBalanceId(amountBalance);
        List<FreeGiftHistoryDto> list = balanceService.findFreeGiftHistory(query);
        assertEquals(1, list.size());
        // A history written through giftHistorySerial is expected to carry state "3".
        assertEquals("3", list.get(0).getState());
        assertEquals("operator 7", list.get(0).getCreatedByName());
        // The updater is changed in the table directly because no service call here updates a
        // history row; the id is concatenated into the SQL.
        repository.execute("update t_order_fgift_history set updated_by = 8 where gift_balance_id = " + amountBalance);
        assertEquals("operator 8", balanceService.findFreeGiftHistory(query).get(0).getUpdatedByName());
    }

    @Test
    void giftHistorySerialChecksRequiredFields() {
        // An empty DTO is expected to come back as a non-200 response carrying the validation
        // message, not as a thrown exception.
        Response<?> response = balanceService.giftHistorySerial(new FreeGiftHistoryDto());
        assertNotEquals("200", response.getCode());
        assertTrue(response.getMsg().contains("赠品余额id不能为空"));
    }

    // ---------- 内控规则 ----------

    private IntRuleDto intRule(String value) {
        // Every rule built here has the same control point, applier, product 31 and a start date
        // of now; only the controlling value changes.
        IntRuleDto dto = new IntRuleDto();
        dto.setcUUserId(user);
        dto.setCompanyOrgId(String.valueOf(supplier));
        dto.setLocusOfControl("ORDER_AMOUNT");
        dto.setControlContent("MAX");
        dto.setApplyerId(String.valueOf(applier));
        dto.setProductId("31");
        dto.setApplyControl("Y");
        dto.setApprovalControl("N");
        dto.setApprovalControlType("WARN");
        dto.setControllingValue(value);
        dto.setStartDate(new Date());
        return dto;
    }

    /**
     * A null locus or product leaves that filter out of the query.
     */
    private List<IntRuleDto> intRules(String locus, String product) {
        IntRuleQuery query = new IntRuleQuery();
        query.setcUUserId(user);
        query.setCompanyOrgId(String.valueOf(supplier));
        query.setLocusOfControl(locus);
        query.setProductId(product);
        return intRuleService.queryByPage(query).getData();
    }

    @Test
    void intRuleAddThenUpdateRaisesRevision() {
        assertEquals("200", intRuleService.addOrUpdate(intRule("100")).getCode());
        IntRuleDto saved = intRules(null, null).get(0);
        IntRuleDto update = intRule("200");
        // An update needs both the stored id and its current revision; the id comes back as a
        // string and is converted with Long.valueOf for getDetail.
        update.setId(saved.getId());
        update.setRevision(saved.getRevision());
        update.setcUUserId("8");
        intRuleService.addOrUpdate(update);
        IntRuleDto detail = (IntRuleDto) intRuleService.getDetail(Long.valueOf(saved.getId())).getData();
        assertEquals("200", detail.getControllingValue());
        assertEquals("operator 8", intRules(null, null).get(0).getUpdatedByName());
        // One update after the add is expected to leave revision at 2, and the applier name comes
        // from the company mock, which is stubbed for applier only.
        assertEquals(2L, detail.getRevision());
        assertEquals("applier name", detail.getApplierName());
    }

    @Test
    void intRulePageFiltersOnControlPointAndProduct() {
        intRuleService.addOrUpdate(intRule("100"));
        // "AMOUNT" is expected to match the stored "ORDER_AMOUNT", so the control point filter
        // matches part of the value.
        assertEquals(1, intRules("AMOUNT", "31").size());
        assertEquals(0, intRules("QUANTITY", null).size());
        assertEquals(0, intRules(null, "32").size());
    }

    @Test
    void intRuleChecksAndDetailNeedsAnId() {
        IntRuleDto missing = intRule("1");
        missing.setControllingValue(null);
        // A missing controlling value is reported in the response message, while a null id in
        // getDetail throws AppException.
        assertTrue(intRuleService.addOrUpdate(missing).getMsg().contains("控制值不能为空"));
        AppException e = assertThrows(AppException.class, () -> intRuleService.getDetail(null));
        assertEquals("order.intRule.valid.idnotnull", e.getErrorCode());
    }

    // ---------- 调价单 ----------

    private PriceAdjustDto adjust(String name, Long... products) {
        // The operator and company are passed as longs here, unlike the string ids used by the
        // other services.
        PriceAdjustDto dto = new PriceAdjustDto();
        dto.setcUUserId(7L);
        dto.setCompanyOrgId(supplier);
        dto.setAdjustmentName(name);
        dto.setStartDate(java.sql.Timestamp.valueOf("2026-01-01 00:00:00"));
        // One detail per product, all for the current applier at price 9.5 and the header's start
        // date; no products gives an empty detail list.
        for (Long product : products) {
            PriceAdjdetailDto detail = new PriceAdjdetailDto();
            detail.setCustomerId(applier);
            detail.setProductId(product);
            detail.setStartDate(dto.getStartDate());
            detail.setPrice(9.5);
            dto.getAdjustDetailList().add(detail);
        }
        return dto;
    }

    /**
     * Returns the first row for this supplier and name; names include the supplier, so the row
     * belongs to this test.
     */
    private PriceAdjustDto savedAdjust(String name) {
        PriceAdjustQuery query = new PriceAdjustQuery();
        query.setCompanyOrgId(String.valueOf(supplier));
        query.setAdjustmentName(name);
        return adjustService.findByPage(query).getData().get(0);
    }

    private List<PriceAdjdetailDto> details(Long adjustId) {
        PriceAdjDetailQuery query = new PriceAdjDetailQuery();
        query.setAdjId(adjustId);
        return adjustService.queryAdjDetailPage(query).getData();
    }

    @Test
    void priceAdjustSaveStoresDetailsFiltersOnEndDateAndARefusedSaveRemovesNothing() {
        // The supplier in the name keeps it distinct between tests, since a repeated name is
        // refused.
        String name = "adj" + supplier;
        PriceAdjustDto dto = adjust(name, 41L, 42L);
        // Only the first detail gets an end date; the second has none.
        dto.getAdjustDetailList().get(0).setEndDate(java.sql.Timestamp.valueOf("2026-06-30 00:00:00"));
        assertEquals("200", adjustService.save(dto).getCode());
        PriceAdjustDto saved = savedAdjust(name);
        List<PriceAdjdetailDto> stored = details(saved.getId());
        assertEquals(2, stored.size());
        PriceAdjDetailQuery endingBy = new PriceAdjDetailQuery();
        endingBy.setAdjId(saved.getId());
        endingBy.setEndDate(java.sql.Timestamp.valueOf("2026-12-31 00:00:00"));
        // With an end date filter of 2026-12-31, only product 41, whose detail ends 2026-06-30, is
        // expected; the detail without an end date is not returned.
        assertEquals(List.of(41L), adjustService.queryAdjDetailPage(endingBy).getData().stream().map(PriceAdjdetailDto::getProductId).toList());

        // The cast makes the varargs array hold one null element, so one detail with a null
        // product is built instead of passing a null array to the loop.
        PriceAdjustDto refused = adjust(name, (Long) null);
        refused.setId(saved.getId());
        refused.setRevision(saved.getRevision());
        refused.setRmIds(String.valueOf(stored.get(0).getId()));
        // The save is refused with "400", and both details are still there afterwards, so the
        // removal listed in rmIds was not applied.
        assertEquals("400", adjustService.save(refused).getCode());
        assertEquals(2, details(saved.getId()).size());
    }

    @Test
    void priceAdjustUpdateKeepsNameRemovesAndAddsDetails() {
        String name = "adj" + supplier;
        adjustService.save(adjust(name, 41L, 42L));
        PriceAdjustDto saved = savedAdjust(name);
        List<PriceAdjdetailDto> before = details(saved.getId());
        PriceAdjustDto update = adjust(name, 43L);
        update.setId(saved.getId());
        update.setRevision(saved.getRevision());
        // rmIds is a string holding one detail id; here it is the first detail returned by the
        // page, product 41 or 42.
        update.setRmIds(String.valueOf(before.get(0).getId()));
        assertEquals("200", adjustService.update(update).getCode());
        List<Long> products = details(saved.getId()).stream().map(PriceAdjdetailDto::getProductId).sorted().toList();
        // One of the two details is removed and 43 is added, leaving two; the revision is expected
        // to rise from the saved value to 2.
        assertEquals(2, products.size());
        assertTrue(products.contains(43L));
        assertEquals(2L, savedAdjust(name).getRevision());
    }

    @Test
    void priceAdjustDeleteEndsItAndDuplicateNameIsRefused() {
        String name = "adj" + supplier;
        adjustService.save(adjust(name, 41L));
        // adjust(name) with no products builds an empty detail list, and the repeated name alone
        // is expected to throw AppException.
        AppException e = assertThrows(AppException.class, () -> adjustService.save(adjust(name)));
        assertEquals("order.priceAdjust.valid.nameRepaet", e.getErrorCode());
        PriceAdjustDto saved = savedAdjust(name);
        adjustService.delete(saved);
        PriceAdjustQuery ended = new PriceAdjustQuery();
        ended.setCompanyOrgId(String.valueOf(supplier));
        ended.setIsUse("N");
        // After delete the adjustment is expected under isUse "N" with an end date set and its
        // revision raised to 2.
        PriceAdjustDto row = adjustService.findByPage(ended).getData().get(0);
        assertNotNull(row.getEndDate());
        assertEquals(2L, row.getRevision());
    }
}
