/*
 * Turns request text into a java.util.Date and back for property binding. setAsText tries, in
 * order: blank text as null, nine or more digits as epoch milliseconds, then each pattern whose
 * length equals the trimmed text's length, parsed strictly. If nothing matches it throws
 * IllegalArgumentException. getAsText formats non-null dates with the first pattern.
 */
package com.garlalin.yxy.framework.web.converter;

import java.beans.PropertyEditorSupport;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.util.StringUtils;

/**
 * Date editor: blank text binds to null; "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"
 * and epoch milliseconds are accepted, anything else is rejected.
 */
public class DateConverterEditor extends PropertyEditorSupport {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        if (!StringUtils.hasText(text)) {
            setValue(null);
            return;
        }
        String value = text.trim();
        // \d{9,} needs at least nine digits, so an eight-digit "20240305" is not read as
        // milliseconds and, matching no pattern length, is rejected.
        if (value.matches("\\d{9,}")) {
            setValue(new Date(Long.parseLong(value)));
            return;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            format.setLenient(false);
            try {
                // "05/03/2024" has length 10, so it is tried as yyyy-MM-dd, fails the strict parse
                // and ends in the exception below.
                if (value.length() == pattern.length()) {
                    setValue(format.parse(value));
                    return;
                }
            } catch (ParseException ignored) {
                // 尝试下一个格式
            }
        }
        throw new IllegalArgumentException("Could not parse date: " + text);
    }

    @Override
    public String getAsText() {
        Date value = (Date) getValue();
        return value == null ? null : new SimpleDateFormat(PATTERNS[0]).format(value);
    }
}
