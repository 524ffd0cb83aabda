/*
 * Exposes region lookups as a Spring bean that is also exported as a Dubbo service under
 * RegionApi. Each implemented call parses its string id argument to a Long and delegates to
 * RegionQueryService. It then converts the domain result for the caller: a Region becomes a
 * RegionDto through RegionMapper, and a list of applier ids becomes one comma-joined string.
 */
package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.api.RegionApi;
import com.garlalin.yxy.maindata.domain.region.service.RegionQueryService;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateRegionCmd;
import com.garlalin.yxy.maindata.dto.request.RegionQuery;
import com.garlalin.yxy.maindata.dto.response.RegionDto;
import com.garlalin.yxy.maindata.dto.response.RegionVoDto;
import com.garlalin.yxy.maindata.interfaces.assembler.RegionMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 组织服务（Dubbo 提供 RegionApi 中订单服务调用的方法）
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class RegionApplicationService implements RegionApi {

    /**
     * Injected by Spring and the only collaborator, used for both the region lookup and the
     * applier-id query.
     */
    @Autowired
    RegionQueryService regionQueryService;

    @Override
    public RegionDto lookAndEditRegion(String regionId) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric regionId before any
        // query runs, so callers must pass the decimal id as text.
        return RegionMapper.INSTANCE.region2Dto(regionQueryService.getRegionById(Long.valueOf(regionId)));
    }

    /**
     * 用户管理的组织下的经销商ID，逗号分隔（无则为空串）
     */
    @Override
    public String queryApplierByUserId(String userId) {
        // The repository returns distinct ids in ascending order, so the joined string comes out
        // the same for the same data.
        List<Long> applierIds = regionQueryService.queryApplierIdsByUserId(Long.valueOf(userId));
        // Joining turns ids [3, 17] into "3,17". An empty list joins to the empty string, not
        // null, which is what the contract above promises.
        return applierIds.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    @Override
    public Response<?> queryRegionPage(RegionQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> addOrUpdateRegion(AddOrUpdateRegionCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public List<RegionVoDto> findRegion(String languageId, String name, String companyId) { throw new UnsupportedOperationException(); }

    @Override
    public void delRegion(AddOrUpdateRegionCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> orgTree(String companyId, String languageId) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> orgAllTree(String companyId, String languageId) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> orgWholeTree(String applyerId, String languageId) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> orgWholeATree(String tree, String languageId) { throw new UnsupportedOperationException(); }

    @Override
    public RegionDto queryRegionByApplierId(String applierId, String regionId) { throw new UnsupportedOperationException(); }
}
