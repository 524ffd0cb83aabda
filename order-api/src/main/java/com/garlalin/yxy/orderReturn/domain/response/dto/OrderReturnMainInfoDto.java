/*
 * Response giving the header data for a new return order: the applier, the default supplier and
 * receiving address, the suppliers and addresses the user may pick from, and the contact name and
 * phone. The default supplier and address share types with the list entries, so a default can be
 * shown as one of the options.
 */
package com.garlalin.yxy.orderReturn.domain.response.dto;

import com.garlalin.yxy.framework.dto.DTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "退货主档信息")
@Data
public class OrderReturnMainInfoDto extends DTO {

    @ApiModelProperty(value = "要货方")
    private CompanyInfo applier;

    @ApiModelProperty(value = "默认供货方")
    private CompanyInfo supplier;

    @ApiModelProperty(value = "默认收货地址")
    private OrderReturnAddressDto orderReturnAddressDto;

    @ApiModelProperty(value = "可选供货方")
    private List<CompanyInfo> suppliers;

    @ApiModelProperty(value = "可选收货地址")
    private List<OrderReturnAddressDto> orderReturnAddressDtos;

    @ApiModelProperty(value = "退货单联系人")
    private String orderContacts;

    @ApiModelProperty(value = "退货单联系电话")
    private String orderPhone;

    /**
     * ID and name pair used for the applier, the default supplier and each entry of suppliers;
     * Lombok's all-args constructor takes companyId then companyName.
     */
    @ApiModel(value = "企业信息")
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class CompanyInfo implements Serializable {

        @ApiModelProperty(value = "企业ID")
        private String companyId;

        @ApiModelProperty(value = "企业名称")
        private String companyName;
    }
}
