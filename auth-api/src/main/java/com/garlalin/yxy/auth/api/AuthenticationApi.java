package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.response.AuthInfoDto;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;

import javax.validation.constraints.NotBlank;

/**
 * 接口回调，获取授权信息
 */
public interface AuthenticationApi {
    /**
     * 解析用户信息
     * @param token 令牌
     * @return
     */
    public UserInfoDto parseToken(String token);

    /**
     * 用户登录，获取授权信息
     * @param identityType 用户登录的标识类型
     * @param account 根据identityType的值取对应的登录标识
     * @param credential 用户凭证
     * @return
     */
    public AuthInfoDto login(@NotBlank(message = "bz.login.identitytype.notnull") String identityType,
                             @NotBlank(message = "bz.login.identifier.notnull") String account,
                             @NotBlank(message = "bz.login.credential.notnull") String credential);

    /**
     * 切换企业
     * @param token 登录携带的token
     * @param userId
     * @param companyId
     * @return
     */
    public UserInfoDto changeCompany(String token, String userId, String companyId);
}
