/*
 * Implements ResourceMapper with the same copying as AuthMapperImpl. Null input returns null;
 * otherwise a new target is built and filled through setters from the source's getters.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

public class ResourceMapperImpl implements ResourceMapper {
    @Override
    public UserAuths loginCmd2UserAuths(LoginCmd loginCmd) {
        // Returning null here rather than throwing means a missing command reaches the caller as a
        // null UserAuths.
        if ( loginCmd == null ) {
            return null;
        } else {
            UserAuths userAuths = new UserAuths();
            userAuths.setIdentityType(loginCmd.getIdentityType());
            userAuths.setIdentifier(loginCmd.getIdentifier());
            userAuths.setCredential(loginCmd.getCredential());
            return userAuths;
        }
    }

    @Override
    public UserInfoDto userDto2UserInfoDto(UserDto vo) {
        if ( vo == null ) {
            return null;
        } else {
            // Exactly six properties move across: id, user name, mobile phone, icon URL, identity
            // number and sex.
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
