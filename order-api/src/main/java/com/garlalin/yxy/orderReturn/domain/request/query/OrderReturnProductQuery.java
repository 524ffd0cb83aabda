/*
 * Filter for listing products that can be returned, adding type, subtype, free-text, applier and
 * supplier filters to the inherited Query fields.
 */
package com.garlalin.yxy.orderReturn.domain.request.query;

import com.garlalin.yxy.framework.dto.Query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("退货产品查询")
public class OrderReturnProductQuery extends Query {

    @ApiModelProperty("产品类型")
    private String productType;

    @ApiModelProperty("产品子类型")
    private String productSubType;

    @ApiModelProperty("模糊搜索条件(同时支持模糊搜索: 产品名称、 产品编码)")
    private String fuzzySearch;

    /**
     * This field has no ApiModelProperty, so Swagger shows it without a description.
     */
    private String applierId;

    @ApiModelProperty("供货方ID")
    private String supplierId;

}
