/*
 * Provides user reads for the application layer by passing every call straight to UserRepository
 * and returning its result unchanged.
 */
package com.garlalin.yxy.maindata.domain.user.service;

import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.domain.user.repository.UserRepository;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserQueryService {

    @Autowired
    private UserRepository userRepository;

    /**
     * Returns null when no user has this id.
     */
    public User getUserById(Long id){
        return userRepository.getUserById(id);
    }

    /**
     * Passes on the repository's null when the query has no filter values.
     */
    public User queryUser(CommonUserQuery commonUserQuery){
        return userRepository.queryUser(commonUserQuery);
    }
}
