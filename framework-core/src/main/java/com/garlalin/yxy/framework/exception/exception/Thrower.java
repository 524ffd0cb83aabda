/*
 * Throws AppException with either a given message or one looked up by code through
 * MessageFactory's wrapper, which must already have been constructed.
 */
package com.garlalin.yxy.framework.exception.exception;

import com.garlalin.yxy.framework.message.MessageFactory;

public class Thrower {

    public static void throwAppException(String code,String msg) {
        throw new AppException(code,msg);
    }

    public static void throwAppException(String code) {
        // An unknown code such as "E1" becomes its own message.
        final String msg = MessageFactory.getMessageSource().getMessage(code);
        throw new AppException(code, msg);
    }

    public static void throwAppException(String code,Object[] args) {
        final String msg = MessageFactory.getMessageSource().getMessage(code,args);
        throw new AppException(code,msg);
    }

}
