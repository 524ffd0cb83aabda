/*
 * Declares MapStruct conversions from a login command to a UserAuths entity and from a main-data
 * UserDto to UserInfoDto. INSTANCE is resolved through Mappers.getMapper, which loads
 * AuthMapperImpl by naming convention.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @description: convert command (from interface)
 */
@Mapper
public interface AuthMapper {

    AuthMapper INSTANCE = Mappers.getMapper(AuthMapper.class);

    UserAuths loginCmd2UserAuths(LoginCmd loginCmd);

    UserInfoDto userDto2UserInfoDto(UserDto vo);

}
