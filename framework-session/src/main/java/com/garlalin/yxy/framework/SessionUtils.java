/*
 * Keeps the current request's UserSession in a per-thread slot, so code on the same thread can
 * read it without passing it along. setUsersession must run first; until then getUserSession
 * returns null.
 */
package com.garlalin.yxy.framework;

import com.garlalin.yxy.framework.usersession.dto.UserSession;

import java.util.List;

/**
 * 请求凭证
 */
public class SessionUtils {
    /**
     * 存储每个请求的用户信息
     */
    private static ThreadLocal<UserSession> userSessionThreadLocal = new ThreadLocal<>();

    /**
     * 当前用户权限
     */
    public static List<String> getRsCodes(){
        // Throws NullPointerException when no session has been set on this thread.
        return getUserSession().getRsCodes();
    }

    /**
     * 请求时赋值
     * @param usersession
     */
    public static void setUsersession(UserSession usersession){
        userSessionThreadLocal.set(usersession);
    }

    public static UserSession getUserSession() {
        return userSessionThreadLocal.get();
    }

}
