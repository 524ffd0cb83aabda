package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

/**
 * This is the class Mappers.getMapper returns for UserMapper. Fields are copied one by one;
 * companys, currentCompany and rsCodes are set by the callers.
 */
public class UserMapperImpl implements UserMapper {
    @Override
    public UserInfoDto userDto2UserInfoDto(UserDto vo) {
        if ( vo == null ) {
            return null;
        } else {
            UserInfoDto userInfoDto = new UserInfoDto();
            userInfoDto.setId(vo.getId());
            userInfoDto.setUserName(vo.getUserName());
            userInfoDto.setMobilePhone(vo.getMobilePhone());
            userInfoDto.setIconUrl(vo.getIconUrl());
            userInfoDto.setIdentityNumber(vo.getIdentityNumber());
            userInfoDto.setSex(vo.getSex());
            return userInfoDto;
        }
    }
}
