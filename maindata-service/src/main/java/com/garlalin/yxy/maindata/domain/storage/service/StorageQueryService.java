/*
 * Domain service that forwards the active-storage lookup to StorageRepository unchanged.
 * StorageApplicationService supplies the already parsed company id and the raw storage-place text.
 */
package com.garlalin.yxy.maindata.domain.storage.service;

import com.garlalin.yxy.maindata.domain.storage.entity.Storage;
import com.garlalin.yxy.maindata.domain.storage.repository.StorageRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StorageQueryService {

    @Autowired
    private StorageRepository storageRepository;

    public List<Storage> queryEffectiveStorage(Long companyId, String storagePlace){
        return storageRepository.queryEffectiveStorage(companyId, storagePlace);
    }
}
