/*
 * Domain service that forwards region lookups to RegionRepository unchanged.
 * RegionApplicationService calls it after parsing string ids into Long.
 */
package com.garlalin.yxy.maindata.domain.region.service;

import com.garlalin.yxy.maindata.domain.region.entity.Region;
import com.garlalin.yxy.maindata.domain.region.repository.RegionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RegionQueryService {

    @Autowired
    private RegionRepository regionRepository;

    public Region getRegionById(Long id){
        return regionRepository.getRegionById(id);
    }

    /**
     * Returns distinct active applier ids in ascending order, or an empty list.
     */
    public List<Long> queryApplierIdsByUserId(Long userId){
        return regionRepository.queryApplierIdsByUserId(userId);
    }
}
