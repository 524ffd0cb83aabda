/*
 * Registers a component that holds an injected Repository but defines no queries.
 */
package com.garlalin.yxy.auth.domain.authorization.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RoleResourceRepository {

    @Autowired
    private Repository repository;
}
