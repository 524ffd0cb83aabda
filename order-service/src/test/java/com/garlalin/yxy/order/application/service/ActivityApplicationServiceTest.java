/*
 * Runs the activity and dictionary application services against a real database and checks their
 * results end to end. The Spring context holds the services and repositories plus datasource and
 * transaction setup; before each test the master-data APIs on the activity service are swapped for
 * Mockito mocks and three rule types are inserted, all keyed to a new random supplier number.
 * Tests then call the services, usually starting from one saved quota activity, and read results
 * back through the services or raw SQL via Repository, so each test's data stays apart from the
 * others'.
 */
package com.garlalin.yxy.order.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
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
import com.garlalin.yxy.maindata.dto.response.RegionDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;
import com.garlalin.yxy.order.domain.activity.repository.ActivityRepository;
import com.garlalin.yxy.order.domain.activity.service.ActivityDomainService;
import com.garlalin.yxy.order.domain.activity.service.ActivityQueryService;
import com.garlalin.yxy.order.domain.activityDictionary.service.ActivityDictionaryDomainService;
import com.garlalin.yxy.order.domain.activityRuleType.repository.ActivityRuleTypeRepository;
import com.garlalin.yxy.order.domain.activityRuleType.service.ActivityRuleTypeQueryService;
import com.garlalin.yxy.order.domain.dto.ActivityDto;
import com.garlalin.yxy.order.domain.dto.ActivityProductDto;
import com.garlalin.yxy.order.domain.dto.ActivityRangeDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterCashDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterQuotaDto;
import com.garlalin.yxy.order.domain.dto.IndentPartnerActivityDto;
import com.garlalin.yxy.order.domain.dto.ManualAddActivityAccumulateDto;
import com.garlalin.yxy.order.domain.dto.PartnerActInfoDto;
import com.garlalin.yxy.order.domain.request.ActivityDictionaryQuery;
import com.garlalin.yxy.order.domain.request.ActivityQuery;
import com.garlalin.yxy.order.domain.request.AddOrUpdateActivityCmd;
import com.garlalin.yxy.order.domain.request.AddOrUpdateIndentPartnerActivityCmd;
import com.garlalin.yxy.order.domain.request.DictionaryItemDto;
import com.garlalin.yxy.order.domain.request.IndentPartnerActivityQuery;
import com.garlalin.yxy.order.domain.request.ManualAddActivityAccumulateQuery;
import com.garlalin.yxy.order.domain.vo.PartnerActivityVo;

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
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.autoconfigure.transaction.TransactionAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * 活动与活动字典：活动类按服务中的方式装配；主数据（用户、企业、组织）的 Dubbo 引用换成按测试数据应答的替身。
 * 每个测试用随机的供应商、经销商、用户和字典编码；t_supplier_applier_rel 取自主数据的 schema.sql。
 */
@SpringBootTest(classes = ActivityApplicationServiceTest.Config.class, properties =
        "spring.sql.init.schema-locations=classpath:schema.sql,optional:file:../maindata-service/src/main/resources/schema.sql")
class ActivityApplicationServiceTest {

    /**
     * Builds a minimal context: only the imported services and repositories plus datasource,
     * schema initialisation, transaction and message-source auto-configuration, so any further
     * collaborator the services need must be imported here for the context to supply it.
     */
    @Configuration
    @EnableI18n
    @ImportAutoConfiguration({DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
            DataSourceTransactionManagerAutoConfiguration.class, TransactionAutoConfiguration.class,
            MessageSourceAutoConfiguration.class})
    @Import({Repository.class, ActivityApplicationService.class, ActivityDictionaryApplicationService.class,
            ActivityQueryService.class, ActivityDomainService.class, ActivityRepository.class,
            ActivityDictionaryDomainService.class, ActivityRuleTypeQueryService.class, ActivityRuleTypeRepository.class})
    static class Config {
    }

