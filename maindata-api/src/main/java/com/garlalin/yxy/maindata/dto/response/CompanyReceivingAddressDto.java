/*
 * Lombok @Data receiving address of a company, linked by companyId, with every field held as a
 * String.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 企业收货地址
 */
@Data
public class CompanyReceivingAddressDto extends DTO implements Serializable {

    private String id;

    private String companyId;

    private String receiver;

    private String telephone;

    private String province;

    private String city;

    private String county;

    private String address;

    private String storagePlace;

    /**
     * Held as a String rather than a boolean, so an unset value is null, not false.
     */
    private String isDefault;
}
