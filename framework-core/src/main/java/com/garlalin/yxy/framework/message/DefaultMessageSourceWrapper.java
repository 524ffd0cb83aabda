/*
 * Resolves message keys through the injected Spring MessageSource, using the locale from its
 * LocaleHolder, and turns a missing key into a fallback value instead of an exception.
 */
package com.garlalin.yxy.framework.message;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.NoSuchMessageException;

public class DefaultMessageSourceWrapper  implements MessageSourceWrapper {

    @Autowired
    private MessageSource messageSource;

    private LocaleHolder localeHolder;

    public DefaultMessageSourceWrapper() {
        // Publishes this instance for static lookup; if several wrappers are constructed,
        // MessageFactory keeps the last one.
        MessageFactory.setMessageSource(this);
        // Used until setLocaleHolder replaces it, as the registrar's property value does after
        // construction.
        this.localeHolder = new DefaultLocaleHolder();
    }

    @Override
    public void setLocaleHolder(LocaleHolder localeHolder) {
        this.localeHolder =localeHolder;
    }

    @Override
    public String getMessage(String key) {
        try {
            // A missing key returns the key itself, so "order.closed" with no entry yields
            // "order.closed".
            return messageSource.getMessage(key, null, localeHolder.getLocale());
        } catch (NoSuchMessageException exception) {
            return key;
        }
    }

    @Override
    public String getMessage(String key, Object[] args) {
        try {
            return messageSource.getMessage(key, args, localeHolder.getLocale());
        } catch (NoSuchMessageException exception) {
            return key;
        }
    }

    @Override
    public String getMessage(String key, String defaultLabel) {
        String label;
        try {
            label = messageSource.getMessage(key, null, localeHolder.getLocale());
        } catch (NoSuchMessageException exception) {
           // Unlike the key-only variants, a missing key yields defaultLabel, which may be null.
           return defaultLabel;
        }
        return label;
    }

    @Override
    public String getMessage(String key, Object[] args, String defaultLabel) {
        String label;
        try {
            label = messageSource.getMessage(key, args,localeHolder.getLocale());
        } catch (NoSuchMessageException exception) {
            return defaultLabel;
        }
        return label;
    }

}
