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
     * Runs the overlap check, with type "add" (no self-exclusion), then stores the allot and its
     * details.
     */
    public void save(Allot allot) {
        allotRepository.checkQyAllot(allot, "add");
        allotRepository.save(allot);
    }
}
