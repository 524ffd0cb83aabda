/*
 * Response row for one product that can be returned, with its identity, spec, unit, packaging and
 * prices. Type and subtype are strings, as in the product query's filters.
 */
package com.garlalin.yxy.orderReturn.domain.response.dto;

import com.garlalin.yxy.framework.dto.DTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "退货商品")
public class OrderReturnProductDto extends DTO {

    @ApiModelProperty(value = "产品ID")
    private String id;

    @ApiModelProperty(value = "产品编码")
    private String productNo;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "产品规格")
    private String productSpec;

    @ApiModelProperty(value = "单位")
    private String unit;

    /**
     * Boxed Double, so a product without a minimum package size comes back as null instead of
     * zero.
     */
    @ApiModelProperty(value = "最小包装数")
    private Double minPackage;

    @ApiModelProperty(value = "零售价")
    private Double retailPrice;

    /**
     * Stored separately from retailPrice, so the return price need not match the retail price.
     */
    @ApiModelProperty(value = "退货单价")
    private Double returnPrice;

    @ApiModelProperty(value = "产品类型")
    private String productType;

    @ApiModelProperty(value = "产品子类型")
    private String productSubType;

    @ApiModelProperty(value = "产品品牌")
    private String brandId;
}
