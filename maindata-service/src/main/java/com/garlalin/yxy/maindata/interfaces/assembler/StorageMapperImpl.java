/*
 * Builds a StorageDto from a Storage: id and companyId become decimal strings, and code, name,
 * place and status are copied unchanged. A null storage gives null, and a null id field stays
 * null, so id 42 becomes "42" but a missing id is never "null".
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.storage.entity.Storage;
import com.garlalin.yxy.maindata.dto.response.StorageDto;

public class StorageMapperImpl implements StorageMapper {

    @Override
    public StorageDto storage2Dto(Storage storage) {
        if ( storage == null ) {
            return null;
        }

        StorageDto storageDto = new StorageDto();

        storageDto.setId( storage.getId() == null ? null : String.valueOf( storage.getId() ) );
        storageDto.setCompanyId( storage.getCompanyId() == null ? null : String.valueOf( storage.getCompanyId() ) );
        storageDto.setStorageCode( storage.getStorageCode() );
        storageDto.setStorageName( storage.getStorageName() );
        storageDto.setStoragePlace( storage.getStoragePlace() );
        storageDto.setStatus( storage.getStatus() );

        return storageDto;
    }
}
