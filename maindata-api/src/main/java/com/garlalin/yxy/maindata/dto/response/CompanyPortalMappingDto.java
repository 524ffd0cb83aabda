/*
 * Lombok @Data pair linking a String portal tenant id to a Long local company id.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 门户租户与本地公司的映射
 */
@Data
public class CompanyPortalMappingDto extends DTO implements Serializable {

    private String portalTenantId;

    private Long localCompanyId;
}
