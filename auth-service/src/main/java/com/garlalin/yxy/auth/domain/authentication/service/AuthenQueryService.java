/*
 * Passes credential lookups to AuthRepository and, for the login and token paths, reports a
 * missing row through Thrower.throwAppException, using a distinct message key for each path.
 */
package com.garlalin.yxy.auth.domain.authentication.service;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.domain.authentication.repository.AuthRepository;
import com.garlalin.yxy.framework.exception.exception.Thrower;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthenQueryService {

    @Autowired
    private AuthRepository authRepository;

    /**
     * Returns the repository result unchanged, so a null result reaches the caller.
     */
    public UserAuths queryUserAuths(String identityType,String identifier,String credential){
        return authRepository.queryUserAuths(identityType,identifier,credential);
    }

    public UserAuths queryUserAuthsForLogin(String identityType,String identifier,String credential){
        UserAuths userAuths = queryUserAuths(identityType,identifier,credential);
        // Null means no active row matched all three values, so a wrong identifier and a wrong
        // credential get the same key.
        if(userAuths == null){
            Thrower.throwAppException("bz.login.userorpass.invalid");
        }
        return userAuths;
    }

    public UserAuths queryUserAuthsByAccount(String account){
        UserAuths userAuths = authRepository.queryUserAuthsByAccount(account);
        // A missing active account row is reported with the token key, not the login key.
        if(userAuths == null){
            Thrower.throwAppException("bz.token.user.invalid");
        }
        return userAuths;
    }
}
