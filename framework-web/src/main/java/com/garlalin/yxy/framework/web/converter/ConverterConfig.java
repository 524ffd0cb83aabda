/*
 * Sets up Spring MVC request binding. It exposes a formatting conversion service and a binding
 * initializer that pairs that service with the injected validator. As controller advice, it also
 * attaches property editors for numeric and date types to every data binder. Editors registered in
 * initBinder take precedence over the conversion service for the types they cover.
 */
package com.garlalin.yxy.framework.web.converter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.ConversionService;
import org.springframework.format.support.FormattingConversionServiceFactoryBean;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.support.ConfigurableWebBindingInitializer;

// @ControllerAdvice: Spring MVC calls @InitBinder methods only on controllers and controller advice
@Configuration
@ControllerAdvice
public class ConverterConfig {

    /**
     * Injected by type and handed to the binding initializer, so bound objects are validated with
     * it.
     */
    @Autowired
    Validator mvcValidator;

    @Bean(name = "myConversionService")
    public ConversionService conversionService() {
        // The factory bean is built by hand rather than managed by the container, so its lifecycle
        // call below has to be made explicitly.
        FormattingConversionServiceFactoryBean convertService = new FormattingConversionServiceFactoryBean();
        convertService.setRegisterDefaultFormatters(true);
        // Creates the underlying service with Spring's default formatters; without this call
        // getObject has no service to return.
        convertService.afterPropertiesSet();
        return convertService.getObject();
    }

    @Bean(name = "webBindingInitializer")
    public ConfigurableWebBindingInitializer webBindingInitializer() {
        ConfigurableWebBindingInitializer initializer = new ConfigurableWebBindingInitializer();
        // In a proxied @Configuration class this call returns the myConversionService singleton
        // instead of building a second service.
        initializer.setConversionService(conversionService());
        initializer.setValidator(mvcValidator);
        return initializer;
    }

    /**
     * Runs for each WebDataBinder created for any controller. Request values bound to these types
     * therefore go through NumberConvertEditor or DateConverterEditor.
     */
    @InitBinder
    public void initBinder(WebDataBinder binder) {
        binder.registerCustomEditor(byte.class, new NumberConvertEditor(Byte.class));
        binder.registerCustomEditor(Byte.class, new NumberConvertEditor(byte.class));
        binder.registerCustomEditor(short.class, new NumberConvertEditor(short.class));
        binder.registerCustomEditor(Short.class, new NumberConvertEditor(Short.class));
        binder.registerCustomEditor(int.class, new NumberConvertEditor(int.class));
        binder.registerCustomEditor(Integer.class, new NumberConvertEditor(Integer.class));
        binder.registerCustomEditor(long.class, new NumberConvertEditor(long.class));
        binder.registerCustomEditor(Long.class, new NumberConvertEditor(Long.class));
        binder.registerCustomEditor(float.class, new NumberConvertEditor(float.class));
        binder.registerCustomEditor(Float.class, new NumberConvertEditor(Float.class));
        binder.registerCustomEditor(double.class, new NumberConvertEditor(double.class));
        binder.registerCustomEditor(Double.class, new NumberConvertEditor(Double.class));
        binder.registerCustomEditor(BigDecimal.class, new NumberConvertEditor(BigDecimal.class));
        binder.registerCustomEditor(BigInteger.class, new NumberConvertEditor(BigInteger.class));

        binder.registerCustomEditor(Date.class, new DateConverterEditor());
    }

}
