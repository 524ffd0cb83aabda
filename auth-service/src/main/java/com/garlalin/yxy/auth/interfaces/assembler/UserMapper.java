/*
 * Declares a MapStruct UserDto to UserInfoDto conversion. The uses clause lets the generated
 * implementation delegate to CompanyMapper for any property whose types match its method.
 */
package com.garlalin.yxy.auth.interfaces.assembler;

import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * @description: convert command (from interface)
 */
@Mapper(uses={CompanyMapper.class})
public interface UserMapper {

    UserMapper INSTANCE = Mappers.getMapper(UserMapper.class);

    UserInfoDto userDto2UserInfoDto(UserDto vo);

}
