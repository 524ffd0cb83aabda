/*
 * Checks each request before its controller method runs. For methods marked with SessionPermission
 * and required=true, it reads the token and resolves it through the Dubbo AuthenticationApi. It
 * stores the resulting UserSession in SessionUtils for the rest of the thread, then compares the
 * required permission code against the user's rsCodes. Failures are raised through Thrower as 401
 * for a missing or unparsable token and 403 for a missing code. Other handlers pass through and
 * leave the thread's session unset.
 */
package com.garlalin.yxy.framework.interceptor;

import com.alibaba.fastjson.JSON;
import com.garlalin.yxy.auth.api.AuthenticationApi;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.framework.SessionUtils;
import com.garlalin.yxy.framework.annotation.SessionPermission;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.framework.usersession.dto.UserSession;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.dubbo.config.annotation.DubboReference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class SessionInterceptor implements HandlerInterceptor {
    private static Logger logger = LoggerFactory.getLogger(SessionInterceptor.class);

    @DubboReference
    private AuthenticationApi authenticationApi;
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
            throws Exception {
        //方法权限检查模块
        handlePermission(request, handler);
        // Returns true on every path, so refusing a request relies on handlePermission throwing.
        return true;
    }

    @Override
    public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
            ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex)
            throws Exception {

    }

    private void handlePermission(HttpServletRequest request, Object handler) {
        // Handlers that are not controller methods skip every check.
        if (handler instanceof HandlerMethod) {
            HandlerMethod handlerMethod = (HandlerMethod) handler;
            SessionPermission sessionPermission = handlerMethod.getMethod().getAnnotation(SessionPermission.class);
            // Only the annotation on the method itself is read; one placed on the class is not
            // consulted.
            if (sessionPermission != null && sessionPermission.required() == true) {
                String permissionCode = sessionPermission.requirePermission();
                UserInfoDto userInfoDto = getAuthentication(request);
                checkPermission(userInfoDto,permissionCode);
            }
        }
    }

    /**
     * 获取用户认证信息
     * @param request
     * @return
     */
    public UserInfoDto getAuthentication(HttpServletRequest request){
        UserSession userSession = new UserSession();
        String token = getToken(request);
        if(StringUtils.isEmpty(token)){
            Thrower.throwAppException("401", "Session expired");
        }
        UserInfoDto userInfoDto = null;
        try {
            //UserSession
            userInfoDto = authenticationApi.parseToken(token);
            userSession.setToken(token);
            userSession.setUserId(userInfoDto.getId());
            userSession.setCompanyId(userInfoDto.getCurrentCompany().getCompanyId());
            userSession.setRsCodes(userInfoDto.getRsCodes());
            //租户信息
            userSession.setTenantId(userInfoDto.getCurrentCompany().getTenantId());
            userSession.setTenantCompanyId(userInfoDto.getCurrentCompany().getTenantCompanyId());
            // Admin only when the current company is the tenant's own company and the
            // system-manager flag is "Y". For example, companyId 5 with tenantCompanyId 5 and "Y"
            // gives true, while companyId 7 gives false.
            userSession.setAdmin(userSession.getCompanyId().equals(userSession.getTenantCompanyId()) && "Y".equals(userInfoDto.getCurrentCompany().getSystemManager()) );
            // The session is stored only after every field is filled, so a failure above stores no
            // partly built session.
            SessionUtils.setUsersession(userSession);
            return userInfoDto;
        } catch (Exception e) {
            logger.error("获取登录token信息失败",e);
            Thrower.throwAppException("401", "Session expired");
            return null;
        }
    }

    /**
     * 检查权限是否匹配
     * @param userInfoDto
     * @param permissionCode
     */
    private void checkPermission(UserInfoDto userInfoDto,String permissionCode){
        // An empty requirePermission means any user with a valid token passes.
        if(StringUtils.isEmpty(permissionCode)){
            return;
        }
        // Needs an exact string match in the list; a null list always denies.
        if(userInfoDto.getRsCodes()==null || !userInfoDto.getRsCodes().contains(permissionCode)){
            Thrower.throwAppException("403", "Access Denied");
        }
    }

    private String getToken(HttpServletRequest request){
        String token = request.getHeader("token");
        // The header wins; a query parameter such as ?token=abc is used only when the header is
        // absent or empty.
        if (StringUtils.isEmpty(token)) {
            token = request.getParameter("token");
        }
        return token;
    }

    private UserSession getUserSessionByHeader(HttpServletRequest request){
        // Inverse of FeignTokenInterceptor: rebuilds the session from the URL-encoded JSON header.
        String json = java.net.URLDecoder.decode(request.getHeader("feign_user_session"), java.nio.charset.StandardCharsets.UTF_8);
        // JSON fields are mapped to UserSession by property name, so they must match the names the
        // Feign side wrote with JSON.toJSONString.
        return JSON.parseObject(json,UserSession.class);
    }
}
