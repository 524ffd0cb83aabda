/*
 * Lombok @Data link between a supplier and an applier, with a status and a price decimal digit
 * count.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 供应商与经销商关系
 */
@Data
public class SupplierApplierRelDto extends DTO implements Serializable {

    private String id;

    private String supplierId;

    private String applierId;

    private String status;

    /**
     * Integer, so an unset digit count stays null.
     */
    private Integer priceDecimalDigits;
}
