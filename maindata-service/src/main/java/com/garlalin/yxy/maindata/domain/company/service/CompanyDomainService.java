/*
 * Registers an empty Spring service bean with no fields or methods.
 */
package com.garlalin.yxy.maindata.domain.company.service;

import org.springframework.stereotype.Service;

@Service
public class CompanyDomainService {

}
