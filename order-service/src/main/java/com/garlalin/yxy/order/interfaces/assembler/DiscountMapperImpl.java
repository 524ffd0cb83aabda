/*
 * Turns a discount request into a Discount entity, and an AvailableDiscount with its details into
 * a response DTO. The second path maps the detail list through a list helper, which maps each
 * element with the single-detail helper, so nesting is handled by those two protected methods.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.discount.entity.AvailableDiscount;
import com.garlalin.yxy.order.domain.discount.entity.AvailableDiscountDetail;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscount;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDetailDto;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;

import java.util.ArrayList;
import java.util.List;

public class DiscountMapperImpl implements DiscountMapper {

    @Override
    public Discount discountCmd2Discount(AddOrUpdateDiscount cmd) {
        if ( cmd == null ) {
            return null;
        }

        Discount discount = new Discount();

        // id and revision come from the request unchanged, so the entity carries whatever the
        // caller sent, null included.
        discount.setId( cmd.getId() );
        discount.setRevision( cmd.getRevision() );
        discount.setOaApplyId( cmd.getOaApplyId() );
        discount.setTotalAmount( cmd.getTotalAmount() );
        discount.setApplierId( cmd.getApplierId() );
        // Dates, limit rate and strategy are passed through with no range or order checks.
        discount.setStartDate( cmd.getStartDate() );
        discount.setEndDate( cmd.getEndDate() );
        discount.setDiscountType( cmd.getDiscountType() );
        discount.setDiscountStrategy( cmd.getDiscountStrategy() );
        discount.setLimitRate( cmd.getLimitRate() );
        discount.setApplyNo( cmd.getApplyNo() );
        discount.setExpenseType( cmd.getExpenseType() );
        discount.setApproveTime( cmd.getApproveTime() );
        discount.setSource( cmd.getSource() );
        discount.setApplyPerson( cmd.getApplyPerson() );
        discount.setApplyDepartment( cmd.getApplyDepartment() );
        discount.setApplyReason( cmd.getApplyReason() );
        discount.setPriorityDate( cmd.getPriorityDate() );
        // updateRemark is copied last; fields of the entity not set above keep their defaults.
        discount.setUpdateRemark( cmd.getUpdateRemark() );

        return discount;
    }

    @Override
    public AvailableDiscountDto discountDo2Dto(AvailableDiscount availableDiscount) {
        if ( availableDiscount == null ) {
            return null;
        }

        AvailableDiscountDto availableDiscountDto = new AvailableDiscountDto();

        availableDiscountDto.setDiscountType( availableDiscount.getDiscountType() );
        availableDiscountDto.setDiscountTypeName( availableDiscount.getDiscountTypeName() );
        availableDiscountDto.setTotalAmount( availableDiscount.getTotalAmount() );
        // The detail list is rebuilt as a new list of DTOs, not passed through, so the response
        // does not share the entity's list.
        availableDiscountDto.setAvailableDiscountDetails( availableDiscountDetailListToDtoList( availableDiscount.getAvailableDiscountDetails() ) );

        return availableDiscountDto;
    }

    /**
     * Copies subType, subTypeName and limitAmount of one detail; a null detail gives null.
     */
    protected AvailableDiscountDetailDto availableDiscountDetailToDto(AvailableDiscountDetail detail) {
        if ( detail == null ) {
            return null;
        }

        AvailableDiscountDetailDto availableDiscountDetailDto = new AvailableDiscountDetailDto();

        availableDiscountDetailDto.setSubType( detail.getSubType() );
        availableDiscountDetailDto.setSubTypeName( detail.getSubTypeName() );
        availableDiscountDetailDto.setLimitAmount( detail.getLimitAmount() );

        return availableDiscountDetailDto;
    }

    protected List<AvailableDiscountDetailDto> availableDiscountDetailListToDtoList(List<AvailableDiscountDetail> list) {
        // A null list gives null, not an empty list; an empty list gives a new empty list.
        if ( list == null ) {
            return null;
        }

        // Sized to the source list, since exactly one element is added for each source element.
        List<AvailableDiscountDetailDto> dtoList = new ArrayList<>( list.size() );
        for ( AvailableDiscountDetail availableDiscountDetail : list ) {
            // Order is kept and null elements stay in place; for example a list of one detail
            // followed by null maps to one DTO followed by null.
            dtoList.add( availableDiscountDetailToDto( availableDiscountDetail ) );
        }

        return dtoList;
    }
}
