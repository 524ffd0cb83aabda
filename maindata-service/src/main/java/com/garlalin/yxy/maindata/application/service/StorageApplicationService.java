/*
 * Exports storage lookups as a Spring bean and a Dubbo service under StorageApi. The implemented
 * query turns the request's string company id into a Long and asks StorageQueryService for active
 * storages at the given storage place. It then maps each Storage entity to a StorageDto.
 */
package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.api.StorageApi;
import com.garlalin.yxy.maindata.domain.storage.service.StorageQueryService;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateStorageCmd;
import com.garlalin.yxy.maindata.dto.request.StorageQuery;
import com.garlalin.yxy.maindata.dto.response.StorageDto;
import com.garlalin.yxy.maindata.interfaces.assembler.StorageMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存地服务（Dubbo 提供 StorageApi 中订单服务调用的方法）
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class StorageApplicationService implements StorageApi {

    /**
     * Injected by Spring. It forwards to StorageRepository, which runs the actual query.
     */
    @Autowired
    StorageQueryService storageQueryService;

    /**
     * 供应商（companyId）在仓储地（storagePlace）的有效订单前置库
     */
    @Override
    public List<StorageDto> queryEffectiveStorage(StorageQuery query) {
        // companyId must be numeric text, because Long.valueOf throws NumberFormatException
        // otherwise. storagePlace is passed on unchanged. The stream keeps the repository's
        // storage_code order, and an empty result stays an empty list.
        return storageQueryService.queryEffectiveStorage(Long.valueOf(query.getCompanyId()), query.getStoragePlace())
                .stream().map(StorageMapper.INSTANCE::storage2Dto).collect(Collectors.toList());
    }

    @Override
    public Page<StorageDto> queryStoragePage(StorageQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public List<StorageDto> queryStorageList(StorageQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public StorageDto queryStorage(StorageQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public void addOrUpdateStorage(AddOrUpdateStorageCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public void del(String propLevel) { throw new UnsupportedOperationException(); }
}
