/*
 * Serves paged allot lookups by handing the query unchanged to AllotRepository.queryByPage, which
 * applies the filters and paging.
 */
package com.garlalin.yxy.order.domain.allot.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.allot.repository.AllotRepository;
import com.garlalin.yxy.order.domain.dto.AllotDto;
import com.garlalin.yxy.order.domain.request.AllotQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AllotQueryService {

    @Autowired
    private AllotRepository allotRepository;

    public Page<AllotDto> queryByPage(AllotQuery query) {
        return allotRepository.queryByPage(query);
    }
}
