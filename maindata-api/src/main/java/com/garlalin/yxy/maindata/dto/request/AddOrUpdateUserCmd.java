/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these user fields, which
 * match UserDto field for field.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Command;
import java.io.Serializable;

import lombok.Data;

/**
 * 新增或修改用户（id为空时新增）
 */
@Data
public class AddOrUpdateUserCmd extends Command implements Serializable {

    /**
     * Boxed Long, so an absent id stays null rather than 0.
     */
    private Long id;

    private String userName;

    private String mobilePhone;

    private String iconUrl;

    private String identityNumber;

    private String sex;

    private String email;

    private String portalUserId;

    private String status;
}
