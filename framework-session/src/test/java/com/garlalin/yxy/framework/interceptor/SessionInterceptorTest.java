/*
 * Drives SessionInterceptor.preHandle directly with mock requests and HandlerMethods built on
 * three sample handlers. A mocked AuthenticationApi accepts the token good and rejects bad. The
 * tests cover storing the parsed user in SessionUtils, copying it into a Feign header and reading
 * it back, 401 for a missing or unknown token, 403 for a missing permission code, and passing
 * unannotated handlers without a lookup.
 */
package com.garlalin.yxy.framework.interceptor;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowableOfType;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garlalin.yxy.auth.api.AuthenticationApi;
import com.garlalin.yxy.auth.dto.response.UserCompanyInfoDto;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.framework.SessionUtils;
import com.garlalin.yxy.framework.annotation.SessionPermission;
import com.garlalin.yxy.framework.config.FeignTokenInterceptor;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.usersession.dto.UserSession;

import feign.RequestTemplate;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.method.HandlerMethod;

/**
 * SessionInterceptor checks @SessionPermission handlers against the parsed token and stores the
 * UserSession; FeignTokenInterceptor passes the session on. AuthenticationApi (a Dubbo reference) is a mock.
 */
class SessionInterceptorTest {

    /**
     * One handler per case: a required code, the annotation without a code, and no annotation.
     */
    static class Handlers {
        @SessionPermission(requirePermission = "order:apply")
        public void apply() {
        }

        @SessionPermission
        public void anyUser() {
        }

        public void open() {
        }
    }

    private final AuthenticationApi authenticationApi = mock(AuthenticationApi.class);
    private final SessionInterceptor interceptor = new SessionInterceptor();

    @BeforeEach
    void setUp() {
        // Puts the mock into the interceptor's private field, since the interceptor is created
        // without Spring.
        ReflectionTestUtils.setField(interceptor, "authenticationApi", authenticationApi);
        // Clears any session left by an earlier test.
        SessionUtils.setUsersession(null);
        UserCompanyInfoDto company = new UserCompanyInfoDto();
        company.setCompanyId(11L);
        company.setTenantId(7L);
        company.setTenantCompanyId(11L);
        // "Y" here is what makes the session's admin flag true in the first test.
        company.setSystemManager("Y");
        UserInfoDto user = new UserInfoDto();
        user.setId(5L);
        user.setCurrentCompany(company);
        user.setRsCodes(Arrays.asList("order:view", "order:apply"));
        // The stub returns the same user object on every call, which the 403 test relies on.
        when(authenticationApi.parseToken("good")).thenReturn(user);
        when(authenticationApi.parseToken("bad")).thenThrow(new IllegalStateException("unknown token"));
    }

    private boolean call(String method, String token) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        if (token != null) {
            // Sends the token as a header named token; null sends none.
            request.addHeader("token", token);
        }
        HandlerMethod handler = new HandlerMethod(new Handlers(), Handlers.class.getMethod(method));
        return interceptor.preHandle(request, new MockHttpServletResponse(), handler);
    }

    @Test
    void validTokenWithCodeStoresSessionAndFeignPassesItOn() throws Exception {
        assertThat(call("apply", "good")).isTrue();

        UserSession session = SessionUtils.getUserSession();
        assertThat(session.getToken()).isEqualTo("good");
        assertThat(session.getUserId()).isEqualTo(5L);
        assertThat(session.getCompanyId()).isEqualTo(11L);
        assertThat(session.getTenantId()).isEqualTo(7L);
        assertThat(session.isAdmin()).isTrue();
        assertThat(SessionUtils.getRsCodes()).containsExactly("order:view", "order:apply");

        RequestTemplate template = new RequestTemplate();
        // FeignTokenInterceptor copies the stored session into the feign_user_session header. That
        // header is fed back through the interceptor's private reader to check the round trip.
        new FeignTokenInterceptor().apply(template);
        MockHttpServletRequest called = new MockHttpServletRequest();
        called.addHeader("feign_user_session", template.headers().get("feign_user_session").iterator().next());
        UserSession passed = ReflectionTestUtils.invokeMethod(interceptor, "getUserSessionByHeader", called);
        assertThat(passed.getToken()).isEqualTo("good");
        assertThat(passed.getUserId()).isEqualTo(5L);
        assertThat(passed.getRsCodes()).containsExactly("order:view", "order:apply");
    }

    @Test
    void missingOrUnknownTokenGives401() {
        // Both cases throw AppException with code 401 and leave no session stored.
        assertThat(catchThrowableOfType(() -> call("anyUser", null), AppException.class).getErrorCode()).isEqualTo("401");
        assertThat(catchThrowableOfType(() -> call("anyUser", "bad"), AppException.class).getErrorCode()).isEqualTo("401");
        assertThat(SessionUtils.getUserSession()).isNull();
    }

    @Test
    void tokenWithoutTheCodeGives403() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Gives the token as a request parameter instead of a header; getting 403 rather than 401
        // shows it is still found.
        request.setParameter("token", "good");
        // Changes the stubbed user's codes in place, so the next parse lacks order:apply.
        authenticationApi.parseToken("good").setRsCodes(Arrays.asList("order:view"));
        AppException e = catchThrowableOfType(() -> interceptor.preHandle(request, new MockHttpServletResponse(),
                new HandlerMethod(new Handlers(), Handlers.class.getMethod("apply"))), AppException.class);
        assertThat(e.getErrorCode()).isEqualTo("403");
    }

    @Test
    void handlerWithoutAnnotationPassesWithoutToken() throws Exception {
        assertThat(call("open", null)).isTrue();
        // An unannotated handler passes without any token lookup.
        verify(authenticationApi, never()).parseToken(anyString());
    }
}
