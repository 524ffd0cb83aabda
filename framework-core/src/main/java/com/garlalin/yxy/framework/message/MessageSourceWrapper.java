package com.garlalin.yxy.framework.message;

import org.springframework.lang.Nullable;

/**
 * The default implementation ignores the locale of the caller and asks its LocaleHolder for one on
 * each lookup.
 */
public interface MessageSourceWrapper {

    /**
     * Used on every later lookup.
     */
    void setLocaleHolder(LocaleHolder localeHolder);

    /**
     * 获得国际化内容 (form i18n property files)
     *
     * @param key
     * @return
     */
    @Nullable
    String getMessage(String key);

    /**
     * 获得国际化内容的 (form i18n property files) or defaultLabel
     *
     * @param key
     * @param defaultLabel
     * @return
     */
    @Nullable
    String getMessage(String key, @Nullable String defaultLabel);

    /**
     * 获得国际化内容 (form i18n property files)
     *
     * @param key
     * @param parameters
     * @param defaultLabel
     * @return
     */
    @Nullable
    String getMessage(String key, @Nullable Object[] parameters, @Nullable String defaultLabel);

    /**
     * 获得国际化内容 (form i18n property files)
     *
     * @return
     */
    String getMessage(String key, @Nullable Object[] args);
}
