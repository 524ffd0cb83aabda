/*
 * Supplies the locale used whenever the message wrapper resolves keys.
 */
package com.garlalin.yxy.framework.message;

import java.util.Locale;

/**
 * 本地对象处理器
 */
public interface LocaleHolder  {

    Locale getLocale();
}
