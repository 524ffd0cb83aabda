/*
 * Copies an AddOrUpdateDiscountDeduction request into a new DiscountDeductionRecord field by
 * field, and returns null for a null request.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.discount.entity.DiscountDeductionRecord;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscountDeduction;

import java.math.BigDecimal;

public class DiscountDeductionMapperImpl implements DiscountDeductionMapper{

    @Override
    public DiscountDeductionRecord addOrUpdateDiscountDeduction2DiscountDeductionRecord(AddOrUpdateDiscountDeduction vo) {
        if ( vo == null ) {
            return null;
        }

        // A new record is built on each call, so any record field not set below keeps its default
        // value.
        DiscountDeductionRecord discountDeductionRecord = new DiscountDeductionRecord();

        // The revision and audit fields pass through unchanged, with no values filled in here.
        discountDeductionRecord.setRevision( vo.getRevision() );
        discountDeductionRecord.setCreatedBy( vo.getCreatedBy() );
        discountDeductionRecord.setCreatedTime( vo.getCreatedTime() );
        discountDeductionRecord.setUpdatedBy( vo.getUpdatedBy() );
        discountDeductionRecord.setUpdatedTime( vo.getUpdatedTime() );
        discountDeductionRecord.setDiscountId( vo.getDiscountId() );
        // The names differ here: the request's business id becomes the record's bill number.
        discountDeductionRecord.setBillNo( vo.getBusinessId() );
        // The amount arrives as text. A null amount leaves the record's amount unset, but blank or
        // non-numeric text makes new BigDecimal throw NumberFormatException.
        if ( vo.getDeductionAmount() != null ) {
            discountDeductionRecord.setDeductionAmount( new BigDecimal( vo.getDeductionAmount() ) );
        }
        // The request's state is stored as the record's deduction type.
        discountDeductionRecord.setDeductionType( vo.getState() );
        discountDeductionRecord.setUsedTime( vo.getUsedTime() );

        return discountDeductionRecord;
    }
}
