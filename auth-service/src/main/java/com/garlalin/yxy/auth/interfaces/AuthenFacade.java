/*
 * Exposes three JSON POST endpoints under the authen path: login, parseToken and changeCompany.
 * Each binds the request body, runs bean validation on it, and passes the unpacked fields to
 * AuthenApplicationService. Whatever comes back is wrapped in a success Response, so the
 * controller holds no state beyond its two injected collaborators.
 */
package com.garlalin.yxy.auth.interfaces;

import com.garlalin.yxy.auth.application.AuthenApplicationService;
import com.garlalin.yxy.auth.dto.request.ChangeCompanyCmd;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.request.ParseTokenCmd;
import com.garlalin.yxy.auth.dto.response.AuthInfoDto;
import com.garlalin.yxy.auth.dto.response.UserInfoDto;
import com.garlalin.yxy.auth.infrastructure.util.PortalClient;
import com.garlalin.yxy.framework.dto.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("authen")
@RestController
public class AuthenFacade {

    @Autowired
    private AuthenApplicationService authenApplicationService;

    @Autowired
    PortalClient portalClient;

    @PostMapping(value = "/login", produces = "application/json;charset=utf-8")
    public Response<AuthInfoDto> login(@RequestBody @Validated LoginCmd loginCmd) {
        // Identity type, identifier and credential are passed as separate arguments in that order.
        // The service result is wrapped unchanged, so a failed login can leave this method only as
        // an exception from the service, never as a non-success Response built here.
        AuthInfoDto authInfoDto = authenApplicationService.login(loginCmd.getIdentityType(), loginCmd.getIdentifier(), loginCmd.getCredential());
        return Response.buildSuccessResponse(authInfoDto);
    }

    @PostMapping(value = "/parseToken", produces = "application/json;charset=utf-8")
    public Response<UserInfoDto> parseToken(@RequestBody @Validated ParseTokenCmd parseTokenCmd) {
        return Response.buildSuccessResponse(authenApplicationService.parseToken(parseTokenCmd.getToken()));
    }

    @PostMapping(value = "/changeCompany", produces = "application/json;charset=utf-8")
    public Response<UserInfoDto> changeCompany(@RequestBody @Validated ChangeCompanyCmd changeCompanyCmd) {
        return Response.buildSuccessResponse(authenApplicationService.changeCompany(changeCompanyCmd.getToken(), changeCompanyCmd.getCompanyId()));
    }
}
