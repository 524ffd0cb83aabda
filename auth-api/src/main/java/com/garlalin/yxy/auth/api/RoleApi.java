/*
 * Declares company role operations: queries that take a RoleQuery, role changes that all take an
 * AddOrUpdateRoleCmd, and reading and saving the resources granted to a role.
 */
package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.request.AddOrUpdateRoleCmd;
import com.garlalin.yxy.auth.dto.request.AddOrUpdateRoleResourceCmd;
import com.garlalin.yxy.auth.dto.request.RoleQuery;
import com.garlalin.yxy.auth.dto.response.RoleDto;
import com.garlalin.yxy.auth.dto.response.RoleResourceDto;
import com.garlalin.yxy.auth.dto.response.UserRoleDto;
import com.garlalin.yxy.framework.dto.Page;

import java.util.List;

/**
 * 接口回调，角色管理
 */
public interface RoleApi {
    /**
     * 根据条件分页查询企业角色
     * @param roleQuery
     * @return
     */
    public Page<RoleDto> queryRolePage(RoleQuery roleQuery);

    /**
     * Unpaged query; its elements are UserRoleDto, not RoleDto.
     */
    public List<UserRoleDto> queryRoleList(RoleQuery roleQuery);

    public RoleDto queryRole(RoleQuery roleQuery);

    public void addOrUpdateRole(AddOrUpdateRoleCmd addOrUpdateRoleCmd);

    /**
     * Deletion reuses the add-or-update command as its input.
     */
    public void deleteRole(AddOrUpdateRoleCmd addOrUpdateRoleCmd);

    public void copyRole(AddOrUpdateRoleCmd addOrUpdateRoleCmd);

    /**
     * Lists a role's resource grants; saveRoleResource writes them.
     */
    public List<RoleResourceDto> roleEmpowerResourceList(RoleQuery roleQuery);

    public void saveRoleResource(AddOrUpdateRoleResourceCmd addOrUpdateRoleResourceCmd);
}
