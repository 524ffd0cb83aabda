/*
 * MapStruct mapper from a Storage entity to a StorageDto; INSTANCE loads the matching
 * implementation class once, for shared use.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.storage.entity.Storage;
import com.garlalin.yxy.maindata.dto.response.StorageDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StorageMapper {
    StorageMapper INSTANCE = Mappers.getMapper( StorageMapper.class );

    StorageDto storage2Dto(Storage storage);
}
