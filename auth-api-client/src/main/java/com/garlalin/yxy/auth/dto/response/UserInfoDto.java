/*
 * Serializable Lombok data holder returned for a logged-in user. companys lists the user's
 * memberships, while currentCompany and rsCodes describe the selected company; the login tests
 * expect both to stay null when several companies leave none selected.
 */
package com.garlalin.yxy.auth.dto.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 登录用户信息：用户、所属企业、当前企业及其资源权限
 */
@Data
public class UserInfoDto implements Serializable {

    private Long id;

    private String userName;

    private String mobilePhone;

    private String iconUrl;

    private String identityNumber;

    private String sex;

    private List<UserCompanyInfoDto> companys;

    private UserCompanyInfoDto currentCompany;

    private List<String> rsCodes;
}
