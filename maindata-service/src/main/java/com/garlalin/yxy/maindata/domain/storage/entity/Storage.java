/*
 * Maps a t_storage row: a storage tied to a company, with a code, name, storage-place code and
 * status, read through Lombok getters and setters.
 */
package com.garlalin.yxy.maindata.domain.storage.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 库存地（订单前置库），status 为 active 时有效
 */
@Getter
@Setter
@Table(name = "t_storage")
public class Storage implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    /**
     * StorageRepository selects on companyId, storagePlace and status together and sorts the
     * results by storageCode.
     */
    @Column(name = "company_id")
    private Long companyId;
    @Column(name = "storage_code")
    private String storageCode;
    @Column(name = "storage_name")
    private String storageName;
    @Column(name = "storage_place")
    private String storagePlace;
    @Column(name = "status")
    private String status;
}
