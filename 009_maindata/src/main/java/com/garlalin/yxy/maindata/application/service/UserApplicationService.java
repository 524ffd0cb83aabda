package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.domain.user.service.UserQueryService;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.response.UserDto;
import com.garlalin.yxy.maindata.interfaces.assembler.UserMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserApplicationService {

    @Autowired
    UserQueryService userQueryService;

    /**
     * Returns null when the query gives no user id, user name or mobile phone, because the
     * repository then skips the lookup.
     */
    public UserDto queryUser(CommonUserQuery commonUserQuery){
        User u = userQueryService.queryUser(commonUserQuery);
        return UserMapper.INSTANCE.user2UserInfo(u);
    }
}
