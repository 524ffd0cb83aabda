/*
 * Declares a one-method contract: callers pass a SaveUserAuthsCmd and get no result back.
 */
package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.request.SaveUserAuthsCmd;

public interface UserAuthApi {
    /**
     * 保存用户权限
     *
     * @param cmd 请求参数
     */
    void saveUserAuths(SaveUserAuthsCmd cmd);
}
