/*
 * Static holder that lets code without injection, such as Thrower, reach the wrapper; it stays
 * null until a wrapper is constructed.
 */
package com.garlalin.yxy.framework.message;

public class MessageFactory {

    private static DefaultMessageSourceWrapper messageSource;

    public static DefaultMessageSourceWrapper getMessageSource() {
        return messageSource;
    }

    public static void setMessageSource(DefaultMessageSourceWrapper messageSource) {
        MessageFactory.messageSource = messageSource;
    }
}
