/*
 * Maps a t_region row: a region with a code, a name, a parent id and a company id.
 * RegionRepository loads it by id, and RegionApplicationService maps it to a RegionDto.
 */
package com.garlalin.yxy.maindata.domain.region.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 组织（销售区域）
 */
@Getter
@Setter
@Table(name = "t_region")
public class Region implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "region_code")
    private String regionCode;
    @Column(name = "region_name")
    private String regionName;
    @Column(name = "parent_id")
    private Long parentId;
    @Column(name = "company_id")
    private Long companyId;
}
