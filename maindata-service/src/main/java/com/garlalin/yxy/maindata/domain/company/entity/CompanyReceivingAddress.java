/*
 * Maps a t_company_receiving_address row: a delivery address tied to one company id, with contact,
 * location parts, a storage-place code, a default flag and a status. All fields are exposed
 * through Lombok getters and setters.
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
 * 企业收货地址，storage_place 为仓储地编码
 */
@Getter
@Setter
@Table(name = "t_company_receiving_address")
public class CompanyReceivingAddress implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "company_id")
    private Long companyId;
    @Column(name = "receiver")
    private String receiver;
    @Column(name = "telephone")
    private String telephone;
    @Column(name = "province")
    private String province;
    @Column(name = "city")
    private String city;
    @Column(name = "county")
    private String county;
    @Column(name = "address")
    private String address;
    /**
     * A storage-place code. StorageApplicationService looks up storages by the storage-place value
     * carried in StorageQuery.
     */
    @Column(name = "storage_place")
    private String storagePlace;
    /**
     * Stored as text, not a boolean, so callers compare its string value.
     */
    @Column(name = "is_default")
    private String isDefault;
    @Column(name = "status")
    private String status;
}
