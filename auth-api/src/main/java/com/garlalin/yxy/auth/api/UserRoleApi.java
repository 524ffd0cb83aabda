package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.request.AddUserRoleCmd;

/**
 * 接口回调，用户角色设置
 */
public interface UserRoleApi {
    /**
     * 设置企业员工角色
     * @param addUserRoleCmd
     */
    public void saveUserRoles(AddUserRoleCmd addUserRoleCmd);
}
