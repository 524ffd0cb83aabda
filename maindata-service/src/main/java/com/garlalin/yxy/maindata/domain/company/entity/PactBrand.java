/*
 * Maps a t_pact_brand row that holds one settlement rate for a brand under one contract. pactId
 * and brandId are the numeric keys of those rows.
 */
package com.garlalin.yxy.maindata.domain.company.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 合同品牌结算率
 */
@Getter
@Setter
@Table(name = "t_pact_brand")
public class PactBrand implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "pact_id")
    private Long pactId;
    @Column(name = "brand_id")
    private Long brandId;
    /**
     * Boxed Double, so a missing rate reads as null rather than zero.
     */
    @Column(name = "settle_rate")
    private Double settleRate;
}
