/*
 * Marks controller methods for SessionInterceptor. When required is true, a valid token is
 * demanded, and a non-empty requirePermission must be among the user's resource codes.
 */
package com.garlalin.yxy.framework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed because the interceptor reads this annotation by reflection from the
 * handler method.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface SessionPermission {
    /**
     * 接口描述，选填
     * @return
     */
    public String description() default "";

    /**
     * 是否需要权限 true:需要
     * @return
     */
    public boolean required() default true;

    /**
     * 需要权限描述
     * @return
     */
    public String requirePermission() default "";
}
