/*
 * Reads single rows of t_user_auths through the shared Repository. Every query binds "active" as
 * the last argument, so rows with any other status are never returned.
 */
package com.garlalin.yxy.auth.domain.authentication.repository;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.framework.jdbc.core.Repository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AuthRepository {

    @Autowired
    private Repository repository;


    /**
     * Matches identity type, identifier and credential by plain equality. Callers in
     * AuthenQueryService treat a null result as no matching active row.
     */
    public UserAuths queryUserAuths(String identityType,String identifier,String credential){
        List<Object> args = new ArrayList<>();
        args.add(identityType);
        args.add(identifier);
        args.add(credential);
        // Bound last so it fills the fourth placeholder, status = ?.
        args.add("active");
        String sql = " select * from t_user_auths where identity_type = ? and identifier =? and credential = ? and status = ? ";
        return repository.selectOne(sql,args,UserAuths.class);
    }

    public UserAuths queryUserAuthsByAccount(String account){
        List<Object> args = new ArrayList<>();
        // Fixes identity_type to "account" and checks no credential, so only account-type rows are
        // found by identifier alone.
        args.add("account");
        args.add(account);
        args.add("active");
        String sql = " select * from t_user_auths where identity_type = ? and identifier =?  and status = ? ";
        return repository.selectOne(sql,args,UserAuths.class);
    }
}
