/*
 * Turns date text into a Date by trying a list of patterns in order and returning the first result
 * that parses.
 */
package com.garlalin.yxy.order.infrastructure.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Fuller patterns come first, because text with a time would also parse under a date-only
     * pattern and the time would be dropped.
     */
    private static final String[] DEFAULT_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    private DateUtils() {
    }

    /**
     * 按给定格式（为空时用常见格式）依次尝试解析日期文本，全部失败时抛出 IllegalArgumentException
     */
    public static Date autoFormatDate(String value, String[] formats) {
        String[] patterns = formats == null || formats.length == 0 ? DEFAULT_FORMATS : formats;
        for (String pattern : patterns) {
            try {
                // A new formatter is made on each try, as SimpleDateFormat is not thread-safe.
                return new SimpleDateFormat(pattern).parse(value);
            } catch (ParseException e) {
                // 试下一个格式
            }
        }
        throw new IllegalArgumentException("unparseable date: " + value);
    }
}
