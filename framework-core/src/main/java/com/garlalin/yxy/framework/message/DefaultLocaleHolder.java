/*
 * Supplies a null locale, leaving the choice of locale to the underlying MessageSource.
 */
package com.garlalin.yxy.framework.message;

import java.util.Locale;

/**
 * 默认的LocalHolder
 */
public class DefaultLocaleHolder implements LocaleHolder {


    @Override
    public Locale getLocale() {
        return null;
    }
}
