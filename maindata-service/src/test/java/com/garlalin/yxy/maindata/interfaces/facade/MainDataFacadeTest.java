/*
 * Calls the company and user facade beans directly, against rows inserted under a random id block.
 * It checks filtered reads and an add-then-update round trip on users. insertRows runs once before
 * all tests and deleteRows once after them, removing the inserted rows and the user created by
 * addThenUpdateUser.
 */
package com.garlalin.yxy.maindata.interfaces.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyPortalQuery;
import com.garlalin.yxy.maindata.dto.request.UserCompanyQuery;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 主数据 HTTP 接口（facade bean）读写自己插入的行
 */
@SpringBootTest(properties = {"dubbo.registry.address=N/A", "dubbo.protocol.port=-1",
        "dubbo.application.qos-enable=false", "dubbo.consumer.scope=local", "server.port=0"})
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MainDataFacadeTest {

    // Same scheme as the provider test: B is a random multiple of 1000, so offsets 1 to 21 stay in
    // this run's block.
    static final long B = ThreadLocalRandom.current().nextLong(100_000_000L, 900_000_000L) * 1000;
    static final long USER = B + 1, CO_A = B + 2, CO_B = B + 3;

    @Autowired
    CompanyFacade companyFacade;
    @Autowired
    UserFacade userFacade;
    @Autowired
    JdbcTemplate jdbc;

    @BeforeAll
    void insertRows() {
        jdbc.update("insert into t_user (id, user_name, mobile_phone, sex, status) values (?,?,?,?,?)", USER, "u" + B, "m" + B, "F", "active");
        jdbc.update("insert into t_company (id, company_name, tax_number) values (?,?,?),(?,?,?)", CO_A, "A" + B, "TA" + B, CO_B, "B" + B, "TB" + B);
        // The USER to CO_A link is active with system manager Y; the USER to CO_B link is
        // inactive, so the user-company query should drop it.
        jdbc.update("insert into t_user_company (id, user_id, company_id, emp_no, system_manager, status) values (?,?,?,?,?,?),(?,?,?,?,?,?)",
                B + 11, USER, CO_A, "E1", "Y", "active", B + 12, USER, CO_B, "E2", "N", "inactive");
        // Portal tenant PT + B maps to CO_B only.
        jdbc.update("insert into t_company_portal_mapping values (?,?,?)", B + 21, "PT" + B, CO_B);
    }

    @AfterAll
    void deleteRows() {
        // Link rows are removed before the companies and user they point to.
        jdbc.update("delete from t_user_company where user_id = ?", USER);
        jdbc.update("delete from t_company_portal_mapping where id = ?", B + 21);
        jdbc.update("delete from t_company where id in (?,?)", CO_A, CO_B);
        // The added user's generated id is not known here, so it is matched by its name new + B.
        jdbc.update("delete from t_user where id = ? or user_name = ?", USER, "new" + B);
    }

    @Test
    void queryUserCompanyGivesOnlyActiveLinksWithTaxCode() {
        UserCompanyQuery q = new UserCompanyQuery();
        q.setUserId(USER);
        // Facade results come wrapped, and getData unwraps them.
        List<UserCompanyDto> list = companyFacade.queryUserCompany(q).getData();
        assertEquals(1, list.size());
        assertEquals(CO_A, list.get(0).getCompanyId());
        assertEquals("A" + B, list.get(0).getCompanyName());
        // The tax code is read from t_company.tax_number.
        assertEquals("TA" + B, list.get(0).getCompanyTaxCode());
        assertEquals("Y", list.get(0).getSystemManager());
    }

    @Test
    void queryCompanyPortalMapping() {
        CompanyPortalQuery q = new CompanyPortalQuery();
        q.setPortalTenantId("PT" + B);
        assertEquals(CO_B, companyFacade.queryCompanyByPortalTenant(q).getData().getLocalCompanyId());
        q.setPortalTenantId("none" + B);
        // An unknown tenant gives null data rather than an error.
        assertNull(companyFacade.queryCompanyByPortalTenant(q).getData());
    }

    @Test
    void queryUserByIdNameOrPhoneAndEmptyQueryGivesNull() {
        CommonUserQuery q = new CommonUserQuery();
        q.setMobilePhone("m" + B);
        UserDto u = userFacade.queryUser(q).getData();
        assertEquals(USER, u.getId());
        assertEquals("u" + B, u.getUserName());
        // The phone and id both match but the name does not, and the result is null, so every
        // criterion that is set must match. An empty query also gives null, not every user.
        q.setUserId(USER);
        q.setUserName("other" + B);
        assertNull(userFacade.queryUser(q).getData());
        assertNull(userFacade.queryUser(new CommonUserQuery()).getData());
    }

    @Test
    void addThenUpdateUser() {
        AddOrUpdateUserCmd cmd = new AddOrUpdateUserCmd();
        cmd.setUserName("new" + B);
        cmd.setMobilePhone("111");
        // With no id, the command inserts a user and returns the new id.
        Long id = userFacade.addOrUpdateUser(cmd).getData();
        assertNotNull(id);

        AddOrUpdateUserCmd upd = new AddOrUpdateUserCmd();
        // The update sends only id and phone. The row check then shows user_name and created_time
        // are kept, so fields left unset do not overwrite stored values.
        upd.setId(id);
        upd.setMobilePhone("222");
        assertEquals(id, userFacade.addOrUpdateUser(upd).getData());
        Map<String, Object> row = jdbc.queryForMap("select user_name, mobile_phone, created_time from t_user where id = ?", id);
        assertEquals("new" + B, row.get("user_name"));
        assertEquals("222", row.get("mobile_phone"));
        assertNotNull(row.get("created_time"));
    }
}
