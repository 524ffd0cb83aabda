/*
 * Exposes user write and read operations as JSON POST endpoints under the user path. Each handler
 * passes its validated request body to the user application service and wraps the result with
 * Response.buildSuccessResponse.
 */
package com.garlalin.yxy.maindata.interfaces.facade;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.application.service.UserApplicationService;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateUserCmd;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;
import com.garlalin.yxy.maindata.dto.response.UserDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户添加或更新 接口
 * 用户查询 接口
 *
 */
@RestController
@RequestMapping("user")
public class UserFacade {

	@Autowired
	private UserApplicationService userApplicationService;

	@PostMapping(value = "/addOrUpdate", produces = "application/json;charset=utf-8")
	public Response<Long> addOrUpdateUser(@RequestBody @Validated AddOrUpdateUserCmd addUserCmd){
		// The whole command object goes to the service, not one field of it, and the Long the
		// service returns is wrapped unchanged.
		return Response.buildSuccessResponse(userApplicationService.addOrUpdateUser(addUserCmd));
	}

	@PostMapping(value = "/queryUser", produces = "application/json;charset=utf-8")
	public Response<UserDto> queryUser(@RequestBody @Validated CommonUserQuery commonUserQuery){
		// Unlike the company lookups, this passes the entire query object on, so the service reads
		// whichever criteria it carries.
		UserDto userDto = userApplicationService.queryUser(commonUserQuery);
		return Response.buildSuccessResponse(userDto);
	}


}