    @Autowired
    ActivityApplicationService service;

    @Autowired
    ActivityDictionaryApplicationService dictionaryService;

    @Autowired
    Repository repository;

    /**
     * One random base drives every id: dealer, region and user are the next three numbers and the
     * unit name is "U" plus the base; for base 1234567890 the dealer is 1234567891, the region
     * 1234567892 and the user "1234567893".
     */
    long supplier;
    long dealer;
    long region;
    String user;
    String unit;

    @BeforeEach
    void mainDataAndDictionary() {
        // Each test draws a new base between 1,000,000,000 and 9,000,000,000, so the rows it
        // writes are found only by its own supplier, dealer and act-type filters, and counts such
        // as exactly one activity hold even if other tests' rows remain in the tables.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        supplier = random.nextLong(1_000_000_000L, 9_000_000_000L);
        dealer = supplier + 1;
        region = supplier + 2;
        user = String.valueOf(supplier + 3);
        unit = "U" + supplier;

        UserDto userDto = new UserDto();
        userDto.setUserName("operator-" + user);
        // Mockito stubs answer only the exact arguments given; every other id gets null from these
        // mocks.
        UserApi userApi = mock(UserApi.class);
        when(userApi.queryUser(user)).thenReturn(userDto);
        CompanyDto supplierDto = company(supplier, "供应商" + supplier, "S" + supplier);
        CompanyDto dealerDto = company(dealer, "经销商" + dealer, "D" + dealer);
        dealerDto.setApplierId(String.valueOf(dealer));
        CompanyApi companyApi = mock(CompanyApi.class);
        when(companyApi.queryCompanyById(String.valueOf(supplier))).thenReturn(supplierDto);
        when(companyApi.queryCompanyById(String.valueOf(dealer))).thenReturn(dealerDto);
        // Resolves dealer code "D"+dealer under this supplier; a code such as "NOBODY" gets null,
        // which the import test expects to be reported as an unknown dealer.
        when(companyApi.queryCompanyBySupplierApplyer(String.valueOf(supplier), "D" + dealer)).thenReturn(dealerDto);
        RegionDto regionDto = new RegionDto();
        regionDto.setRegionName("大区" + region);
        RegionApi regionApi = mock(RegionApi.class);
        // The first test expects a range of type "2" to show this region name as its business
        // name.
        when(regionApi.lookAndEditRegion(String.valueOf(region))).thenReturn(regionDto);
        // ReflectionTestUtils replaces the service's fields after the context has started; it
        // throws if no field of that name exists, so these strings must follow the service's field
        // names.
        ReflectionTestUtils.setField(service, "userApplicationService", userApi);
        ReflectionTestUtils.setField(service, "companyApplicationService", companyApi);
        ReflectionTestUtils.setField(service, "regionApplicationService", regionApi);

        // All three rule types share the name held in unit and the act type "A"+supplier, so only
        // the type column tells them apart: the first test expects the rule's order-rate unit to
        // read UNIT2's 件 label, the quota type TYPE's 产品 label and the quota unit UNIT's 箱 label.
        repository.batchExecute("insert into t_activity_rule_type(id,type,name,val,act_types) values (?,?,?,?,?)", List.of(
                new Object[]{supplier, "UNIT", unit, "箱" + supplier, "A" + supplier},
                new Object[]{supplier + 1, "UNIT2", unit, "件" + supplier, "A" + supplier},
                new Object[]{supplier + 2, "TYPE", unit, "产品" + supplier, "A" + supplier}));
    }

    private static CompanyDto company(long id, String name, String code) {
        CompanyDto dto = new CompanyDto();
        dto.setId(String.valueOf(id));
        dto.setCompanyName(name);
        dto.setCompanyCode(code);
        return dto;
    }

