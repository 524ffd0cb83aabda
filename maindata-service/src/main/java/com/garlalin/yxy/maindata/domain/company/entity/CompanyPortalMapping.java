/*
 * Maps a t_company_portal_mapping row that links a portal tenant id, held as text, to a numeric
 * local company id. Lombok @Data supplies accessors, equals, hashCode and toString over all three
 * fields.
 */
package com.garlalin.yxy.maindata.domain.company.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Data;

/**
 * 门户租户与本地公司的映射
 */
@Data
@Table(name = "t_company_portal_mapping")
public class CompanyPortalMapping implements Serializable {

    /**
     * Generated key of the mapping row itself, separate from localCompanyId.
     */
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    /**
     * 门户租户ID
     */
    @Column(name = "portal_tenant_id")
    private String portalTenantId;

    /**
     * 本地公司ID（t_company.id）
     */
    @Column(name = "local_company_id")
    private Long localCompanyId;
}
