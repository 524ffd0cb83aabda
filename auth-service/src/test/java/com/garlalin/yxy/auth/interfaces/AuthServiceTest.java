/*
 * Integration test that drives login, token parsing and company switching through the auth facades
 * and the Dubbo AuthenticationApi, with tokens kept in Redis. Each run picks a random id block B,
 * inserts auth, role and resource rows under it once before all tests and deletes them afterwards,
 * so runs sharing a database do not collide. Each of the two companies gets one role and one
 * resource code, and that is how the tests tell which company became current: CO_A yields rsA+B
 * and CO_B yields rsB+B. The main-data clients are stubbed again before each test with two
 * companies by default; a test that needs only one calls companies again before logging in.
 */
package com.garlalin.yxy.auth.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garlalin.yxy.auth.api.AuthenticationApi;
import com.garlalin.yxy.auth.dto.request.ChangeCompanyCmd;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.request.ParseTokenCmd;
import com.garlalin.yxy.auth.dto.response.AuthInfoDto;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.framework.SessionUtils;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.interceptor.SessionInterceptor;
import com.garlalin.yxy.maindata.api.CompanyClient;
import com.garlalin.yxy.maindata.api.UserClient;
import com.garlalin.yxy.maindata.dto.request.CompanyPortalQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyPortalMappingDto;
import com.garlalin.yxy.maindata.dto.response.UserCompanyDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.util.ServletRequestPathUtils;

/**
 * 认证服务的接口（facade bean、Dubbo 的 AuthenticationApi）。令牌存真实 Redis，门户令牌经门户替身
 * （stubs/portal_stub.py，18090）解析；主数据服务的 Feign 客户端为 mock，权限码表是自己插入的行。
 */
