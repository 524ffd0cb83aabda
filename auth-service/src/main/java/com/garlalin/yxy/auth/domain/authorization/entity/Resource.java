/*
 * Permission row mapped to t_resource. Its rsCode is the string that reaches UserInfoDto.rsCodes;
 * the auth tests grant one such code per company role and check it after login.
 */
package com.garlalin.yxy.auth.domain.authorization.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Data;

/**
 * 资源（权限）
 */
@Data
@Table(name = "t_resource")
public class Resource implements Serializable {

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    /**
     * 资源编码（权限码）
     */
    @Column(name = "rs_code")
    private String rsCode;

    @Column(name = "rs_name")
    private String rsName;

    @Column(name = "rs_type")
    private String rsType;

    @Column(name = "rs_url")
    private String rsUrl;
}
