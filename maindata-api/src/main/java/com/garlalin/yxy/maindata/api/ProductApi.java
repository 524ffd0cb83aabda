package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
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

import java.util.List;

/**
 * 产品 API接口
 *
 */
public interface ProductApi  {

    /**
     * 查询经销商被分配的产品列表 - 带陈列的
     *
     * @param query
     * @return
     */
    public Page<ProductDto> queryCompanyOrderableProducts(CompanyOrderableProductsQuery query);

    /**
     * 查询供应商提供给经销商的产品
     *
     * @param supplierId
     *            供应商企业ID
     * @param applyerId
     *            经销商企业ID
     * @param productCodes
     *            产品代码集合
     * @return
     */
    public List<ProductDto> queryCompanyOrderableProducts(String supplierId, String applyerId, List<String> productCodes);

    /**
     * 获取产品分页列表
     *
     * @param query
     *            产品查询对象
     * @return
     */
    public Page<ProductDto> queryProductPage(ProductQuery query);

    /**
     * 新增或修改产品方法
     *
     * @param cmd
     *            新增产品的请求对象
     */
    public Response<?> addOrUpdateProduct(AddOrUpdateProductCmd cmd);

    /**
     * 查询打开或者关闭产品对应详情
     *
     * @param query
     *            产品查询对象
     * @return
     */
    public ProductDto queryProduct(ProductQuery query);

    /**
     * 查询打开或者关闭产品对应详情
     *
     * @param query
     *            产品查询对象
     * @return
     */
    public Page<ProductApplierRelDto> queryAllotProductsList(CompanyProductQuery query);

    /**
     * 产品手持品牌 列表
     *
     * @param query
     * @return
     */
    public Page<ProductBrandDto> queryProductBrandPage(ProductBrandQuery query);

    /**
     * 查询产品手持品牌明细 详情
     *
     * @param query
     * @return
     */
    public ProductBrandDto queryProductBrand(ProductBrandQuery query);

    /**
     * 供应商产品品牌手持方法 新增修改
     *
     * @param cmd
     */
    public Response<?> addOrUpdateProductBrand(AddOrUpdateProductBrandCmd cmd);

    /**
     * 添加公司下所有的产品
     *
     * @param cmd
     */
    public Response<?> addOrUpdateCompanyToProduct(AddOrUpdateCompanyProductCmd cmd);

    /**
     * 供应商经销商当前页所有产品的打开或者关闭
     *
     * @param cmd
     * @return
     */
    public Response<?> openOfCloseStock(AddOrUpdateCompanyProductCmd cmd);

    /**
     * 供应商关闭经销商非当前页的所有打开的产品
     *
     * @param cmd
     * @return
     */
    public Response<?> abateCompanyProduct(AddOrUpdateCompanyProductCmd cmd);

    /**
     * @Description: 查询所有的手持品牌
     * @param: @param query
     * @param: @return
     * @return: List<ProductBrandDto>
     */
    public List<ProductBrandDto> queryProductBrandMap(ProductBrandQuery query);
    /**
     * 查询所有可选经销商列表  --- 分页
     *
     * @param query
     * @return
     */
    public Page<CompanyRegionDto> queryAllotPartnersPage(CompanyProductQuery query);

    /**
     * @Description: 打开或者关闭供应商经销商当前页所有产品经销关系
     * @return: Response<?>
     */
    public Response<?> onekeyOpenOfCloseStock(AddOrUpdateCompanyProductCmd cmd);

    /**
     * @Description: 供应商给经销商添加当前页所有产品经销关系
     * @return: Response<?>
     */
    public Response<?> oneKeyCompanyToProduct(AddOrUpdateCompanyProductCmd cmd);
    /**
     * @Description: F1公司配销网点
     */
    public void oneKeyCompanyHoldProduct(AddOrUpdateProductBrandCmd cmd);


    /**
     * Returns an unpaged list for the same query type that queryProductPage pages, so the result
     * size is bounded only by the query's filters.
     */
    public List<ProductDto> findProducts(ProductQuery query);

    /**
     * Also takes ProductQuery and returns an unpaged list of ProductDto.
     */
    public List<ProductDto> findProductList(ProductQuery productQuery);

    /**
     * Gifts come back as ProductDto, selected with the same ProductQuery type as ordinary
     * products.
     */
    public List<ProductDto> findGiftList(ProductQuery productQuery);

    /**
     * Looks up one product by its id string. queryProductsByProductIds covers many ids in one
     * call.
     */
    public ProductDto queryProductById(String id);

    /**
     * Paged variant that takes ProductQuery. The page size and number come from the query object.
     */
    public Page<ProductDto> queryProductPricePage(ProductQuery productQuery);

    /**
     * Fetches several products in one call, avoiding one queryProductById round trip per id.
     */
    public List<ProductDto> queryProductsByProductIds(List<String> productIds);
}
