/*
 * Bean Validation command in which all three fields must be non-blank. Each constraint reports a
 * message key rather than text, so a failure names exactly which field was missing.
 */
package com.garlalin.yxy.auth.dto.request;

import com.garlalin.yxy.framework.dto.Command;

import javax.validation.constraints.NotBlank;

/**
 * 登录请求：登录标识类型、登录标识、凭证
 */
public class LoginCmd extends Command {

    @NotBlank(message = "bz.login.identitytype.notnull")
    private String identityType;

    @NotBlank(message = "bz.login.identifier.notnull")
    private String identifier;

    /**
     * In the auth tests, a credential that does not match the stored row makes login throw
     * bz.login.userorpass.invalid.
     */
    @NotBlank(message = "bz.login.credential.notnull")
    private String credential;

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }
}
