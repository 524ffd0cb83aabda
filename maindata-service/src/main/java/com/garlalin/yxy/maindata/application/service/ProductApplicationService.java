/*
 * Serves ProductApi as a Spring bean and as a Dubbo service. Only the two
 * queryCompanyOrderableProducts overloads do work: each passes its arguments to
 * ProductQueryService and maps every ProductVo to a ProductDto through ProductMapper.INSTANCE.
 * Every other method throws UnsupportedOperationException without reading its argument.
 */
package com.garlalin.yxy.maindata.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.api.ProductApi;
import com.garlalin.yxy.maindata.domain.product.entity.view.ProductVo;
import com.garlalin.yxy.maindata.domain.product.service.ProductQueryService;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateCompanyProductCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateProductBrandCmd;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateProductCmd;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;
import com.garlalin.yxy.maindata.dto.request.CompanyProductQuery;
import com.garlalin.yxy.maindata.dto.request.ProductBrandQuery;
import com.garlalin.yxy.maindata.dto.request.ProductQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyRegionDto;
import com.garlalin.yxy.maindata.dto.response.ProductApplierRelDto;
import com.garlalin.yxy.maindata.dto.response.ProductBrandDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.interfaces.assembler.ProductMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 产品服务（Dubbo 提供 ProductApi 中订单服务调用的方法）
 */
@Service
@org.apache.dubbo.config.annotation.Service
public class ProductApplicationService implements ProductApi {

    /**
     * Field-injected by Spring and shared by both implemented overloads; nothing else in the class
     * uses it.
     */
    @Autowired
    ProductQueryService productQueryService;

    @Override
    public Page<ProductDto> queryCompanyOrderableProducts(CompanyOrderableProductsQuery query) {
        // The query is passed through as is; this class applies no filter or paging of its own.
        Page<ProductVo> page = productQueryService.queryCompanyOrderableProducts(query);
        // Maps the page's data list one by one, keeping its order, and hands the new list to
        // transformData to build the Page<ProductDto>; an empty page gives an empty list.
        return page.transformData(page.getData().stream().map(ProductMapper.INSTANCE::productVo2Dto).collect(Collectors.toList()));
    }

    /**
     * productCodes 为产品ID（订单服务按产品ID判断可订货）
     */
    @Override
    public List<ProductDto> queryCompanyOrderableProducts(String supplierId, String applyerId, List<String> productCodes) {
        // Each entry must parse as a long: ["101", "102"] becomes [101, 102]. A non-numeric or
        // null entry throws NumberFormatException before any query runs, and a null list throws
        // NullPointerException.
        List<Long> productIds = productCodes.stream().map(Long::valueOf).collect(Collectors.toList());
        // supplierId and applyerId are parsed the same way, so a non-numeric or null id also
        // throws NumberFormatException.
        List<ProductVo> products = productQueryService.queryCompanyOrderableProducts(Long.valueOf(supplierId), Long.valueOf(applyerId), productIds);
        // The result keeps the order in which ProductQueryService returns the products.
        return products.stream().map(ProductMapper.INSTANCE::productVo2Dto).collect(Collectors.toList());
    }

    /**
     * From here on, each method throws UnsupportedOperationException for any argument, null
     * included, so callers of these ProductApi operations get that exception instead of a result.
     */
    @Override
    public Page<ProductDto> queryProductPage(ProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> addOrUpdateProduct(AddOrUpdateProductCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public ProductDto queryProduct(ProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Page<ProductApplierRelDto> queryAllotProductsList(CompanyProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Page<ProductBrandDto> queryProductBrandPage(ProductBrandQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public ProductBrandDto queryProductBrand(ProductBrandQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> addOrUpdateProductBrand(AddOrUpdateProductBrandCmd cmd) { throw new UnsupportedOperationException(); }

    /**
     * The AddOrUpdateCompanyProductCmd operations, here and below, never call its check() or
     * getLongIds(); the exception comes before the command is read.
     */
    @Override
    public Response<?> addOrUpdateCompanyToProduct(AddOrUpdateCompanyProductCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> openOfCloseStock(AddOrUpdateCompanyProductCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> abateCompanyProduct(AddOrUpdateCompanyProductCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public List<ProductBrandDto> queryProductBrandMap(ProductBrandQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Page<CompanyRegionDto> queryAllotPartnersPage(CompanyProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> onekeyOpenOfCloseStock(AddOrUpdateCompanyProductCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public Response<?> oneKeyCompanyToProduct(AddOrUpdateCompanyProductCmd cmd) { throw new UnsupportedOperationException(); }

    /**
     * This method is void, so the exception is its only outcome.
     */
    @Override
    public void oneKeyCompanyHoldProduct(AddOrUpdateProductBrandCmd cmd) { throw new UnsupportedOperationException(); }

    @Override
    public List<ProductDto> findProducts(ProductQuery query) { throw new UnsupportedOperationException(); }

    @Override
    public List<ProductDto> findProductList(ProductQuery productQuery) { throw new UnsupportedOperationException(); }

    @Override
    public List<ProductDto> findGiftList(ProductQuery productQuery) { throw new UnsupportedOperationException(); }

    /**
     * The String id is not parsed here, unlike the ids in the second overload above.
     */
    @Override
    public ProductDto queryProductById(String id) { throw new UnsupportedOperationException(); }

    @Override
    public Page<ProductDto> queryProductPricePage(ProductQuery productQuery) { throw new UnsupportedOperationException(); }

    @Override
    public List<ProductDto> queryProductsByProductIds(List<String> productIds) { throw new UnsupportedOperationException(); }
}
