/*
 * MapStruct contract that turns a ProductVo into the ProductDto sent to callers; INSTANCE is the
 * shared mapper from Mappers.getMapper.
 */
package com.garlalin.yxy.maindata.interfaces.assembler;

import com.garlalin.yxy.maindata.domain.product.entity.view.ProductVo;
import com.garlalin.yxy.maindata.dto.response.ProductDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ProductMapper {
    ProductMapper INSTANCE = Mappers.getMapper( ProductMapper.class );

    ProductDto productVo2Dto(ProductVo productVo);
}
