/*
 * Keeps the ApplicationContext in a static field when Spring creates this component, so static
 * getBean can find beans by type from code Spring does not manage.
 */
package com.garlalin.yxy.order.infrastructure.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 供非 Spring 管理的对象取得容器中的 bean
 */
@Component
public class SpringContextUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    public static <T> T getBean(Class<T> clazz) {
        // The context must already be set; before that the static field is null and this call
        // fails.
        return applicationContext.getBean(clazz);
    }
}
