/*
 * Turns the resources a user holds in one company into a list of their resource codes.
 */
package com.garlalin.yxy.auth.domain.authorization.service;

import com.garlalin.yxy.auth.domain.authorization.entity.Resource;
import com.garlalin.yxy.auth.domain.authorization.repository.ResourceRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AuthorQueryService {

    @Autowired
    private ResourceRepository resourceRepository;

    /**
     * Keeps the repository's order, including duplicates from overlapping roles. An empty resource
     * list gives an empty code list.
     */
    public List<String> queryRsCodesByUserCompany(Long userId,Long companyId){
        List<Resource> resources = resourceRepository.queryResourcesByUserCompany(userId,companyId);
        return resources.stream().map(r->r.getRsCode()).collect(Collectors.toList());
    }
}