    /**
     * A quota activity (type "2", status "0") with one rule, a dealer range of type "4" and a
     * region range of type "2", one quota parameter and one product at 12.5; every name-bearing
     * value is built from the random base.
     */
    private AddOrUpdateActivityCmd quotaActivity() {
        AddOrUpdateActivityCmd cmd = new AddOrUpdateActivityCmd();
        cmd.setcUUserId(user);
        cmd.setSupplierId(supplier);
        cmd.setActivityName("活动" + supplier);
        cmd.setStatus("0");
        // 86_400_000 ms is one day: the window runs from a day ago to thirty days ahead, so it
        // spans the moment the test runs.
        cmd.setStartDate(new Date(System.currentTimeMillis() - 86_400_000L));
        cmd.setEndDate(new Date(System.currentTimeMillis() + 86_400_000L * 30));
        cmd.setActivityType("2");
        ActivityRuleDto rule = new ActivityRuleDto();
        rule.setRuleCode("R1");
        // The rule's order rate unit and the quota's type and unit all name the seeded rule types,
        // which the read-back turns into labels.
        rule.setOrderRateNum("10");
        rule.setOrderRateUnit(unit);
        cmd.setActivityRuleDtos(List.of(rule));
        cmd.setActivityRangeDtos(List.of(range("4", dealer), range("2", region)));
        ActivityRuleParameterQuotaDto quota = new ActivityRuleParameterQuotaDto();
        quota.setType(unit);
        quota.setUnit(unit);
        quota.setOperationVal("10");
        cmd.setActivityRuleParameterQuotaDtos(List.of(quota));
        ActivityProductDto product = new ActivityProductDto();
        product.setProductId(supplier + 10);
        product.setProductNumber("P" + supplier);
        product.setPrice(12.5);
        cmd.setActivityProductDtos(List.of(product));
        return cmd;
    }

    private static ActivityRangeDto range(String type, long businessId) {
        ActivityRangeDto dto = new ActivityRangeDto();
        dto.setType(type);
        dto.setBusinessId(businessId);
        return dto;
    }

    /**
     * Saves the quota activity and fetches it back through the paged list for this supplier; the
     * assertion of exactly one row guards every test that starts here.
     */
    private ActivityDto savedActivity() {
        service.saveOrUpdateActivity(quotaActivity());
        ActivityQuery query = new ActivityQuery();
        query.setSupplierId(supplier);
        Page<ActivityDto> page = service.queryActivityPage(query);
        assertEquals(1L, page.getTotalRecord());
        return page.getData().get(0);
    }

    private ActivityDto read(Long id) {
        ActivityQuery query = new ActivityQuery();
        query.setId(id);
        return service.queryActivity(query);
    }

    /**
     * The table name is concatenated because it is an SQL identifier and cannot be bound; only the
     * fixed names in deleteActivityRemovesTheActivityAndAllItsChildren reach it.
     */
    private long count(String table, Long activityId) {
        return repository.selectOne("select count(1) from " + table + " where activity_id = ?", List.of(activityId), Long.class);
    }

    @Test
    void saveOrUpdateActivitySavesItsChildrenAndQueryActivityReadsThemBackWhole() {
        ActivityDto listed = savedActivity();
        assertEquals("operator-" + user, listed.getCreatedByName());
        // The activity code assigned on save is "TP" followed by exactly 14 digits.
        assertTrue(listed.getActivityCode().matches("TP\\d{14}"));

        // The list row supplies the id; read then fetches the whole activity with its rules,
        // ranges, parameters and products.
        ActivityDto whole = read(listed.getId());
        assertEquals("活动" + supplier, whole.getActivityName());
        ActivityRuleDto rule = whole.getActivityRuleDtos().get(0);
        assertEquals("件" + supplier, rule.getOrderRateUnitName());
        assertEquals("operator-" + user, rule.getCreatedByName());
        // Keys the two ranges by type so the check does not depend on the order they come back in;
        // Map.of would throw if both had the same type.
        Map<String, String> names = Map.of(whole.getActivityRangeDtos().get(0).getType(), whole.getActivityRangeDtos().get(0).getBusinessName(),
                whole.getActivityRangeDtos().get(1).getType(), whole.getActivityRangeDtos().get(1).getBusinessName());
        assertEquals(Map.of("4", "经销商" + dealer, "2", "大区" + region), names);
        ActivityRuleParameterQuotaDto quota = whole.getActivityRuleParameterQuotaDtos().get(0);
        assertEquals("产品" + supplier, quota.getTypeName());
        assertEquals("箱" + supplier, quota.getUnitName());
        // No cash parameters were saved, and the service answers with null rather than an empty
        // list.
        assertNull(whole.getActivityRuleParameterCashDtos());
        assertEquals(12.5, whole.getActivityProductDtos().get(0).getPrice());
    }

