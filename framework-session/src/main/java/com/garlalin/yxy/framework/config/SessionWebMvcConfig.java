/*
 * Adds the injected SessionInterceptor to the Spring MVC interceptor chain.
 */
package com.garlalin.yxy.framework.config;

import com.garlalin.yxy.framework.interceptor.SessionInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 把 SessionInterceptor 注册到 MVC 处理器上：带 @SessionPermission 的方法由它检查令牌和权限码
 */
@Configuration
public class SessionWebMvcConfig implements WebMvcConfigurer {

    @Autowired
    private SessionInterceptor sessionInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so the interceptor runs for every handled request and itself
        // decides which handlers need checks.
        registry.addInterceptor(sessionInterceptor);
    }
}
