/*
 * MapStruct mapper from a Region entity to a RegionDto; INSTANCE loads the matching implementation
 * class once, for shared use.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.region.entity.Region;
import com.garlalin.yxy.maindata.dto.response.RegionDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RegionMapper {
    RegionMapper INSTANCE = Mappers.getMapper( RegionMapper.class );

    RegionDto region2Dto(Region region);
}
