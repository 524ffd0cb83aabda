/*
 * Lombok @Data product view returned by ProductApi; ProductApplicationService fills it from
 * ProductVo through ProductMapper.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 产品信息
 */
@Data
public class ProductDto extends DTO implements Serializable {

    private String id;

    private String productName;

    private String productNumber;

    private String erpProductNumber;

    private Double retailPrice;

    /**
     * Code fields here come paired with a display name: unit with unitName, productType with
     * productTypeName, productSubType with productSubTypeName.
     */
    private String unit;

    private String unitName;

    /**
     * Boxed Long, so an unset minimum package is null rather than 0.
     */
    private Long minPackage;

    private String specification;

    private String productType;

    private String productTypeName;

    private String productSubType;

    private String productSubTypeName;

    private String barCode;

    private String brandId;

    private String productBrandName;

    /**
     * A String, not a boolean, so an unset value stays null.
     */
    private String showStock;
    /**
     * 限购数量，空为不限
     */
    private Double limitQuantity;
    /**
     * 是否允许免费
     */
    private boolean canFree;
    /**
     * 订货类型：PRODUCT 实物、GIFT 赠品、MATERIAL 物料
     */
    private String orderProdType;
}
