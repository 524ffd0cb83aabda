/*
 * Spring calls registerBeanDefinitions while it processes the import declared by @EnableI18n. The
 * LocaleHolder is instantiated right away, during registration, and stored in the definition as a
 * ready object rather than as a bean reference. When the wrapper bean is created later, its
 * constructor first publishes it to MessageFactory, and then property injection replaces the
 * default holder it built for itself.
 */
package com.garlalin.yxy.framework.exception.spring;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.message.DefaultMessageSourceWrapper;
import com.garlalin.yxy.framework.message.LocaleHolder;

import java.util.Map;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.Ordered;
import org.springframework.core.type.AnnotationMetadata;

/**
 * Only registers the wrapper bean, under the fixed name "tcbjMessageSourceWrapper", with a new
 * instance of the annotation's localeHolder class set on it.
 */
public class I18nRegistar implements ImportBeanDefinitionRegistrar, Ordered {

    Class<LocaleHolder> localeHolderClazz;

    @Override
    public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
        // Passing false keeps class attributes as Class objects rather than class names, which the
        // cast below relies on.
        Map<String, Object> enableI18n = importingClassMetadata.
                getAnnotationAttributes(EnableI18n.class.getName(), false);

        this.localeHolderClazz = (Class<LocaleHolder>)enableI18n.get("localeHolder");

        BeanDefinition messageSourceWrapper = BeanDefinitionBuilder.genericBeanDefinition(DefaultMessageSourceWrapper.class)
                .addPropertyValue("localeHolder", createLocaleHolder()).getBeanDefinition();
        registry.registerBeanDefinition("tcbjMessageSourceWrapper", messageSourceWrapper);

    }

    @Override
    public int getOrder() {
        return Ordered.LOWEST_PRECEDENCE-100;
    }

    private LocaleHolder createLocaleHolder(){
        try {
            // Needs an accessible no-argument constructor, and any failure stops registration with
            // a RuntimeException.
            return localeHolderClazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("can not create LocaleHoler",e);
        }
    }
}
