/*
 * Turns allot header and detail DTOs into entities by pairing getters with setters; string ids go
 * through toLong, and the quantity ratio becomes text. Each method builds a new entity and leaves
 * its input unchanged.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.allot.entity.Allot;
import com.garlalin.yxy.order.domain.allot.entity.AllotDetail;
import com.garlalin.yxy.order.domain.dto.AllotDetailDto;
import com.garlalin.yxy.order.domain.dto.AllotDto;

/**
 * 空参数返回 null；字符串 id 转 Long，配额比例 Double 转字符串，明细列表不在这里复制
 */
public class AllotMapperImpl implements AllotMapper {

    @Override
    public Allot allotDto2Allot(AllotDto allotDto) {
        if ( allotDto == null ) {
            return null;
        }

        Allot allot = new Allot();

        // For example "123" becomes 123L, while null or "" becomes null; text such as "12a" makes
        // Long.parseLong throw NumberFormatException, which leaves this method.
        allot.setId( toLong( allotDto.getId() ) );
        allot.setEndDate( allotDto.getEndDate() );
        allot.setStartDate( allotDto.getStartDate() );
        allot.setSupplierId( toLong( allotDto.getSupplierId() ) );
        allot.setQuantifyAllotName( allotDto.getQuantifyAllotName() );
        // quantityShow, allotType, allotCommon and allowReassignment are passed through without
        // conversion.
        allot.setQuantityShow( allotDto.getQuantityShow() );
        allot.setAllotType( allotDto.getAllotType() );
        allot.setAllotCommon( allotDto.getAllotCommon() );
        allot.setAllowReassignment( allotDto.getAllowReassignment() );
        // A null ratio leaves the entity's field unset instead of storing the text "null"; a value
        // of 0.5 is stored as "0.5".
        if ( allotDto.getQuantityratio() != null ) {
            allot.setQuantityratio( String.valueOf( allotDto.getQuantityratio() ) );
        }
        allot.setRangeType( allotDto.getRangeType() );
        allot.setRevision( allotDto.getRevision() );
        // The creator and updater ids go through the same string-to-Long rule as the other ids.
        allot.setCreatedBy( toLong( allotDto.getCreatedBy() ) );
        allot.setCreatedTime( allotDto.getCreatedTime() );
        allot.setUpdatedBy( toLong( allotDto.getUpdatedBy() ) );
        allot.setUpdatedTime( allotDto.getUpdatedTime() );

        return allot;
    }

    @Override
    public AllotDetail allotDetailDto2AllotDetail(AllotDetailDto allotDetailDto) {
        if ( allotDetailDto == null ) {
            return null;
        }

        AllotDetail allotDetail = new AllotDetail();

        // Every id-like field of the detail uses toLong, so an empty string here is stored as
        // null.
        allotDetail.setId( toLong( allotDetailDto.getId() ) );
        allotDetail.setAllotId( toLong( allotDetailDto.getAllotId() ) );
        // quotaNumber, norms, productName and units are copied without conversion.
        allotDetail.setQuotaNumber( allotDetailDto.getQuotaNumber() );
        allotDetail.setApplyerId( toLong( allotDetailDto.getApplyerId() ) );
        allotDetail.setAreaId( toLong( allotDetailDto.getAreaId() ) );
        allotDetail.setBigareaId( toLong( allotDetailDto.getBigareaId() ) );
        allotDetail.setChannelId( toLong( allotDetailDto.getChannelId() ) );
        allotDetail.setNorms( allotDetailDto.getNorms() );
        allotDetail.setProductId( toLong( allotDetailDto.getProductId() ) );
        allotDetail.setProductName( allotDetailDto.getProductName() );
        allotDetail.setUnits( allotDetailDto.getUnits() );
        allotDetail.setRevision( allotDetailDto.getRevision() );
        allotDetail.setCreatedBy( toLong( allotDetailDto.getCreatedBy() ) );
        allotDetail.setCreatedTime( allotDetailDto.getCreatedTime() );
        allotDetail.setUpdatedBy( toLong( allotDetailDto.getUpdatedBy() ) );
        allotDetail.setUpdatedTime( allotDetailDto.getUpdatedTime() );

        return allotDetail;
    }

    /**
     * Treats null and the empty string alike as no value; any other text must be a whole number in
     * long range, or parsing fails.
     */
    private static Long toLong(String value) {
        return value == null || value.isEmpty() ? null : Long.parseLong( value );
    }
}
