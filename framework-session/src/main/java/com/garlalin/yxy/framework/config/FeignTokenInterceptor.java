package com.garlalin.yxy.framework.config;

import com.alibaba.fastjson.JSON;
import com.garlalin.yxy.framework.SessionUtils;
import com.garlalin.yxy.framework.usersession.dto.UserSession;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.springframework.stereotype.Component;

@Component
public class FeignTokenInterceptor implements RequestInterceptor {
    /**
     * rpc调用前添加实体对象
     * @param template
     */
    @Override
    public void apply(RequestTemplate template) {
        UserSession userSession = SessionUtils.getUserSession();
        if(template == null){
            return;
        }
        // Runs before each Feign call and copies this thread's session as JSON into the
        // feign_user_session header, URL-encoded: Feign reads braces in header values as template expressions.
        template.header("feign_user_session",URLEncoder.encode(JSON.toJSONString(userSession), StandardCharsets.UTF_8));
    }
}
