/*
 * Domain service that passes both orderable-product queries straight to ProductRepository with no
 * extra checks or conversion. Callers therefore get the repository's paging, empty-list and
 * ordering rules unchanged.
 */
package com.garlalin.yxy.maindata.domain.product.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.domain.product.entity.view.ProductVo;
import com.garlalin.yxy.maindata.domain.product.repository.ProductRepository;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductQueryService {

    @Autowired
    private ProductRepository productRepository;

    public Page<ProductVo> queryCompanyOrderableProducts(CompanyOrderableProductsQuery query){
        return productRepository.queryCompanyOrderableProducts(query);
    }

    /**
     * A null or empty productIds gives an empty list without running a query.
     */
    public List<ProductVo> queryCompanyOrderableProducts(Long supplierId, Long applierId, List<Long> productIds){
        return productRepository.queryCompanyOrderableProducts(supplierId, applierId, productIds);
    }
}
