/*
 * Saves users to the user table through the shared Repository, choosing between an insert and a
 * not-null update and returning the resulting id.
 */
package com.garlalin.yxy.maindata.domain.user.service;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.user.entity.User;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Writes t_user through the shared Repository.
 */
@Service
public class UserDomainService {

    @Autowired
    private Repository repository;

    /**
     * 新增或修改用户：id为空或库中没有该id时新增（新增时生成id），否则只更新传入的非空字段；返回用户id
     */
    public Long addOrUpdateUser(User user){
        // A null id skips the existence check, so selectById is never called with a null key.
        if(user.getId() == null || repository.selectById(user.getId(), User.class) == null){
            repository.saveEntity(user);
        }else {
            repository.updateEntityNotNull(user);
        }
        return user.getId();
    }
}
