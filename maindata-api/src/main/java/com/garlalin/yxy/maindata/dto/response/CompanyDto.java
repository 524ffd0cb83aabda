/*
 * Lombok @Data company view; its ids are Strings here, while UserCompanyDto and
 * CompanyPortalMappingDto hold company ids as Long.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 企业信息
 */
@Data
public class CompanyDto extends DTO implements Serializable {

    private String id;

    private String companyName;

    private String companyCode;

    private String applierId;

}