    @Test
    void updatingAnActivityReplacesItsRulesRangesProductsAndParameters() {
        ActivityDto saved = savedActivity();
        AddOrUpdateActivityCmd update = quotaActivity();
        // Setting the id turns the save into an update of the same activity, whose code must
        // survive unchanged.
        update.setId(saved.getId());
        update.setActivityName("现金" + supplier);
        update.setActivityType("1");
        // Two ranges shrink to one, so the count of 1 below shows the old children were replaced
        // rather than added to.
        update.setActivityRangeDtos(List.of(range("4", dealer)));
        ActivityRuleParameterCashDto cash = new ActivityRuleParameterCashDto();
        cash.setCustomerCode("D" + dealer);
        cash.setFreeProdmaterialRate("0.05");
        update.setActivityRuleParameterCashDtos(List.of(cash));
        service.saveOrUpdateActivity(update);

        ActivityDto whole = read(saved.getId());
        assertEquals("现金" + supplier, whole.getActivityName());
        assertEquals(saved.getActivityCode(), whole.getActivityCode());
        assertEquals(1, whole.getActivityRuleDtos().size());
        assertEquals(1, whole.getActivityRangeDtos().size());
        assertEquals(1, whole.getActivityProductDtos().size());
        assertEquals("0.05", whole.getActivityRuleParameterCashDtos().get(0).getFreeProdmaterialRate());
    }

    @Test
    void updateActivityingAndUpdateActivityPartnerChangeDatesAndRanges() {
        Long id = savedActivity().getId();
        AddOrUpdateActivityCmd cmd = new AddOrUpdateActivityCmd();
        cmd.setId(id);
        cmd.setcUUserId(user);
        // Fixed whole-second timestamps, so the dates read back can be compared with equals.
        Date start = java.sql.Timestamp.valueOf("2030-01-01 00:00:00");
        Date end = java.sql.Timestamp.valueOf("2030-02-01 00:00:00");
        cmd.setStartDate(start);
        cmd.setEndDate(end);
        // The same command is reused: updateActivitying applies the new dates, then
        // updateActivityPartner replaces the ranges with the single region range.
        service.updateActivitying(cmd);
        cmd.setActivityRangeDtos(List.of(range("2", region)));
        service.updateActivityPartner(cmd);

        ActivityDto whole = read(id);
        assertEquals(start, whole.getStartDate());
        assertEquals(end, whole.getEndDate());
        assertEquals(1, whole.getActivityRangeDtos().size());
        assertEquals(region, whole.getActivityRangeDtos().get(0).getBusinessId());
    }

