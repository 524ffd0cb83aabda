/*
 * Starts the application context with Dubbo kept local and no registry, and inserts one linked set
 * of companies, dealer links, addresses, contracts, brands, products, storages, a region and a
 * user, all under a random id block. It then calls the company, product, region, storage and user
 * application-service beans and checks that each filter keeps exactly the intended fixture rows.
 * Each query is keyed by one of this run's ids, so results come from this run's rows. insertRows
 * runs once before any test.
 */
package com.garlalin.yxy.maindata.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.request.StorageQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.CompanyReceivingAddressDto;
import com.garlalin.yxy.maindata.dto.response.PactMainDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.maindata.dto.response.SupplierApplierRelDto;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 主数据 Dubbo 提供者（订单服务调用的成员）：经应用服务 bean 读自己插入的行
 */
@SpringBootTest(properties = {"dubbo.registry.address=N/A", "dubbo.protocol.port=-1",
        "dubbo.application.qos-enable=false", "dubbo.consumer.scope=local", "server.port=0"})
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MainDataProviderTest {

    /** 本次运行的唯一 ID 段 */
    static final long B = ThreadLocalRandom.current().nextLong(100_000_000L, 900_000_000L) * 1000;
    // B is a random draw from 100,000,000 up to but not including 900,000,000, times 1000, so its
    // last three digits are zero and offsets 1 to 74 stay inside its own block. For example, a
    // draw of 123456789 gives B = 123456789000 and SUPPLIER = 123456789001.
    static final long SUPPLIER = B + 1, APPLIER = B + 2, OTHER_APPLIER = B + 3, REGION = B + 4, USER = B + 5, BRAND = B + 6;
    // Only P_OK passes every orderability check; each of the others fails one. P_INACTIVE has
    // status inactive, P_CLOSED has a close link, and P_OTHER is open only to OTHER_APPLIER.
    static final long P_OK = B + 11, P_INACTIVE = B + 12, P_CLOSED = B + 13, P_OTHER = B + 14;

    // The services under test are the Spring beans themselves, called in-process rather than
    // through a Dubbo proxy.
    @Autowired
    CompanyApplicationService companyApplicationService;
    @Autowired
    ProductApplicationService productApplicationService;
    @Autowired
    RegionApplicationService regionApplicationService;
    @Autowired
    StorageApplicationService storageApplicationService;
    @Autowired
    UserApplicationService userApplicationService;
    // Writes fixture rows straight into the tables, going around the services under test.
    @Autowired
    JdbcTemplate jdbc;

    // The PER_CLASS lifecycle lets this non-static @BeforeAll use the injected jdbc, and it runs
    // once for the whole class.
    @BeforeAll
    void insertRows() {
        // The company codes S, D and O plus B let queryCompanyBySupplierApplyer find the dealer by
        // code as well as by id.
        jdbc.update("insert into t_company (id, company_name, company_code, status) values (?,?,?,?),(?,?,?,?),(?,?,?,?)",
                SUPPLIER, "供应商" + B, "S" + B, "active", APPLIER, "经销商" + B, "D" + B, "active", OTHER_APPLIER, "另一经销商", "O" + B, "active");
        // Both dealers sit under SUPPLIER in REGION. Only APPLIER's link has price precision 3,
        // and the pair of rows is what queryApplierByUserId joins.
        jdbc.update("insert into t_supplier_applier_rel values (?,?,?,?,?,?),(?,?,?,?,?,?)",
                B + 21, SUPPLIER, APPLIER, REGION, 3, "active", B + 22, SUPPLIER, OTHER_APPLIER, REGION, null, "active");
        // The non-default RDC_BJ address goes in before the default RDC_ZH one. An answer that
        // starts with RDC_ZH therefore shows the default was moved ahead, not left in insert
        // order.
        jdbc.update("insert into t_company_receiving_address (id, company_id, receiver, storage_place, is_default, status) values (?,?,?,?,?,?),(?,?,?,?,?,?)",
                B + 31, APPLIER, "李四", "RDC_BJ", "N", "active", B + 32, APPLIER, "张三", "RDC_ZH", "Y", "active");
        jdbc.update("insert into t_region (id, region_code, region_name, company_id) values (?,?,?,?)", REGION, "R" + B, "华南区", SUPPLIER);
        jdbc.update("insert into t_user (id, user_name, mobile_phone, status) values (?,?,?,?)", USER, "u" + B, "m" + B, "active");
        // Linking USER to REGION makes both dealers of that region reachable from the user.
        jdbc.update("insert into t_user_region values (?,?,?)", B + 41, USER, REGION);
        // 2025 年合同（已过期）、2026 年合同（带品牌结算率）、2026 年作废合同
        jdbc.update("insert into t_pact_main (id, supplier_id, applier_id, product_discount_rate, free_type, status, start_time, end_time) values (?,?,?,?,?,?,?,?),(?,?,?,?,?,?,?,?),(?,?,?,?,?,?,?,?)",
                B + 51, SUPPLIER, APPLIER, 80, "all", "active", ts("2025-01-01 00:00:00"), ts("2025-12-31 23:59:59"),
                B + 52, SUPPLIER, APPLIER, 90, "single", "active", ts("2026-01-01 00:00:00"), ts("2026-12-31 23:59:59"),
                B + 53, SUPPLIER, APPLIER, 70, "all", "invalid", ts("2026-01-01 00:00:00"), null);
        // The brand settle rate 85 is attached to contract B + 52, so only the 2026 contract
        // carries a brand list.
        jdbc.update("insert into t_pact_brand values (?,?,?,?)", B + 54, B + 52, BRAND, 85);
        jdbc.update("insert into t_product_brand values (?,?,?)", BRAND, SUPPLIER, "品牌" + B);
        // All four products share price 2.5, package 12, limit 120 and can_free Y; only status
        // differs, and it is inactive for P_INACTIVE alone.
        for (long p : new long[]{P_OK, P_INACTIVE, P_CLOSED, P_OTHER}) {
            jdbc.update("insert into t_product (id, company_id, product_name, product_number, retail_price, min_package, brand_id, limit_quantity, can_free, order_prod_type, status) values (?,?,?,?,?,?,?,?,?,?,?)",
                    p, SUPPLIER, "产品" + p, "N" + p, 2.5, 12L, BRAND, 120d, "Y", "PRODUCT", p == P_INACTIVE ? "inactive" : "active");
        }
        // The link rows give open for P_OK and P_INACTIVE, close for P_CLOSED, and open for
        // P_OTHER but toward OTHER_APPLIER.
        jdbc.update("insert into t_product_applier_rel values (?,?,?,?,?),(?,?,?,?,?),(?,?,?,?,?),(?,?,?,?,?)",
                B + 61, P_OK, SUPPLIER, APPLIER, "open", B + 62, P_INACTIVE, SUPPLIER, APPLIER, "open",
                B + 63, P_CLOSED, SUPPLIER, APPLIER, "close", B + 64, P_OTHER, SUPPLIER, OTHER_APPLIER, "open");
        // Only ZH1 is active, at RDC_ZH and owned by SUPPLIER; each other storage misses exactly
        // one of those three.
        jdbc.update("insert into t_storage values (?,?,?,?,?,?),(?,?,?,?,?,?),(?,?,?,?,?,?),(?,?,?,?,?,?)",
                B + 71, SUPPLIER, "ZH1-" + B, "珠海仓", "RDC_ZH", "active", B + 72, SUPPLIER, "BJ1-" + B, "北京仓", "RDC_BJ", "active",
                B + 73, SUPPLIER, "ZH2-" + B, "珠海旧仓", "RDC_ZH", "inactive", B + 74, OTHER_APPLIER, "ZH3-" + B, "他人仓", "RDC_ZH", "active");
    }

    // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and reads it in the JVM default time
    // zone; any other form throws IllegalArgumentException.
    static Timestamp ts(String s) {
        return Timestamp.valueOf(s);
    }

    // The services take and return ids as decimal strings, so expected ids go through s as well.
    static String s(long id) {
        return String.valueOf(id);
    }

    @Test
    void querySupplierCompanysByApplyId() {
        // For APPLIER only the SUPPLIER link comes back, carrying the precision 3 from the
        // fixture.
        List<SupplierApplierRelDto> rels = companyApplicationService.querySupplierCompanysByApplyId(s(APPLIER));
        assertEquals(1, rels.size());
        assertEquals(s(SUPPLIER), rels.get(0).getSupplierId());
        assertEquals(3, rels.get(0).getPriceDecimalDigits());
    }

    @Test
    void queryCompanyById() {
        CompanyDto company = companyApplicationService.queryCompanyById(s(SUPPLIER));
        assertEquals(s(SUPPLIER), company.getId());
        assertEquals("供应商" + B, company.getCompanyName());
    }

    @Test
    void queryCompanyReceivingAddressPutsDefaultFirst() {
        List<CompanyReceivingAddressDto> addresses = companyApplicationService.queryCompanyReceivingAddress(s(APPLIER));
        assertEquals(Arrays.asList("RDC_ZH", "RDC_BJ"), addresses.stream().map(CompanyReceivingAddressDto::getStoragePlace).collect(Collectors.toList()));
    }

    @Test
    void queryCompanyBySupplierApplyerMatchesIdOrCodeOfThatSuppliersDealer() {
        // The dealer is found first by id, then by its code D + B. Swapping supplier and dealer
        // gives null, since APPLIER has no dealers of its own.
        CompanyDto byId = companyApplicationService.queryCompanyBySupplierApplyer(s(SUPPLIER), s(APPLIER));
        assertEquals(s(APPLIER), byId.getApplierId());
        assertEquals("经销商" + B, byId.getCompanyName());
        assertEquals(s(APPLIER), companyApplicationService.queryCompanyBySupplierApplyer(s(SUPPLIER), "D" + B).getId());
        // 不是该供应商的经销商
        assertNull(companyApplicationService.queryCompanyBySupplierApplyer(s(APPLIER), s(SUPPLIER)));
    }

    @Test
    void getPactMain() {
        // The argument order is dealer, supplier, date. Mid-2026 falls only inside B + 52, and its
        // brand entry comes from t_pact_brand.
        PactMainDto pact = companyApplicationService.getPactMain(s(APPLIER), s(SUPPLIER), ts("2026-06-01 00:00:00"));
        assertEquals(s(B + 52), pact.getId());
        assertEquals(90d, pact.getProductDiscountRate());
        assertEquals("single", pact.getFreeType());
        assertEquals(s(APPLIER), pact.getApplierId());
        assertEquals(s(BRAND), pact.getPactBrandList().get(0).getBrandId());
        assertEquals(85d, pact.getPactBrandList().get(0).getSettleRate());
    }

    @Test
    void pactInForceAtTheDate() {
        // Noon on the last day of 2025 hits B + 51, and midnight on 2026-01-01 exactly hits B +
        // 52, so a contract counts from its start time inclusive.
        assertEquals(s(B + 51), companyApplicationService.getPactMain(s(APPLIER), s(SUPPLIER), ts("2025-12-31 12:00:00")).getId());
        assertEquals(s(B + 52), companyApplicationService.getPactMain(s(APPLIER), s(SUPPLIER), ts("2026-01-01 00:00:00")).getId());
        // 作废的合同不长期有效；两段之外没有合同
        assertNull(companyApplicationService.getPactMain(s(APPLIER), s(SUPPLIER), ts("2027-01-01 00:00:00")));
        // Mid-2024 is before every contract's start time.
        assertNull(companyApplicationService.getPactMain(s(APPLIER), s(SUPPLIER), ts("2024-06-01 00:00:00")));
    }

    @Test
    void queryCompanyOrderableProductsPageGivesOnlyOrderableProducts() {
        CompanyOrderableProductsQuery query = new CompanyOrderableProductsQuery();
        query.setSupplierId(s(SUPPLIER));
        query.setApplierId(s(APPLIER));
        Page<ProductDto> page = productApplicationService.queryCompanyOrderableProducts(query);
        // Of the four products only P_OK is active and openly linked to APPLIER, so the total is
        // 1. The later asserts check that each field survives mapping, including can_free Y read
        // as true and the brand name taken from t_product_brand.
        assertEquals(1L, page.getTotalRecord());
        ProductDto p = page.getData().get(0);
        assertEquals(s(P_OK), p.getId());
        assertEquals(2.5, p.getRetailPrice());
        assertEquals(12L, p.getMinPackage());
        assertEquals(120d, p.getLimitQuantity());
        assertEquals(s(BRAND), p.getBrandId());
        assertEquals("品牌" + B, p.getProductBrandName());
        assertEquals(true, p.isCanFree());
        assertEquals("PRODUCT", p.getOrderProdType());
    }

    @Test
    void queryCompanyOrderableProductsListKeepsOrderableOnesOfTheGiven() {
        // The id-list variant filters the given ids by the same rules and leaves only P_OK.
        List<ProductDto> products = productApplicationService.queryCompanyOrderableProducts(s(SUPPLIER), s(APPLIER),
                Arrays.asList(s(P_OK), s(P_INACTIVE), s(P_CLOSED), s(P_OTHER)));
        assertEquals(Arrays.asList(s(P_OK)), products.stream().map(ProductDto::getId).collect(Collectors.toList()));
    }

    @Test
    void lookAndEditRegion() {
        assertEquals("华南区", regionApplicationService.lookAndEditRegion(s(REGION)).getRegionName());
    }

    @Test
    void queryApplierByUserIdJoinsTheAppliersOfTheUsersRegions() {
        // The dealers of the user's regions are joined with a comma, APPLIER before OTHER_APPLIER.
        assertEquals(APPLIER + "," + OTHER_APPLIER, regionApplicationService.queryApplierByUserId(s(USER)));
    }

    @Test
    void queryEffectiveStorageGivesActiveStoragesOfThePlace() {
        StorageQuery query = new StorageQuery();
        query.setCompanyId(s(SUPPLIER));
        query.setStoragePlace("RDC_ZH");
        // Asks for active storages of SUPPLIER at RDC_ZH; only ZH1 qualifies.
        List<StorageDto> storages = storageApplicationService.queryEffectiveStorage(query);
        assertEquals(Arrays.asList("ZH1-" + B), storages.stream().map(StorageDto::getStorageCode).collect(Collectors.toList()));
    }

    @Test
    void queryUserByIdAndByQuery() {
        // The user is looked up first by string id, then by phone; the query form returns the
        // numeric id.
        assertEquals("u" + B, userApplicationService.queryUser(s(USER)).getUserName());
        CommonUserQuery query = new CommonUserQuery();
        query.setMobilePhone("m" + B);
        assertEquals(USER, userApplicationService.queryUser(query).getId());
    }
}
