/*
 * Declares the same two MapStruct conversions as AuthMapper: LoginCmd to UserAuths and UserDto to
 * UserInfoDto. Its INSTANCE resolves to ResourceMapperImpl by naming convention.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.domain.authentication.entity.UserAuths;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ResourceMapper {

    ResourceMapper INSTANCE = Mappers.getMapper(ResourceMapper.class);

    UserAuths loginCmd2UserAuths(LoginCmd loginCmd);

    UserInfoDto userDto2UserInfoDto(UserDto vo);

}
