/*
 * Fetches a company's orderable products from the remote product API, either as a page or as a
 * list for given product ids. Each ProductDto is converted to an OrderProductDto through
 * ProductMapper.
 */
package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.maindata.api.ProductApi;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.interfaces.assembler.ProductMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.stereotype.Service;

/**
 * 订单产品查询服务
 */
@Service
public class OrderProductQueryService {

    @Reference
    ProductApi productApi;

    /**
     * 根据商家获取企业可订货产品
     */
    public Page<OrderProductDto> queryCompanyOrderableProducts(CompanyOrderableProductsQuery query) {
        Page<ProductDto> page = productApi.queryCompanyOrderableProducts(query);
        List<OrderProductDto> orderProductDtos = page.getData().stream().map(e -> ProductMapper.INSTANCE.productDto2OrderProductDto(e)).collect(Collectors.toList());
        // transformData keeps the page's paging information while swapping in the converted
        // records.
        return page.transformData(orderProductDtos);
    }

    /**
     * 判断产品可订货
     * @return
     */
    public List<OrderProductDto> getCompanyOrderableProducts(Long applierId, Long supplierId, List<Long> productIds) {
        // Ids are sent as strings, supplier before applier; products the API does not return are
        // simply absent from the result.
        List<ProductDto> productDtos = productApi.queryCompanyOrderableProducts(String.valueOf(supplierId), String.valueOf(applierId),
                productIds.stream().map(String::valueOf).collect(Collectors.toList()));
        return productDtos.stream().map(e -> ProductMapper.INSTANCE.productDto2OrderProductDto(e)).collect(Collectors.toList());
    }
}
