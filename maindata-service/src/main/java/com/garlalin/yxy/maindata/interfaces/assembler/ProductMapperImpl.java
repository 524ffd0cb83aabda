/*
 * Implements ProductMapper by copying ProductVo fields into a new ProductDto one by one. Numeric
 * ids become strings, can_free becomes a boolean, and the other fields are copied as they are. A
 * null input gives null.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.product.entity.view.ProductVo;
import com.garlalin.yxy.maindata.dto.response.ProductDto;

public class ProductMapperImpl implements ProductMapper {

    @Override
    public ProductDto productVo2Dto(ProductVo productVo) {
        if ( productVo == null ) {
            return null;
        }

        ProductDto productDto = new ProductDto();

        // Long ids are sent as text, so 1234 becomes "1234". A null id stays null instead of
        // becoming "null".
        productDto.setId( productVo.getId() == null ? null : String.valueOf( productVo.getId() ) );
        productDto.setProductName( productVo.getProductName() );
        productDto.setProductNumber( productVo.getProductNumber() );
        productDto.setErpProductNumber( productVo.getErpProductNumber() );
        productDto.setRetailPrice( productVo.getRetailPrice() );
        productDto.setUnit( productVo.getUnit() );
        productDto.setUnitName( productVo.getUnitName() );
        productDto.setMinPackage( productVo.getMinPackage() );
        productDto.setSpecification( productVo.getSpecification() );
        productDto.setProductType( productVo.getProductType() );
        productDto.setProductTypeName( productVo.getProductTypeName() );
        productDto.setProductSubType( productVo.getProductSubType() );
        productDto.setProductSubTypeName( productVo.getProductSubTypeName() );
        productDto.setBarCode( productVo.getBarCode() );
        // brandId is converted the same way as id. ProductVo fields without a setter call here,
        // such as companyId and status, do not reach the DTO.
        productDto.setBrandId( productVo.getBrandId() == null ? null : String.valueOf( productVo.getBrandId() ) );
        productDto.setProductBrandName( productVo.getProductBrandName() );
        productDto.setShowStock( productVo.getShowStock() );
        productDto.setLimitQuantity( productVo.getLimitQuantity() );
        // can_free 为 Y 时允许免费
        productDto.setCanFree( "Y".equals( productVo.getCanFree() ) );
        productDto.setOrderProdType( productVo.getOrderProdType() );

        return productDto;
    }
}
