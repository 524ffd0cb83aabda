/*
 * Exposes a single JSON POST login endpoint under the author path. It hands the validated
 * command's identity type, identifier and credential to AuthorApplicationService and wraps the
 * returned AuthInfoDto in a success Response.
 */
package com.garlalin.yxy.auth.interfaces;

import com.garlalin.yxy.auth.application.AuthorApplicationService;
import com.garlalin.yxy.auth.dto.request.LoginCmd;
import com.garlalin.yxy.auth.dto.response.AuthInfoDto;
import com.garlalin.yxy.auth.infrastructure.util.PortalClient;
import com.garlalin.yxy.framework.dto.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("author")
@RestController
public class AuthorFacade {

    @Autowired
    private AuthorApplicationService authorApplicationService;

    @Autowired
    PortalClient portalClient;

    /**
     * The command is validated first, so a malformed LoginCmd is rejected before the method body.
     */
    @PostMapping(value = "/login", produces = "application/json;charset=utf-8")
    public Response<AuthInfoDto> login(@RequestBody @Validated LoginCmd loginCmd) {
        // Only a success Response is ever built here, so a failed login can reach the caller only
        // as an exception thrown by the service.
        return Response.buildSuccessResponse(authorApplicationService.login(loginCmd.getIdentityType(), loginCmd.getIdentifier(), loginCmd.getCredential()));
    }
}
