/*
 * Boots a minimal auto-configured context with @EnableI18n and no LocaleHolder named, then throws
 * through Thrower to check how codes become messages. A known code yields its text, positional
 * arguments fill placeholders, an unknown code is used as its own message, and a message given by
 * the caller is kept as given. The error code itself is never rewritten in any of these cases.
 */
package com.garlalin.yxy.framework.exception;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowableOfType;

import com.garlalin.yxy.framework.exception.annotation.EnableI18n;
import com.garlalin.yxy.framework.exception.exception.AppException;
import com.garlalin.yxy.framework.exception.exception.Thrower;

import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * With @EnableI18n the message source wrapper is registered and Thrower resolves codes from messages.properties.
 */
@SpringBootTest(classes = I18nThrowerTest.App.class)
class I18nThrowerTest {

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @EnableI18n
    static class App {
    }

    @Test
    void codeResolvesToItsMessageText() {
        AppException e = catchThrowableOfType(() -> Thrower.throwAppException("bz.test.code"), AppException.class);
        assertThat(e.getErrorCode()).isEqualTo("bz.test.code");
        assertThat(e.getErrorMsg()).isEqualTo("测试业务错误");
    }

    @Test
    void argsFillPlaceholdersAndUnknownCodeStaysAsMessage() {
        // The arguments 5 and 3 fill the placeholders in order, producing the text asserted below.
        AppException withArgs = catchThrowableOfType(
                () -> Thrower.throwAppException("bz.test.args", new Object[]{5, 3}), AppException.class);
        assertThat(withArgs.getErrorMsg()).isEqualTo("数量5超过上限3");

        // With no entry for this code, the code string itself becomes the message.
        AppException unknown = catchThrowableOfType(() -> Thrower.throwAppException("bz.test.none"), AppException.class);
        assertThat(unknown.getErrorCode()).isEqualTo("bz.test.none");
        assertThat(unknown.getErrorMsg()).isEqualTo("bz.test.none");

        // The two-string form keeps the caller's message text unchanged.
        AppException given = catchThrowableOfType(() -> Thrower.throwAppException("401", "Session expired"), AppException.class);
        assertThat(given.getErrorMsg()).isEqualTo("Session expired");
    }
}
