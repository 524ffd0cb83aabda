/*
 * Lombok @Data storage place of a company; it holds the StorageQuery fields plus id, storageName
 * and status, all Strings.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 库存地（订单前置库）
 */
@Data
public class StorageDto extends DTO implements Serializable {

    private String id;

    private String companyId;

    private String storageCode;

    private String storageName;

    private String storagePlace;

    private String status;
}
