package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.discountDeduction.entity.DiscountDeductionRecord;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscountDeduction;

public class DiscountDeductionMapperImpl implements DiscountDeductionMapper{

    @Override
    public DiscountDeductionRecord AddOrUpdateDiscountD2DicountD(AddOrUpdateDiscountDeduction vo) {
        // A null request maps to a null record rather than an empty one.
        if ( vo == null ) {
            return null;
        }

        DiscountDeductionRecord discountDeductionRecord = new DiscountDeductionRecord();

        // Every other field is copied as-is, without conversion or defaults.
        discountDeductionRecord.setRevision( vo.getRevision() );
        discountDeductionRecord.setCreatedBy( vo.getCreatedBy() );
        discountDeductionRecord.setCreatedTime( vo.getCreatedTime() );
        discountDeductionRecord.setUpdatedBy( vo.getUpdatedBy() );
        discountDeductionRecord.setUpdatedTime( vo.getUpdatedTime() );
        discountDeductionRecord.setDiscountId( vo.getDiscountId() );
        discountDeductionRecord.setBusinessId( vo.getBusinessId() );
        // The amount arrives as text. A null amount leaves the record's amount unset, but blank or
        // non-numeric text makes Double.parseDouble throw NumberFormatException.
        if ( vo.getDeductionAmount() != null ) {
            discountDeductionRecord.setDeductionAmount( Double.parseDouble( vo.getDeductionAmount() ) );
        }
        discountDeductionRecord.setState( vo.getState() );
        discountDeductionRecord.setUsedTime( vo.getUsedTime() );

        return discountDeductionRecord;
    }
}
