/*
 * Adds brand, type and sub-type names to Product. ProductRepository fills them from left joins, so
 * each is null when nothing matches.
 */
package com.garlalin.yxy.maindata.domain.product.entity.view;

import com.garlalin.yxy.framework.jdbc.annotation.View;
import com.garlalin.yxy.maindata.domain.product.entity.Product;

import lombok.Getter;
import lombok.Setter;

/**
 * 产品及其品牌、类型名称
 */
@Getter
@Setter
@View
public class ProductVo extends Product {
    private String productBrandName;
    private String productTypeName;
    private String productSubTypeName;
}
