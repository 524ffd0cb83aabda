/*
 * Feign client that posts a token-parsing command to yxy-auth-service and returns the user
 * information wrapped in a Response.
 */
package com.garlalin.yxy.auth.api;

import com.garlalin.yxy.auth.dto.request.ParseTokenCmd;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.framework.dto.Response;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "yxy-auth-service", path = "/authen")
public interface AuthenClient {

    @PostMapping(value = "/parseToken", produces = "application/json;charset=utf-8")
    Response<UserInfoDto> parseToken(@RequestBody @Validated ParseTokenCmd request);
}
