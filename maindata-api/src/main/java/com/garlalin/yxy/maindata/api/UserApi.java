package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserBingCompanyCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserBingRoleCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.request.UserBingCompanyQuery;
import com.garlalin.yxy.maindata.dto.request.UserQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyRegionDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;
import com.garlalin.yxy.maindata.dto.response.UserManageApplierVoDto;

import java.util.List;

/**
 * queryUser is overloaded for CommonUserQuery and for a userId string. del takes a query object
 * rather than a command. Most writes are void, while addOrUpdateUser returns the user id and
 * addOrUpdateUserManageApplier and addOrUpdateUserManageRegion return a Response.
 */
public interface UserApi {

    /**
     * 新增或修改用户
     *
     * @param cmd
     *            用户请求对象
     * @return 用户id
     */
	public Long addOrUpdateUser(AddOrUpdateUserCmd cmd);

    /**
     * 查询用户分页列表
     *
     * @param query
     *            用户查询请求对象
     */
	public Page<UserDto> queryUsers(UserQuery query);

    /**
     * 删除、修改用户
     *
     * @param query
     *            用户查询请求对象
     */
	public void del(UserQuery query);

    /**
     * 查询用户详情
     *
     * @param query
     *            用户查询请求对象
     */
	public UserDto queryUser(CommonUserQuery query);

    /**
     * 设置经销商管理权限 新增 修改
     *
     * @param cmd
     *            用户查询请求对象
     * @defineName findApplierManage.
     */
	public Response<?> addOrUpdateUserManageApplier(AddOrUpdateUserCmd cmd);

    /**
     * 设置经销商管理权限 列表
     *
     * @param query
     *            用户查询请求对象
     * @defineName findApplierManage.
     */
	public Page<UserManageApplierVoDto> queryUserManageApplier(UserQuery query);

    /**
     * 设置组织管理权限 新增 修改
     *
     * @param cmd
     *            用户查询请求对象
     * @defineName findOrganization.
     */
	public Response<?> addOrUpdateUserManageRegion(AddOrUpdateUserCmd cmd);

    /**
     * 设置组织管理权限 列表
     *
     * @param query
     *            用户查询请求对象
     * @defineName findOrganization.
     */
	public Page<UserManageApplierVoDto> queryUserManageRegion(UserQuery query);

    /**
     * 查询用户绑定区域 分页
     *
     * @param query
     *            用户查询请求对象
     * @defineName queryUserBingCompany.
     */
	public Page<CompanyRegionDto> queryUserBingCompanysPage(
			UserBingCompanyQuery query);

    /**
     * 添加用户区域
     *
     * @param cmd
     *            用户查询请求对象
     * @defineName queryUserBingCompany.
     */
	public void saveUserBingCompany(AddOrUpdateUserBingCompanyCmd cmd);

    /**
     * 删除区域
     *
     * @param cmd
     *            用户查询请求对象
     * @defineName delUserBingCompany.
     */
	public void delUserBingCompany(AddOrUpdateUserBingCompanyCmd cmd);

    /**
     * 供应商用户绑定 经销商权限管理
     *
     * @param query
     *            用户查询请求对象
     * @defineName delUserBingCompany.
     */
	public Page<UserManageApplierVoDto> queryUserManageApplierPage(
			UserBingCompanyQuery query);
    /**
     * 供应商用户绑定 角色/生效时间
     *
     * @param cmd
     *            用户查询请求对象
     * @defineName delUserBingCompany.
     */
	public void addOrUpdateUserBingRole(AddOrUpdateUserBingRoleCmd cmd);
    /**
     * 查询用户详情
     *
     * @param userId
     *          用户Id
     * @defineName user 用户对象
     */
    public UserDto queryUser(String userId);
    /**
     * 根据门户用户Id查询用户
     *
     * @param portalUserId
     *          用户Id
     * @defineName user 用户对象
     */
    public UserDto queryUserByPortalUserId(String portalUserId);

    /**
     * Returns a single joined string and takes applierId in addition to the user and supplier ids.
     * All arguments are strings, so their order is not checked at compile time.
     */
    public String queryApplierIdStringUserIdAndSupplierId(String userId, String supplierId, String applierId);
    /**
     * List form of the lookup above, taking only the user and supplier ids.
     */
    public List<String> queryApplierIdsUserIdAndSupplierId(String userId, String supplierId);
}
