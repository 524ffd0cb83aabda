package com.garlalin.yxy.order.domain.allot.service;

import com.garlalin.yxy.order.domain.allot.entity.Allot;
import com.garlalin.yxy.order.domain.allot.repository.AllotRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AllotDomainService {

    @Autowired
    private AllotRepository allotRepository;

    /**
     * Saving runs only the overlap check, with type "add", so no self-exclusion applies.
     */
    public void save(Allot allot) {
        allotRepository.checkQyAllot(allot, "add");
    }
}
