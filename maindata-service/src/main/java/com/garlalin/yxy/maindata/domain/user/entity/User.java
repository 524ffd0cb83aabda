/*
 * Maps a t_user row with profile fields, a portal user id and a status, plus four audit columns.
 * Lombok @Data generates accessors, equals, hashCode and toString over every field, including the
 * audit ones.
 */
package com.garlalin.yxy.maindata.domain.user.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户
 */
@Data
@Table(name = "t_user")
public class User implements Serializable {

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    @Column(name = "user_name")
    private String userName;

    @Column(name = "mobile_phone")
    private String mobilePhone;

    @Column(name = "icon_url")
    private String iconUrl;

    @Column(name = "identity_number")
    private String identityNumber;

    @Column(name = "sex")
    private String sex;

    @Column(name = "email")
    private String email;

    /**
     * 门户用户ID
     */
    @Column(name = "portal_user_id")
    private String portalUserId;

    @Column(name = "status")
    private String status;

    @Column(name = "created_by")
    @Creator
    private Long createdBy;

    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;

    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;

    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;
}
