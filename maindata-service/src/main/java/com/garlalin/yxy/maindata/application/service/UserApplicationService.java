/*
 * Serves user lookups and user saves for remote callers through the UserApi contract. Commands are
 * turned into User entities by UserMapper.INSTANCE and stored through UserDomainService; lookups
 * go through UserQueryService and come back through the same mapper as UserDto. The class is both
 * a Spring bean and a Dubbo service, keeps no state of its own, and any string id that is not a
 * plain number makes Long.valueOf throw NumberFormatException.
 */
package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.domain.user.service.UserDomainService;
import com.garlalin.yxy.maindata.domain.user.service.UserQueryService;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserBingCompanyCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserBingRoleCmd;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.request.UserBingCompanyQuery;
import com.garlalin.yxy.maindata.dto.request.UserQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyRegionDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;
import com.garlalin.yxy.maindata.dto.response.UserManageApplierVoDto;
import com.garlalin.yxy.maindata.interfaces.assembler.UserMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class UserApplicationService implements UserApi {

    /**
     * Read side: every user lookup in this class is delegated here.
     */
    @Autowired
    UserQueryService userQueryService;

    /**
     * Write side: only addOrUpdateUser uses this service, which decides between an insert and an
     * update.
     */
    @Autowired
    UserDomainService userDomainService;

    /**
     * 新增或修改用户，返回用户id
     */
    public Long addOrUpdateUser(AddOrUpdateUserCmd cmd){
        // The command is mapped to a new User entity first, so the domain service only ever works
        // with entities.
        User u = UserMapper.INSTANCE.addOrUpdateUserCmd2User(cmd);
        // The id returned is the one left on the entity after the save, which on an insert is the
        // id generated during the save.
        return userDomainService.addOrUpdateUser(u);
    }

    /**
     * Returns null when the query gives no user id, user name or mobile phone, because the
     * repository then skips the lookup.
     */
    public UserDto queryUser(CommonUserQuery commonUserQuery){
        // The query object is passed through unchanged; which of its fields are used is decided in
        // the repository.
        User u = userQueryService.queryUser(commonUserQuery);
        // The generated MapStruct method returns null for a null user, so a lookup with no match
        // gives null instead of an empty DTO.
        return UserMapper.INSTANCE.user2UserInfo(u);
    }

    /**
     * 按用户ID查询用户，没有该用户时为 null
     */
    @Override
    public UserDto queryUser(String userId){
        // A null or non-numeric userId throws NumberFormatException before any lookup is made.
        return UserMapper.INSTANCE.user2UserInfo(userQueryService.getUserById(Long.valueOf(userId)));
    }

    @Override
    public Page<UserDto> queryUsers(UserQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public void del(UserQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> addOrUpdateUserManageApplier(AddOrUpdateUserCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Page<UserManageApplierVoDto> queryUserManageApplier(UserQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> addOrUpdateUserManageRegion(AddOrUpdateUserCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Page<UserManageApplierVoDto> queryUserManageRegion(UserQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Page<CompanyRegionDto> queryUserBingCompanysPage(UserBingCompanyQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public void saveUserBingCompany(AddOrUpdateUserBingCompanyCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public void delUserBingCompany(AddOrUpdateUserBingCompanyCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Page<UserManageApplierVoDto> queryUserManageApplierPage(UserBingCompanyQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public void addOrUpdateUserBingRole(AddOrUpdateUserBingRoleCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public UserDto queryUserByPortalUserId(String portalUserId) { throw new UnsupportedOperationException(); }

    @Override
    public String queryApplierIdStringUserIdAndSupplierId(String userId, String supplierId, String applierId) { throw new UnsupportedOperationException(); }

    @Override
    public List<String> queryApplierIdsUserIdAndSupplierId(String userId, String supplierId) { throw new UnsupportedOperationException(); }
}