    @Test
    void manageActPublishesDraftsAndStopsPublishedActivities() {
        Long id = savedActivity().getId();
        AddOrUpdateActivityCmd cmd = new AddOrUpdateActivityCmd();
        cmd.setId(id);
        cmd.setStatus("0");
        cmd.setBookingOrderEndDate(new Date(System.currentTimeMillis() + 86_400_000L));
        // A booking order end date on a draft makes manageAct throw, and the status read
        // afterwards is still "0".
        assertThrows(AppException.class, () -> service.manageAct(cmd));
        assertEquals("0", read(id).getStatus());

        cmd.setBookingOrderEndDate(null);
        // Each pair is the status sent and the status expected afterwards: "0" and "3" both lead
        // to "1", while "1" and "2" both lead to "2"; each step reads the activity back before the
        // next.
        String[][] transitions = {{"0", "1"}, {"3", "1"}, {"1", "2"}, {"2", "2"}};
        for (String[] t : transitions) {
            cmd.setStatus(t[0]);
            service.manageAct(cmd);
            assertEquals(t[1], read(id).getStatus(), "from " + t[0]);
        }
    }

    @Test
    void deleteActivityRemovesTheActivityAndAllItsChildren() {
        Long id = savedActivity().getId();
        service.deleteActivity(id);
        // selectOne with Map answers null when the id no longer matches a row.
        assertNull(repository.selectOne("select * from t_activity where id = ?", List.of(id), Map.class));
        // Only the quota parameter table is checked because the saved activity has quota
        // parameters and no cash ones.
        for (String table : List.of("t_activity_rule", "t_activity_range", "t_activity_product", "t_activity_rule_parameter_quota")) {
            assertEquals(0L, count(table, id), table);
        }
    }

    /**
     * One spreadsheet row: dealer code, activity code and initial value, all as text.
     */
    private PartnerActivityVo row(String partnerNo, String activityNo, String initValue) {
        PartnerActivityVo vo = new PartnerActivityVo();
        vo.setPartnerNo(partnerNo);
        vo.setActivityNo(activityNo);
        vo.setInitValue(initValue);
        return vo;
    }

    /**
     * Scopes partner queries to this test's supplier, passing the same number as the organisation
     * id.
     */
    private IndentPartnerActivityQuery supplierQuery() {
        IndentPartnerActivityQuery query = new IndentPartnerActivityQuery();
        query.setSupplierId(supplier);
        query.setCompanyOrgId(String.valueOf(supplier));
        return query;
    }

    private IndentPartnerActivityDto partnerActivity() {
        Page<IndentPartnerActivityDto> page = service.queryPartnerActivityPage(supplierQuery());
        assertEquals(1L, page.getTotalRecord());
        return page.getData().get(0);
    }

    @Test
    void importAddsNewPartnerActivitiesAndUpdatesExistingOnesAlone() {
        String code = savedActivity().getActivityCode();
        // The import answers with code "200", as text, on success.
        Response<?> added = service.importIndentPartnerActivityFromExcel(List.of(row("D" + dealer, code, "100")), supplierQuery());
        assertEquals("200", added.getCode());
        IndentPartnerActivityDto dto = partnerActivity();
        assertEquals(100.0, dto.getInitValue());
        assertEquals(dealer, dto.getCompanyId());
        assertEquals("经销商" + dealer, dto.getCompanyName());

        // only an existing row in the file: its initial value is replaced
        service.importIndentPartnerActivityFromExcel(List.of(row("D" + dealer, code, "-50")), supplierQuery());
        assertEquals(-50.0, partnerActivity().getInitValue());
        // The same id after the second import shows the row was updated in place, not added again.
        assertEquals(dto.getId(), partnerActivity().getId());
    }