@SpringBootTest(properties = {"dubbo.registry.address=N/A", "dubbo.protocol.port=-1",
        "dubbo.application.qos-enable=false", "dubbo.consumer.scope=local", "server.port=0"})
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AuthServiceTest {

    // A random value in [100_000_000, 900_000_000) times 1000, so offsets 1 to 999 stay inside
    // this run's block. For example, 123456789 gives B=123456789000, USER=123456789001,
    // CO_A=...002 and CO_B=...003. The largest B is below 9e11, far from long overflow.
    static final long B = ThreadLocalRandom.current().nextLong(100_000_000L, 900_000_000L) * 1000;
    // Row ids below use offsets 11 to 52; B+999 is a company the user does not belong to.
    static final long USER = B + 1, CO_A = B + 2, CO_B = B + 3;
    /** 门户替身的数据文件 stubs/portal_tokens.json 里的测试令牌 */
    static final String PORTAL_TOKEN = "portal-test-token";

    @Autowired
    AuthenFacade authenFacade;
    @Autowired
    AuthorFacade authorFacade;
    @Autowired
    AuthenticationApi authenticationApi;
    @Autowired
    SessionInterceptor sessionInterceptor;
    @Autowired
    RequestMappingHandlerMapping handlerMapping;
    @Autowired
    RedisTemplate<String, Object> redisTemplate;
    @Autowired
    JdbcTemplate jdbc;
    // @MockBean replaces these clients in the context, and Spring resets such mocks after each
    // test, which is why mainData stubs them before every test.
    @MockBean
    UserClient userClient;
    @MockBean
    CompanyClient companyClient;

    // The PER_CLASS lifecycle lets this non-static method use the injected JdbcTemplate. It
    // inserts two auth rows for USER: acc+B with credential pw for the login tests, and
    // portal.test.
    @BeforeAll
    void insertRows() {
        jdbc.update("insert into t_user_auths (id, user_id, identity_type, identifier, credential, status) values (?,?,?,?,?,?),(?,?,?,?,?,?)",
                B + 11, USER, "account", "acc" + B, "pw", "active", B + 12, USER, "account", "portal.test", "x", "active");
        // Role B+21 belongs to CO_A and role B+22 to CO_B.
        jdbc.update("insert into t_role (id, company_id) values (?,?),(?,?)", B + 21, CO_A, B + 22, CO_B);
        // There is no column list, so the values must follow the table's declared column order.
        // USER is linked to both roles.
        jdbc.update("insert into t_user_role values (?,?,?),(?,?,?)", B + 31, USER, B + 21, B + 32, USER, B + 22);
        jdbc.update("insert into t_resource (id, rs_code) values (?,?),(?,?)", B + 41, "rsA" + B, B + 42, "rsB" + B);
        // Resource rsA+B is granted to CO_A's role and rsB+B to CO_B's, so each company maps to
        // exactly one code.
        jdbc.update("insert into t_role_resource values (?,?,?),(?,?,?)", B + 51, B + 21, B + 41, B + 52, B + 22, B + 42);
    }

    // Rows are removed by the same ids, except t_user_role, which is removed by user. The portal
    // token's Redis key is deleted too, because parsing that token stores it under the token
    // itself.
    @AfterAll
    void deleteRows() {
        jdbc.update("delete from t_user_auths where id in (?,?)", B + 11, B + 12);
        jdbc.update("delete from t_role where id in (?,?)", B + 21, B + 22);
        jdbc.update("delete from t_user_role where user_id = ?", USER);
        jdbc.update("delete from t_resource where id in (?,?)", B + 41, B + 42);
        jdbc.update("delete from t_role_resource where id in (?,?)", B + 51, B + 52);
        redisTemplate.delete(PORTAL_TOKEN);
    }

    // Any user query returns USER, and any portal tenant maps to CO_B. The user belongs to both
    // companies unless a test stubs them again.
    @BeforeEach
    void mainData() {
        UserDto user = new UserDto();
        user.setId(USER);
        user.setUserName("u" + B);
        when(userClient.queryUser(any())).thenReturn(Response.buildSuccessResponse(user));
        CompanyPortalMappingDto mapping = new CompanyPortalMappingDto();
        mapping.setLocalCompanyId(CO_B);
        when(companyClient.queryCompanyByPortalTenant(any())).thenReturn(Response.buildSuccessResponse(mapping));
        companies(CO_A, CO_B);
    }

    // A later when() replaces the earlier answer for queryUserCompany, so the last call before
    // login decides the user's companies.
    private void companies(Long... ids) {
        List<UserCompanyDto> list = Arrays.stream(ids).map(id -> {
            UserCompanyDto c = new UserCompanyDto();
            c.setUserId(USER);
            c.setCompanyId(id);
            return c;
        }).collect(java.util.stream.Collectors.toList());
        when(companyClient.queryUserCompany(any())).thenReturn(Response.buildSuccessResponse(list));
    }

    private LoginCmd loginCmd(String credential) {
        LoginCmd cmd = new LoginCmd();
        cmd.setIdentityType("account");
        cmd.setIdentifier("acc" + B);
        cmd.setCredential(credential);
        return cmd;
    }

    // Logs in with the valid credential and returns the token. The company that ends up current
    // depends on the companies stub in force at that moment.
    private String login() {
        return authenFacade.login(loginCmd("pw")).getData().getToken();
    }

    // With one company, that company becomes current and only its code comes back, and the token
    // is a Redis key. A wrong credential throws AppException instead of returning a failed
    // Response.
    @Test
    void loginWithOneCompanyMakesItCurrentWithRsCodesAndWrongPasswordFails() {
        companies(CO_A);
        AuthInfoDto auth = authenFacade.login(loginCmd("pw")).getData();
        assertEquals(USER, auth.getUserInfo().getId());
        assertEquals(CO_A, auth.getUserInfo().getCurrentCompany().getCompanyId());
        assertEquals(Collections.singletonList("rsA" + B), auth.getUserInfo().getRsCodes());
        assertTrue(redisTemplate.hasKey(auth.getToken()));

        AppException e = assertThrows(AppException.class, () -> authenFacade.login(loginCmd("wrong")));
        assertEquals("bz.login.userorpass.invalid", e.getErrorCode());
    }

    // Under the default two-company stub, both companies are listed but none is chosen, and
    // rsCodes stays null rather than becoming an empty list.
    @Test
    void loginWithSeveralCompaniesLeavesNoneCurrent() {
        UserInfoDto info = authenFacade.login(loginCmd("pw")).getData().getUserInfo();
        assertEquals(2, info.getCompanys().size());
        assertNull(info.getCurrentCompany());
        assertNull(info.getRsCodes());
    }

    @Test
    void parseCachedTokenRenewsExpiryAndEmptyTokenFails() {
        String token = login();
        // The TTL is shortened first, so the check below can only pass if parsing renewed it.
        redisTemplate.expire(token, 10, TimeUnit.SECONDS);
        ParseTokenCmd cmd = new ParseTokenCmd();
        cmd.setToken(token);
        assertEquals(USER, authenFacade.parseToken(cmd).getData().getId());
        // getExpire reports seconds, so the renewed TTL must exceed 3000 seconds, far above the 10
        // seconds set before parsing.
        assertTrue(redisTemplate.getExpire(token) > 3000);

        // An empty string counts as a missing token and fails with bz.token.notnull.
        cmd.setToken("");
        assertEquals("bz.token.notnull", assertThrows(AppException.class, () -> authenFacade.parseToken(cmd)).getErrorCode());
    }

    @Test
    void portalTokenResolvedThroughPortalMappedToCurrentCompanyAndCached() {
        // Any cached entry is cleared, so the token has to be resolved through the portal rather
        // than Redis.
        redisTemplate.delete(PORTAL_TOKEN);
        ParseTokenCmd cmd = new ParseTokenCmd();
        cmd.setToken(PORTAL_TOKEN);
        UserInfoDto info = authenFacade.parseToken(cmd).getData();
        assertEquals(CO_B, info.getCurrentCompany().getCompanyId());
        assertEquals(Collections.singletonList("rsB" + B), info.getRsCodes());
        // verify without a count requires exactly one tenant-mapping call in this test. The
        // captured query carries the tenant id that the portal reported.
        ArgumentCaptor<CompanyPortalQuery> q = ArgumentCaptor.forClass(CompanyPortalQuery.class);
        verify(companyClient).queryCompanyByPortalTenant(q.capture());
        assertEquals("PT-TEST", q.getValue().getPortalTenantId());
        // After resolution, the portal token itself has become a Redis key.
        assertTrue(redisTemplate.hasKey(PORTAL_TOKEN));
    }

    @Test
    void changeCompanySwitchesUnknownCompanyKeepsCurrentUnknownTokenIs401() {
        ChangeCompanyCmd cmd = new ChangeCompanyCmd();
        cmd.setToken(login());
        cmd.setCompanyId(CO_B);
        UserInfoDto info = authenFacade.changeCompany(cmd).getData();
        assertEquals(CO_B, info.getCurrentCompany().getCompanyId());
        assertEquals(Collections.singletonList("rsB" + B), info.getRsCodes());

        // B+999 is not among the user's companies, so the switch is ignored and CO_B stays
        // current.
        cmd.setCompanyId(B + 999);
        assertEquals(CO_B, authenFacade.changeCompany(cmd).getData().getCurrentCompany().getCompanyId());

        // A token that was never issued fails with code 401 rather than a business code.
        cmd.setToken("expired-" + B);
        assertEquals("401", assertThrows(AppException.class, () -> authenFacade.changeCompany(cmd)).getErrorCode());
    }

    // The authorization facade's login also selects the single company and stores the token in
    // Redis.
    @Test
    void authorLoginGivesTokenAndUser() {
        companies(CO_A);
        AuthInfoDto auth = authorFacade.login(loginCmd("pw")).getData();
        assertEquals(CO_A, auth.getUserInfo().getCurrentCompany().getCompanyId());
        assertTrue(redisTemplate.hasKey(auth.getToken()));
    }

    @Test
    void sessionInterceptorParsesTokenOverDubboAndIsRegisteredForHandlers() throws Exception {
        companies(CO_A);
        String token = login();
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/authen/login");
        // The interceptor reads the token from this header and resolves it over Dubbo. Afterwards,
        // SessionUtils returns a session that carries CO_A.
        request.addHeader("token", token);
        assertEquals(USER, sessionInterceptor.getAuthentication(request).getId());
        assertEquals(CO_A, SessionUtils.getUserSession().getCompanyId());
        // The handler mapping expects the parsed request path to be cached on the request before
        // lookup.
        ServletRequestPathUtils.parseAndCache(request);
        // The interceptor must be among those attached to the handler for /authen/login.
        assertTrue(Arrays.asList(handlerMapping.getHandler(request).getInterceptors()).contains(sessionInterceptor));

        companies(CO_A, CO_B);
        String token2 = login();
        // Over Dubbo the ids travel as strings. Switching to CO_B returns it as current, and
        // parsing the same token afterwards gives non-null codes.
        assertEquals(CO_B, authenticationApi.changeCompany(token2, String.valueOf(USER), String.valueOf(CO_B)).getCurrentCompany().getCompanyId());
        assertNotNull(authenticationApi.parseToken(token2).getRsCodes());
    }
}
