/*
 * Spring Boot test whose context enables i18n with a LocaleHolder that always answers Japanese. It
 * checks that Thrower then resolves the shared test code to its Japanese text instead of the
 * Chinese text expected in I18nThrowerTest.
 */
package com.garlalin.yxy.framework.exception;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowableOfType;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.framework.message.LocaleHolder;

import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The localeHolder named in @EnableI18n picks the messages file.
 */
@SpringBootTest(classes = I18nLocaleHolderTest.App.class)
class I18nLocaleHolderTest {

    /**
     * Returns Locale.JAPANESE for every lookup, whatever the request.
     */
    public static class JapaneseHolder implements LocaleHolder {
        @Override
        public Locale getLocale() {
            return Locale.JAPANESE;
        }
    }

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableI18n(localeHolder = JapaneseHolder.class)
    static class App {
    }

    @Test
    void namedLocaleHolderChoosesTheMessages() {
        // catchThrowableOfType returns the thrown AppException, or null if nothing is thrown, in
        // which case the next line fails.
        AppException e = catchThrowableOfType(() -> Thrower.throwAppException("bz.test.code"), AppException.class);
        assertThat(e.getErrorMsg()).isEqualTo("テスト業務エラー");
    }
}
