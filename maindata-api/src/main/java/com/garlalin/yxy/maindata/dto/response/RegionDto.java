/*
 * Lombok @Data region record tied to a company by a String companyId.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 组织信息
 */
@Data
public class RegionDto extends DTO implements Serializable {

    private String id;

    private String regionName;

    private String companyId;
}
