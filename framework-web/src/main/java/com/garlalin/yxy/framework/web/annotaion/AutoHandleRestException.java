package com.garlalin.yxy.framework.web.annotaion;

import com.garlalin.yxy.framework.web.spring.ExceptionHandleRegistar;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

//ExceptionHandleRegistar餐带自动处理微服务的异常处理返回

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({ExceptionHandleRegistar.class})
public @interface AutoHandleRestException {

}
