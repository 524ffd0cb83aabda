/*
 * Lombok @Data query holding one String portal tenant id, the same key CompanyPortalMappingDto
 * carries.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import java.io.Serializable;

import lombok.Data;

/**
 * 按门户租户ID查询映射的本地公司
 */
@Data
public class CompanyPortalQuery extends Query implements Serializable {

    private String portalTenantId;
}
