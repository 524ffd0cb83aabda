/*
 * Imports I18nRegistar, so annotating a configuration class registers the message wrapper bean
 * with a LocaleHolder built from localeHolder.
 */
package com.garlalin.yxy.framework.exception.annotation;

import com.garlalin.yxy.framework.exception.spring.I18nRegistar;
import com.garlalin.yxy.framework.message.DefaultLocaleHolder;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import({I18nRegistar.class})
public @interface EnableI18n {

    // Must implement LocaleHolder and have a no-argument constructor, because the registrar
    // creates it by reflection.
    Class<?> localeHolder() default DefaultLocaleHolder.class;
}