    @Test
    void importReportsEveryBadRowAndSavesNothing() {
        String code = savedActivity().getActivityCode();
        // Six rows whose errors are keyed by row number, the first list entry being row 2: "abc"
        // fails as row 2, the unknown dealer as 3, the unknown activity as 4, the blank dealer as
        // 5, and the first, fifth and sixth entries share dealer and activity so they are reported
        // together as "2,6,7".
        Response<?> result = service.importIndentPartnerActivityFromExcel(List.of(
                row("D" + dealer, code, "abc"), row("NOBODY", code, "1"), row("D" + dealer, "NOACT", "1"),
                row("", code, "1"), row("D" + dealer, code, "1"), row("D" + dealer, code, "2")), supplierQuery());
        String msg = result.getMsg();
        assertTrue(msg.contains("\"2\":\"期初值只能是数字\""), msg);
        assertTrue(msg.contains("\"3\":\"经销商不存在\""), msg);
        assertTrue(msg.contains("\"4\":\"活动编码不存在\""), msg);
        assertTrue(msg.contains("\"5\":\"经销商编号,活动ID,期初值不能为空\""), msg);
        assertTrue(msg.contains("\"2,6,7\":\"重复的经销商活动数据\""), msg);
        // One bad row blocks the whole file: not even the rows that fail only as duplicates are
        // saved.
        assertEquals(0L, service.queryPartnerActivityPage(supplierQuery()).getTotalRecord());
    }

    /**
     * Writes a track row straight to the table with a random id of at least 2^40, above every id
     * derived from the base; addType picks the figure the value counts toward, and state "0" rows
     * are the ones the totals ignore.
     */
    private void track(Long activityId, String addType, String state, double value) {
        repository.batchExecute("insert into t_partner_activity_track(id,activity_id,partner_id,company_id,change_value,add_type,state,updated_time)"
                + " values (?,?,?,?,?,?,?,now())", List.<Object[]>of(new Object[]{ThreadLocalRandom.current().nextLong(1L << 40, Long.MAX_VALUE),
                activityId, dealer, supplier, value, addType, state}));
    }

    @Test
    void partnerBalanceFiguresSumOnlyValidTracksByType() {
        ActivityDto activity = savedActivity();
        service.importIndentPartnerActivityFromExcel(List.of(row("D" + dealer, activity.getActivityCode(), "100")), supplierQuery());
        track(activity.getId(), "1", "1", 20);   // prepay add
        track(activity.getId(), "2", "1", 50);   // prepay use
        track(activity.getId(), "3", "1", 300);  // history gained
        track(activity.getId(), "4", "1", 100);  // history used
        track(activity.getId(), "5", "1", 50);   // held
        track(activity.getId(), "3", "0", 999);  // invalid: ignored
        IndentPartnerActivityDto dto = partnerActivity();
        assertEquals(70.0, dto.getPrePayLeft());  // 100 + 20 - 50
        assertEquals(300.0, dto.getTotalGain());
        assertEquals(100.0, dto.getTotalUse());
        assertEquals("否", dto.getReturnFlag());   // prepayment left
        assertEquals(150.0, dto.getHistoryTotal()); // 300 - 100 - 50

        // a negative initial value without prepayment left: reached once the history covers it
        IndentPartnerActivityQuery update = supplierQuery();
        update.setId(dto.getId());
        update.setInitValue(-100.0);
        update.setcUUserId(user);
        // updateInitValue takes the partner row id, the new initial value and the acting user.
        service.updateInitValue(update);
        dto = partnerActivity();
        // -100 + 20 - 50 = -130 prepayment left; the history total drops from 150 to 50, the
        // earlier figure plus the new initial value of -100.
        assertEquals(-130.0, dto.getPrePayLeft());
        assertEquals("是", dto.getReturnFlag());
        assertEquals(50.0, dto.getHistoryTotal());
    }

