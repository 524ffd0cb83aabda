/*
 * Drives DiscountApplicationService end to end through a small Spring context that has the
 * configured datasource, transactions, Redisson and messages, then checks the outcome by reading
 * t_discount and t_discount_deduction_record through Repository. Before each test, a discount type
 * and its two sub-type rates are seeded, keyed off one random supplier id. The helpers add and use
 * build commands that refer to that type and those ids, so they only work once that seeding has
 * run. Grants are created through the service itself rather than by SQL, so every assertion sees
 * rows as the service wrote them.
 */
package com.garlalin.yxy.order.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.discount.repository.DiscountRepository;
import com.garlalin.yxy.order.domain.discount.service.DiscountDomainService;
import com.garlalin.yxy.order.domain.discount.service.DiscountQueryService;
import com.garlalin.yxy.order.domain.dto.DiscountDetailDto;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscount;
import com.garlalin.yxy.order.domain.request.CalculateAvailableDiscountQuery;
import com.garlalin.yxy.order.domain.request.DiscountQuery;
import com.garlalin.yxy.order.domain.request.UseDiscountCmd;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.redisson.spring.starter.RedissonAutoConfiguration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.ImportAutoConfiguration;
import org.springframework.boot.autoconfigure.context.MessageSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.sql.init.SqlInitializationAutoConfiguration;
import org.springframework.boot.autoconfigure.transaction.TransactionAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 折损：每个测试用随机的供应商、经销商和折损类别（子类别 PROD 支持商品类型 A,B 比例 10%，GIFT 支持 C 比例 5%）。
 * 列表的经销商名称/区域读主数据的表，所以同时执行主数据的 schema.sql（CREATE TABLE IF NOT EXISTS）。
 */
@SpringBootTest(classes = DiscountApplicationServiceTest.Config.class, properties =
        "spring.sql.init.schema-locations=classpath:schema.sql,optional:file:../maindata-service/src/main/resources/schema.sql")
class DiscountApplicationServiceTest {

    /** The discount classes as the service joins them, with datasource, transactions, Redisson and messages. */
    @Configuration
    @EnableI18n
    @ImportAutoConfiguration({DataSourceAutoConfiguration.class, SqlInitializationAutoConfiguration.class,
            DataSourceTransactionManagerAutoConfiguration.class, TransactionAutoConfiguration.class,
            RedisAutoConfiguration.class, RedissonAutoConfiguration.class, MessageSourceAutoConfiguration.class})
    @Import({Repository.class, DiscountApplicationService.class, DiscountQueryService.class,
            DiscountDomainService.class, DiscountRepository.class})
    static class Config {
    }

    /**
     * Order amounts per real product type, fed to the availability query and to every use command.
     * PROD covers A and B, so its limit is (800 + 200) × 10% = 100. GIFT covers C, so its limit is
     * 400 × 5% = 20.
     */
    private static final Map<String, BigDecimal> ORDERED = Map.of("A", new BigDecimal("800"),
            "B", new BigDecimal("200"), "C", new BigDecimal("400"));

    @Autowired
    DiscountApplicationService service;

    @Autowired
    Repository repository;

    /**
     * Random per test. The applier, the type id and the two rate ids are derived as supplier + 1,
     * + 2, + 3 and + 4, and the master-data rows in the query test reuse supplier and applier as
     * their ids. One random draw therefore keeps a test's rows apart from other tests unless two
     * draws land within a few of each other.
     */
    long supplier;
    long applier;
    /**
     * Discount type code such as T1234567890, stored on every grant that add creates.
     */
    String type;

