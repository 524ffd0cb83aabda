/*
 * Builds a RegionDto from a Region, turning id and companyId into decimal strings and copying
 * regionName as it is. A null region, or a null id field, stays null.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.region.entity.Region;
import com.garlalin.yxy.maindata.dto.response.RegionDto;

public class RegionMapperImpl implements RegionMapper {

    @Override
    public RegionDto region2Dto(Region region) {
        if ( region == null ) {
            return null;
        }

        RegionDto regionDto = new RegionDto();

        regionDto.setId( region.getId() == null ? null : String.valueOf( region.getId() ) );
        regionDto.setRegionName( region.getRegionName() );
        regionDto.setCompanyId( region.getCompanyId() == null ? null : String.valueOf( region.getCompanyId() ) );

        return regionDto;
    }
}
