/*
 * Table row mapped through the framework's JDBC annotations. Each row pairs one identity type and
 * identifier with a credential and points at a user through userId. One user may own several rows:
 * the auth tests insert two account identifiers for the same user. The annotations name the table,
 * the columns, the key generator and the two timestamp columns.
 */
package com.garlalin.yxy.auth.domain.authentication.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户登录授权：一种登录标识（identityType + identifier）及其凭证，关联一个用户
 */
@Data
@Table(name = "t_user_auths")
public class UserAuths implements Serializable {

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    /**
     * 用户ID（主数据 t_user.id）
     */
    @Column(name = "user_id")
    private Long userId;

    /**
     * 登录标识类型，如 account
     */
    @Column(name = "identity_type")
    private String identityType;

    /**
     * 登录标识
     */
    @Column(name = "identifier")
    private String identifier;

    /**
     * 凭证
     */
    @Column(name = "credential")
    private String credential;

    @Column(name = "status")
    private String status;

    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;

    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;
}
