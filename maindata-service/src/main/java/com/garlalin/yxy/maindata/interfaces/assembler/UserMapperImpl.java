/*
 * Maps users both ways: a User entity to a UserDto for reads, and an AddOrUpdateUserCmd to a new
 * User for writes. Both directions copy the same nine fields, id included, and either method
 * returns null for null input.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.response.UserDto;

/**
 * Copies fields one by one. A new field stays unset until it is copied here.
 */
public class UserMapperImpl implements UserMapper {

    @Override
    public UserDto user2UserInfo(User user) {
        if ( user == null ) {
            return null;
        }

        UserDto userDto = new UserDto();

        // Unlike the region and storage mappers, the id keeps its own type here and is not turned
        // into a string.
        userDto.setId( user.getId() );
        userDto.setUserName( user.getUserName() );
        userDto.setMobilePhone( user.getMobilePhone() );
        userDto.setIconUrl( user.getIconUrl() );
        userDto.setIdentityNumber( user.getIdentityNumber() );
        userDto.setSex( user.getSex() );
        userDto.setEmail( user.getEmail() );
        userDto.setPortalUserId( user.getPortalUserId() );
        userDto.setStatus( user.getStatus() );

        return userDto;
    }

    @Override
    public User addOrUpdateUserCmd2User(AddOrUpdateUserCmd cmd) {
        if ( cmd == null ) {
            return null;
        }

        // Fields left unset on the command stay null on the new User; on an add, that includes id.
        User user = new User();

        user.setId( cmd.getId() );
        user.setUserName( cmd.getUserName() );
        user.setMobilePhone( cmd.getMobilePhone() );
        user.setIconUrl( cmd.getIconUrl() );
        user.setIdentityNumber( cmd.getIdentityNumber() );
        user.setSex( cmd.getSex() );
        user.setEmail( cmd.getEmail() );
        user.setPortalUserId( cmd.getPortalUserId() );
        user.setStatus( cmd.getStatus() );

        return user;
    }
}
