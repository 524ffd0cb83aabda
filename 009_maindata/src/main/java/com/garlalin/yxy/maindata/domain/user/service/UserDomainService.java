package com.garlalin.yxy.maindata.domain.user.service;

import com.garlalin.yxy.framework.jdbc.core.Repository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds only the shared Repository and declares no methods.
 */
@Service
public class UserDomainService {

    @Autowired
    private Repository repository;

}