    @BeforeEach
    void discountTypeWithRates() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        supplier = random.nextLong(1_000_000_000L, 9_000_000_000L);
        applier = supplier + 1;
        type = "T" + supplier;
        long typeId = supplier + 2;
        // Type owned by the supplier company; its id is supplier + 2 and its rate rows take the
        // two ids after it.
        repository.execute("insert into t_discount_type(id,type_code,type_name,company_id) values ("
                + typeId + ",'" + type + "','活动费用'," + supplier + ")");
        // batchExecute runs the one statement once per Object[], and each array fills the six
        // placeholders in column order.
        repository.batchExecute("insert into t_discount_product_type_rate(id,type_id,sub_type,sub_type_name,"
                + "support_real_type,type_rate) values (?,?,?,?,?,?)", List.of(
                new Object[]{typeId + 1, typeId, "PROD", "商品折损", "A,B", 10},
                new Object[]{typeId + 2, typeId, "GIFT", "赠品折损", "C", 5}));
    }

    /**
     * Creates a grant: the command carries no id, so the service saves a new discount and returns
     * its id. The start date is one day back so the grant is already in force. A null endDate
     * leaves the grant open-ended, which the query, delete and availability tests use.
     */
    private Long add(String total, String endDate, String applyNo) {
        AddOrUpdateDiscount cmd = new AddOrUpdateDiscount();
        cmd.setcUUserId("9");
        cmd.setCompanyOrgId(String.valueOf(supplier));
        cmd.setApplierId(applier);
        cmd.setTotalAmount(new BigDecimal(total));
        cmd.setStartDate(new Date(System.currentTimeMillis() - 86_400_000L));
        // Timestamp.valueOf needs a time part, so a date such as 2099-01-01 becomes midnight of
        // that day. useDiscount orders the grants it drains by this end date.
        cmd.setEndDate(endDate == null ? null : java.sql.Timestamp.valueOf(endDate + " 00:00:00"));
        cmd.setDiscountType(type);
        cmd.setApplyNo(applyNo);
        return service.addOrUpdateDiscount(cmd);
    }

    /**
     * Repository returns the row as a map with camel-case keys, which is why the tests read
     * leftAmount, discountStatus and supplierId rather than column names.
     */
    private Map<String, Object> row(Long id) {
        return repository.selectOne("select * from t_discount where id = ?", List.of(id), Map.class);
    }

    /**
     * Sale-order command for this test's supplier and applier. Map.of rejects null values, so a
     * null gift selects the one-entry map and only PROD is requested.
     */
    private UseDiscountCmd use(String billNo, String prod, String gift) {
        UseDiscountCmd cmd = new UseDiscountCmd();
        cmd.setBillNo(billNo);
        cmd.setBizzType(UseDiscountCmd.BIZZ_TYPE_SALE_ORDER);
        cmd.setSupplierId(String.valueOf(supplier));
        cmd.setApplierId(String.valueOf(applier));
        cmd.setProductTypeAmount(ORDERED);
        cmd.setSubTypeAmountUse(gift == null ? Map.of("PROD", new BigDecimal(prod))
                : Map.of("PROD", new BigDecimal(prod), "GIFT", new BigDecimal(gift)));
        return cmd;
    }

    /**
     * A new grant starts with leftAmount equal to its total and status active, and its supplierId
     * comes from the company org id. An update carrying the id and revision 1 changes the reason,
     * bumps the revision to 2, records user 10 as updater and leaves leftAmount at 100.
     */
    @Test
    void addOrUpdateDiscountSavesANewGrantAndUpdatesIt() {
        Long id = add("100", "2099-01-01", "AP-" + supplier);
        Map<String, Object> saved = row(id);
        // compareTo is used because BigDecimal.equals also compares scale, so 100 and 100.00 would
        // differ.
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) saved.get("leftAmount")));
        assertEquals("active", saved.get("discountStatus"));
        assertEquals(supplier, saved.get("supplierId"));

        AddOrUpdateDiscount update = new AddOrUpdateDiscount();
        update.setcUUserId("10");
        update.setCompanyOrgId(String.valueOf(supplier));
        update.setId(id);
        // Matches the revision the new row was given; the later check for 2 shows the service
        // incremented it once.
        update.setRevision(1L);
        update.setApplyReason("changed");
        assertEquals(id, service.addOrUpdateDiscount(update));
        Map<String, Object> updated = row(id);
        assertEquals("changed", updated.get("applyReason"));
        assertEquals(2L, updated.get("revision"));
        assertEquals(10L, updated.get("updatedBy"));
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) updated.get("leftAmount")));
    }

    /**
     * Both grants belong to the same applier, so the applyId filter alone narrows the page to the
     * 50 one. The applier name comes from t_company, and the area comes from t_region, reached
     * through the relation row of the discount's own supplier.
     */
    @Test
    void queryDiscountPagesByApplierAndApplyNoWithApplierNameAndArea() {
        add("100", null, "AP1-" + supplier);
        add("50", null, "AP2-" + supplier);
        repository.execute("insert into t_company(id,company_name) values (" + applier + ",'经销商" + applier + "')");
        repository.execute("insert into t_region(id,region_name,company_id) values (" + supplier + ",'华东'," + supplier + ")");
        // the applier also belongs to another supplier's region: only the discount's supplier counts
        repository.batchExecute("insert into t_supplier_applier_rel(id,supplier_id,applier_id,region_id) values (?,?,?,?)",
                List.of(new Object[]{supplier, supplier, applier, supplier}, new Object[]{applier, applier, applier, applier}));
        DiscountQuery query = new DiscountQuery();
        query.setApplierId(applier);
        query.setApplyId("AP2-" + supplier);

        Page<DiscountDetailDto> page = service.queryDiscount(query);

        assertEquals(1, page.getData().size());
        DiscountDetailDto dto = page.getData().get(0);
        // totalAmount in DiscountDetailDto is compared as a double here, 50.0.
        assertEquals(50.0, dto.getTotalAmount());
        assertEquals("经销商" + applier, dto.getApplierText());
        assertEquals("华东", dto.getAreaText());
    }

    /**
     * After deletion the applier has no active grant left, so even a request of 1 is refused.
     */
    @Test
    void deleteDiscountMakesItInactiveAndNoLongerAvailable() {
        Long id = add("100", null, "AP-" + supplier);
        service.deleteDiscount(id);
        assertEquals("inactive", row(id).get("discountStatus"));
        assertThrows(AppException.class, () -> service.useDiscount(use("B" + supplier, "1", null)));
    }

    /**
     * Both grants share one type, so the list has a single entry whose total is 100 + 50.5 =
     * 150.50, counting the open-ended grant. The limits follow the rate rows, PROD at 100.00 and
     * then GIFT at 20.00, as worked out beside ORDERED.
     */
    @Test
    void calculateAvailalbleDiscountListGivesTheTotalAndSubTypeLimits() {
        add("100", "2099-01-01", "AP1-" + supplier);
        add("50.5", null, "AP2-" + supplier);
        CalculateAvailableDiscountQuery query = new CalculateAvailableDiscountQuery();
        query.setSupplierId(String.valueOf(supplier));
        query.setApplierId(String.valueOf(applier));
        query.setProductTypeAmount(ORDERED);

        List<AvailableDiscountDto> list = service.calculateAvailalbleDiscountList(query);

        assertEquals(1, list.size());
        assertEquals(type, list.get(0).getDiscountType());
        // assertEquals on BigDecimal checks scale too, so these values pin the two-decimal scale
        // the service returns.
        assertEquals(new BigDecimal("150.50"), list.get(0).getTotalAmount());
        assertEquals(new BigDecimal("100.00"), list.get(0).getAvailableDiscountDetails().get(0).getLimitAmount());
        assertEquals(new BigDecimal("20.00"), list.get(0).getAvailableDiscountDetails().get(1).getLimitAmount());
    }

    /**
     * The request is 100 PROD + 20 GIFT = 120, within both sub-type limits and the 150 total. The
     * grant ending 2099-01-01 is drained first, from 50 to 0. The later grant then gives the
     * remaining 70, leaving 30. One deduction record is written per grant, in that order.
     */
    @Test
    void useDiscountDrainsTheEarliestEndingFirstAndReleaseRestoresIt() {
        Long later = add("100", "2099-06-30", "AP1-" + supplier);
        Long sooner = add("50", "2099-01-01", "AP2-" + supplier);
        String billNo = "B" + supplier;

        service.useDiscount(use(billNo, "100", "20"));

        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) row(sooner).get("leftAmount")));
        assertEquals(0, new BigDecimal("30").compareTo((BigDecimal) row(later).get("leftAmount")));
        List<Map> records = repository.selectList("select discount_id, deduction_amount, deduction_type from "
                + "t_discount_deduction_record where bill_no = ? order by id", List.of(billNo), Map.class);
        assertEquals(List.of(sooner, later), records.stream().map(r -> r.get("discountId")).toList());
        assertEquals(0, new BigDecimal("70").compareTo((BigDecimal) records.get(1).get("deductionAmount")));
        assertEquals(1, records.get(0).get("deductionType"));

        // Release by supplier, applier and bill number puts each record's amount back on its
        // grant, 50 and 100 again, and deletes the records.
        service.releaseDiscountByBillNo(supplier, applier, billNo);

        assertEquals(0, new BigDecimal("50").compareTo((BigDecimal) row(sooner).get("leftAmount")));
        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) row(later).get("leftAmount")));
        assertEquals(0L, repository.selectOne("select count(*) from t_discount_deduction_record where bill_no = ?",
                List.of(billNo), Long.class));
    }

    @Autowired
    TransactionTemplate transactionTemplate;

    @Autowired
    RedissonClient redissonClient;

    /**
     * The lock name is the prefix followed by supplier and applier concatenated as digits; for
     * example, 1234567890 and 1234567891 give discount_lock_12345678901234567891. Calling
     * useDiscount inside an outer transaction shows the lock is still held after the call returns,
     * and is gone only once that transaction completes.
     */
    @Test
    void useDiscountHoldsTheLockUntilItsTransactionEnds() {
        add("100", null, "AP-" + supplier);
        RLock lock = redissonClient.getLock("discount_lock_" + supplier + applier);
        transactionTemplate.executeWithoutResult(status -> {
            service.useDiscount(use("B" + supplier, "10", null));
            assertTrue(lock.isLocked());
        });
        assertFalse(lock.isLocked());
    }

    /**
     * A PROD request of 100.01 fits under the 100 left on the grant but exceeds the PROD limit of
     * 100, which gives the detail error. Requests of 90 PROD and 20 GIFT each fit their limits of
     * 100 and 20, but together 110 exceeds the 100 left, which gives the total error. After both
     * refusals the grant still has 100 and no record exists for the bill.
     */
    @Test
    void useDiscountRefusesAmountsOverTheSubTypeOrTotalLimit() {
        Long id = add("100", null, "AP-" + supplier);
        String billNo = "B" + supplier;

        AppException detail = assertThrows(AppException.class, () -> service.useDiscount(use(billNo, "100.01", null)));
        assertEquals("bz.discount.detail.overlimit", detail.getErrorCode());
        AppException total = assertThrows(AppException.class, () -> service.useDiscount(use(billNo, "90", "20")));
        assertEquals("bz.discount.total.overlimit", total.getErrorCode());

        assertEquals(0, new BigDecimal("100").compareTo((BigDecimal) row(id).get("leftAmount")));
        assertEquals(0L, repository.selectOne("select count(*) from t_discount_deduction_record where bill_no = ?",
                List.of(billNo), Long.class));
    }
}
