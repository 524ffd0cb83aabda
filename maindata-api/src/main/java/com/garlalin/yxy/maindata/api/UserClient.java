package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 用户接口；
 */
@FeignClient(name = "yxy-maindata-service", path = "/user")
public interface UserClient {

	/**
	 * 查询用户信息
	 * @param query
	 * @return
	 */
	@PostMapping(value = "/queryUser", produces = "application/json;charset=utf-8")
	Response<UserDto> queryUser(@RequestBody @Validated CommonUserQuery query);
}