    @Test
    void manualAddHistoryIsListedAndCountsAsGainedInThePartnerTotals() {
        ActivityDto activity = savedActivity();
        service.importIndentPartnerActivityFromExcel(List.of(row("D" + dealer, activity.getActivityCode(), "100")), supplierQuery());
        // Links supplier and dealer in t_supplier_applier_rel, reusing the supplier number as the
        // row id, before the manual add and the partner-info queries run.
        repository.execute("insert into t_supplier_applier_rel(id,supplier_id,applier_id,status) values ("
                + supplier + "," + supplier + "," + dealer + ",'active')");
        AddOrUpdateIndentPartnerActivityCmd cmd = new AddOrUpdateIndentPartnerActivityCmd();
        cmd.setActivityCode(activity.getActivityCode());
        cmd.setCompanyCode("D" + dealer);
        cmd.setChangeValue(300.0);
        cmd.setCompanyOrgId(String.valueOf(supplier));
        // Adds 300 as manual history for the dealer, found by its code, on the activity, also
        // found by its code.
        service.manualAddHistory(cmd);

        ManualAddActivityAccumulateQuery query = new ManualAddActivityAccumulateQuery();
        query.setSupplierId(supplier);
        ManualAddActivityAccumulateDto accumulate = service.queryActivityAccumulatePage(query).getData().get(0);
        assertEquals(300.0, accumulate.getChangeValue());
        assertEquals(activity.getId(), accumulate.getActivityId());
        assertEquals(dealer, accumulate.getCompanyId());
        // With no track rows written directly, the 300 in total gain comes only from the manual
        // add.
        assertEquals(300.0, partnerActivity().getTotalGain());

        // track info of the supplier's dealers; no "all" given means no company code filter
        PartnerActInfoDto info = service.queryPartnerActInfoPage(supplierQuery()).getData().get(0);
        assertEquals(dealer, info.getPartnerId());
        assertEquals(300.0, info.getTotalGain());
        // Prepayment left is just the imported initial value, since nothing was added or used.
        assertEquals(100.0, info.getPrePayLeft());
        assertEquals("否", info.getReturnFlag());   // prepayment left
        assertEquals(300.0, info.getTotalCount());
        IndentPartnerActivityQuery byCode = supplierQuery();
        byCode.setAll("0");
        byCode.setCompanyCode("D" + dealer);
        assertEquals(1L, service.queryPartnerActInfoPage(byCode).getTotalRecord());
        IndentPartnerActivityQuery byName = supplierQuery();
        // The name is padded with spaces and still matches, while an unrelated name finds nothing.
        byName.setActivityName(" 活动" + supplier + " ");
        assertEquals(1L, service.queryPartnerActInfoPage(byName).getTotalRecord());
        byName.setActivityName("其他活动");
        assertEquals(0L, service.queryPartnerActInfoPage(byName).getTotalRecord());

        cmd.setCompanyCode(null);
        assertThrows(AppException.class, () -> service.manualAddHistory(cmd));
    }

    @Test
    void partnerTreeIsTheCompanyRootNode() throws Exception {
        ManualAddActivityAccumulateQuery query = new ManualAddActivityAccumulateQuery();
        query.setCompanyOrgId(String.valueOf(supplier));
        // partnerTree answers with JSON text whose root node is named after the supplier plus 区域树
        // and carries the supplier id as its id.
        String tree = service.partnerTree(query);
        assertTrue(tree.contains("\"name\":\"供应商" + supplier + "区域树\""), tree);
        assertTrue(tree.contains("\"id\":\"" + supplier + "\""), tree);
    }

    @Test
    void dictionaryLookupsReadActivityRuleTypes() {
        ActivityDictionaryQuery query = new ActivityDictionaryQuery();
        // The act type "A"+supplier limits the lookup to this test's three seeded rows; type UNIT
        // picks one, and no type returns all three.
        query.setActTypes("A" + supplier);
        query.setType("UNIT");
        List<DictionaryItemDto> items = dictionaryService.esbComment(query);
        assertEquals(1, items.size());
        assertEquals("箱" + supplier, items.get(0).getVal());
        query.setType(null);
        assertEquals(3, dictionaryService.esbComment(query).size());

        DictionaryItemDto item = dictionaryService.queryActivityRuleBytypeAndval("TYPE", "产品" + supplier);
        assertEquals(unit, item.getName());
        // An unknown value yields an item whose name is null rather than no item at all.
        assertNull(dictionaryService.queryActivityRuleBytypeAndval("TYPE", "none" + supplier).getName());
    }
}
