/*
 * Lombok @Data storage filter whose companyId, storagePlace and storageCode match StorageDto
 * fields of the same names.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import java.io.Serializable;

import lombok.Data;

/**
 * 库存地查询
 */
@Data
public class StorageQuery extends Query implements Serializable {

    private String companyId;

    private String storagePlace;

    private String storageCode;
}
