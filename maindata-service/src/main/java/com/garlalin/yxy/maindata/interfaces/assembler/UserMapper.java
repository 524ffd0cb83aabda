/*
 * Declares MapStruct conversions between the user entity, the add-or-update command and the user
 * DTO, reached by UserApplicationService through the static INSTANCE field.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * The generated implementation may use the conversions declared in CompanyMapper.
 */
@Mapper(uses = { CompanyMapper.class })
public interface UserMapper {
    UserMapper INSTANCE = Mappers.getMapper( UserMapper.class );

    // As a generated MapStruct method, this returns null for a null user.
    UserDto user2UserInfo(User user);

    User addOrUpdateUserCmd2User(AddOrUpdateUserCmd cmd);
}
