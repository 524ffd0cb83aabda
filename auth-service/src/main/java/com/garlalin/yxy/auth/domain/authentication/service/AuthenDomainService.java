/*
 * Registers an empty service bean in the authentication domain.
 */
package com.garlalin.yxy.auth.domain.authentication.service;

import org.springframework.stereotype.Service;

@Service
public class AuthenDomainService {
}
