package com.garlalin.yxy.order.domain.priceAdjust.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.priceAdjust.entity.ProductPriceAdjust;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Lookups of ProductPriceAdjust rows for an applier and supplier on a given date.
 */
@Component
public class ProductPriceAdjustRepository {

    @Autowired
    private Repository repository;

    public List<ProductPriceAdjust> getProductPriceAdjustsByApplier(Long applierId, Long supplierId, Date findDate) {
        // 尚未实现查询，固定返回空列表
        return new ArrayList<>();
    }
}
