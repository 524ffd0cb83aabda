/*
 * Turns a price adjustment header DTO and a price adjustment detail DTO into their entities by
 * calling each setter with the matching getter. Each method builds a new entity, and the two
 * methods share no state.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjdetail;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;

/**
 * 空参数返回 null；两边属性类型相同，不做转换；明细列表不在这里复制
 */
public class AdjustMapperImpl implements AdjustMapper {

    @Override
    public PriceAdjust priceAdjustDto2PriceAdjust(PriceAdjustDto priceAdjustDto) {
        if ( priceAdjustDto == null ) {
            return null;
        }

        // Properties of the entity that are not set below keep their constructor defaults.
        PriceAdjust priceAdjust = new PriceAdjust();

        // The DTO's id is copied unchanged, so the entity keeps whatever id the caller supplied,
        // including null.
        priceAdjust.setId( priceAdjustDto.getId() );
        priceAdjust.setAdjustmentName( priceAdjustDto.getAdjustmentName() );
        priceAdjust.setSupplierId( priceAdjustDto.getSupplierId() );
        priceAdjust.setStartDate( priceAdjustDto.getStartDate() );
        priceAdjust.setEndDate( priceAdjustDto.getEndDate() );
        priceAdjust.setControlScope( priceAdjustDto.getControlScope() );
        // revision and the four created and updated fields are copied from the DTO as they are;
        // nothing here sets them from the clock or the current user.
        priceAdjust.setRevision( priceAdjustDto.getRevision() );
        priceAdjust.setCreatedBy( priceAdjustDto.getCreatedBy() );
        priceAdjust.setCreatedTime( priceAdjustDto.getCreatedTime() );
        priceAdjust.setUpdatedBy( priceAdjustDto.getUpdatedBy() );
        // Fields are copied in no required order; each setter is independent.
        priceAdjust.setUpdatedTime( priceAdjustDto.getUpdatedTime() );

        return priceAdjust;
    }

    @Override
    public PriceAdjdetail priceAdjdetailDto2PriceAdjdetail(PriceAdjdetailDto priceAdjdetailDto) {
        if ( priceAdjdetailDto == null ) {
            return null;
        }

        // A new detail entity is built on each call; the input DTO is not changed.
        PriceAdjdetail priceAdjdetail = new PriceAdjdetail();

        priceAdjdetail.setId( priceAdjdetailDto.getId() );
        // adjustmentId links the detail to its header, and is copied unchanged without any check
        // that the header exists.
        priceAdjdetail.setAdjustmentId( priceAdjdetailDto.getAdjustmentId() );
        priceAdjdetail.setCustomerId( priceAdjdetailDto.getCustomerId() );
        priceAdjdetail.setProductId( priceAdjdetailDto.getProductId() );
        priceAdjdetail.setStartDate( priceAdjdetailDto.getStartDate() );
        priceAdjdetail.setEndDate( priceAdjdetailDto.getEndDate() );
        // discount, markup, price and coefficient are all copied side by side; no value is derived
        // from another here.
        priceAdjdetail.setDiscount( priceAdjdetailDto.getDiscount() );
        priceAdjdetail.setMarkup( priceAdjdetailDto.getMarkup() );
        // numberFrom and numberTo are copied as they are, with no check that the range is in
        // order.
        priceAdjdetail.setNumberFrom( priceAdjdetailDto.getNumberFrom() );
        priceAdjdetail.setNumberTo( priceAdjdetailDto.getNumberTo() );
        priceAdjdetail.setPrice( priceAdjdetailDto.getPrice() );
        priceAdjdetail.setAdjustMode( priceAdjdetailDto.getAdjustMode() );
        priceAdjdetail.setAdjustType( priceAdjdetailDto.getAdjustType() );
        priceAdjdetail.setCoefficient( priceAdjdetailDto.getCoefficient() );
        priceAdjdetail.setCoefficientType( priceAdjdetailDto.getCoefficientType() );
        priceAdjdetail.setCurrency( priceAdjdetailDto.getCurrency() );
        priceAdjdetail.setRemark( priceAdjdetailDto.getRemark() );
        // areaId, bigareaId and channelId are copied unchanged, null included.
        priceAdjdetail.setAreaId( priceAdjdetailDto.getAreaId() );
        priceAdjdetail.setBigareaId( priceAdjdetailDto.getBigareaId() );
        priceAdjdetail.setChannelId( priceAdjdetailDto.getChannelId() );
        priceAdjdetail.setRevision( priceAdjdetailDto.getRevision() );
        priceAdjdetail.setCreatedBy( priceAdjdetailDto.getCreatedBy() );
        priceAdjdetail.setCreatedTime( priceAdjdetailDto.getCreatedTime() );
        priceAdjdetail.setUpdatedBy( priceAdjdetailDto.getUpdatedBy() );
        // Audit fields are copied last, in the same way as on the header.
        priceAdjdetail.setUpdatedTime( priceAdjdetailDto.getUpdatedTime() );

        return priceAdjdetail;
    }
}
