/*
 * Registers an empty service bean in the authorization domain.
 */
package com.garlalin.yxy.auth.domain.authorization.service;

import org.springframework.stereotype.Service;

@Service
public class AuthorDomainService {
}
