/*
 * Converts between the activity entities, the add-or-update command and the activity DTOs, with
 * one independent method per source and target pair. Each method returns null for a null source;
 * otherwise it builds a new target and copies fields one by one through getters and setters. Only
 * a few fields change type on the way: revision and rule or range ids are parsed from text with
 * Long.parseLong, numeric ids are written out with String.valueOf, and product price moves between
 * text and Double. The class has no fields, so calls share nothing and may come in any order. The
 * only renaming is in the accumulate-to-track conversion.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.activity.entity.Activity;
import com.garlalin.yxy.order.domain.activity.entity.ActivityProduct;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRange;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRule;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterCash;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterQuota;
import com.garlalin.yxy.order.domain.activity.entity.IndentPartnerActivity;
import com.garlalin.yxy.order.domain.activity.entity.ManualAddActivityAccumulate;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.activity.entity.view.PartnerActInfoVo;
import com.garlalin.yxy.order.domain.dto.ActivityDto;
import com.garlalin.yxy.order.domain.dto.ActivityProductDto;
import com.garlalin.yxy.order.domain.dto.ActivityRangeDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterCashDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterQuotaDto;
import com.garlalin.yxy.order.domain.dto.IndentPartnerActivityDto;
import com.garlalin.yxy.order.domain.dto.ManualAddActivityAccumulateDto;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.PartnerActInfoDto;
import com.garlalin.yxy.order.domain.request.AddOrUpdateActivityCmd;

/**
 * Holds no state; every override builds a fresh target object on each call, so the single
 * ActivityMapper.INSTANCE can serve all callers.
 */
public class ActivityMapperImpl implements ActivityMapper {

    /**
     * This is the order-facing summary. Id, code, name, specification, the two dates and the
     * accumulate flag are copied; status, revision and audit fields stay unset on the result.
     */
    @Override
    public OrderActivityInfoDto activity2OrderActivityInfoDto(Activity activity) {
        // A null source yields null rather than an empty object, so callers must check the result;
        // the same guard opens every method in this class.
        if ( activity == null ) {
            return null;
        }

        OrderActivityInfoDto orderActivityInfoDto = new OrderActivityInfoDto();

        orderActivityInfoDto.setId( activity.getId() );
        orderActivityInfoDto.setAccumulate( activity.getAccumulate() );
        orderActivityInfoDto.setActivityCode( activity.getActivityCode() );
        orderActivityInfoDto.setActivityName( activity.getActivityName() );
        orderActivityInfoDto.setSpecification( activity.getSpecification() );
        orderActivityInfoDto.setStartDate( activity.getStartDate() );
        orderActivityInfoDto.setEndDate( activity.getEndDate() );

        return orderActivityInfoDto;
    }

    @Override
    public ActivityDto activity2Dto(Activity activity) {
        if ( activity == null ) {
            return null;
        }

        ActivityDto activityDto = new ActivityDto();

        // Unlike the order summary above, this is the full copy: revision, the four audit fields,
        // status, activity type, presell settings and supplierId are carried along with the basic
        // fields.
        activityDto.setRevision( activity.getRevision() );
        activityDto.setCreatedBy( activity.getCreatedBy() );
        activityDto.setCreatedTime( activity.getCreatedTime() );
        activityDto.setUpdatedBy( activity.getUpdatedBy() );
        activityDto.setUpdatedTime( activity.getUpdatedTime() );
        activityDto.setId( activity.getId() );
        activityDto.setActivityCode( activity.getActivityCode() );
        activityDto.setActivityName( activity.getActivityName() );
        activityDto.setSpecification( activity.getSpecification() );
        activityDto.setStatus( activity.getStatus() );
        activityDto.setStartDate( activity.getStartDate() );
        activityDto.setEndDate( activity.getEndDate() );
        activityDto.setActivityType( activity.getActivityType() );
        activityDto.setPresell( activity.getPresell() );
        activityDto.setPresellTime( activity.getPresellTime() );
        activityDto.setAccumulate( activity.getAccumulate() );
        activityDto.setSupplierId( activity.getSupplierId() );

        return activityDto;
    }

    @Override
    public Activity activityCmd2Activity(AddOrUpdateActivityCmd addOrUpdateActivityCmd) {
        if ( addOrUpdateActivityCmd == null ) {
            return null;
        }

        // The entity gets only what the command carries; createdBy, createdTime, updatedBy and
        // updatedTime are not set here and keep whatever the Activity constructor leaves.
        Activity activity = new Activity();

        // Revision arrives as text and is parsed only when present, so "7" becomes 7L and a null
        // leaves the entity's revision unset. Text such as "" or "7a" makes Long.parseLong throw
        // NumberFormatException, and no Activity is returned.
        if ( addOrUpdateActivityCmd.getRevision() != null ) {
            activity.setRevision( Long.parseLong( addOrUpdateActivityCmd.getRevision() ) );
        }
        activity.setId( addOrUpdateActivityCmd.getId() );
        activity.setActivityCode( addOrUpdateActivityCmd.getActivityCode() );
        activity.setActivityName( addOrUpdateActivityCmd.getActivityName() );
        activity.setSpecification( addOrUpdateActivityCmd.getSpecification() );
        activity.setStatus( addOrUpdateActivityCmd.getStatus() );
        activity.setStartDate( addOrUpdateActivityCmd.getStartDate() );
        activity.setEndDate( addOrUpdateActivityCmd.getEndDate() );
        activity.setActivityType( addOrUpdateActivityCmd.getActivityType() );
        activity.setPresell( addOrUpdateActivityCmd.getPresell() );
        activity.setAccumulate( addOrUpdateActivityCmd.getAccumulate() );
        activity.setSupplierId( addOrUpdateActivityCmd.getSupplierId() );
        // presellTime is copied as given and is not checked against presell or the start and end
        // dates.
        activity.setPresellTime( addOrUpdateActivityCmd.getPresellTime() );

        return activity;
    }

    @Override
    public ActivityRuleDto activityRule2Dto(ActivityRule activityRule) {
        if ( activityRule == null ) {
            return null;
        }

        ActivityRuleDto activityRuleDto = new ActivityRuleDto();

        // The numeric creator id, id and activityId become decimal strings, so 1024 becomes
        // "1024". A null skips the setter, so the DTO field stays unset instead of holding the
        // four-letter text "null" that String.valueOf gives for a null reference.
        if ( activityRule.getCreatedBy() != null ) {
            activityRuleDto.setCreatedBy( String.valueOf( activityRule.getCreatedBy() ) );
        }
        // Only the creation audit fields are carried; this method sets neither updatedBy nor
        // updatedTime on the DTO.
        activityRuleDto.setCreatedTime( activityRule.getCreatedTime() );
        if ( activityRule.getId() != null ) {
            activityRuleDto.setId( String.valueOf( activityRule.getId() ) );
        }
        activityRuleDto.setRuleType( activityRule.getRuleType() );
        if ( activityRule.getActivityId() != null ) {
            activityRuleDto.setActivityId( String.valueOf( activityRule.getActivityId() ) );
        }
        // The isOther and isDiscount flags and the rule code pass through unchanged, with no
        // defaulting when they are null.
        activityRuleDto.setIsOther( activityRule.getIsOther() );
        activityRuleDto.setIsDiscount( activityRule.getIsDiscount() );
        activityRuleDto.setRuleCode( activityRule.getRuleCode() );
        activityRuleDto.setRuleSpecification( activityRule.getRuleSpecification() );
        // The order rate and the any/all settings keep their numbers and units exactly as stored;
        // nothing checks that a number and its unit belong together.
        activityRuleDto.setOrderRateNum( activityRule.getOrderRateNum() );
        activityRuleDto.setOrderRateUnit( activityRule.getOrderRateUnit() );
        activityRuleDto.setAnyAllType( activityRule.getAnyAllType() );
        activityRuleDto.setAnyAllNum( activityRule.getAnyAllNum() );
        activityRuleDto.setAnyAllUnit( activityRule.getAnyAllUnit() );

        return activityRuleDto;
    }

    @Override
    public ActivityRangeDto activityRange2Dto(ActivityRange activityRange) {
        if ( activityRange == null ) {
            return null;
        }

        ActivityRangeDto activityRangeDto = new ActivityRangeDto();

        // The audit fields, id, businessId and businessName copy unchanged; activityId is the only
        // field that changes type, from a number to a decimal string.
        activityRangeDto.setCreatedBy( activityRange.getCreatedBy() );
        activityRangeDto.setCreatedTime( activityRange.getCreatedTime() );
        activityRangeDto.setUpdatedBy( activityRange.getUpdatedBy() );
        activityRangeDto.setUpdatedTime( activityRange.getUpdatedTime() );
        activityRangeDto.setId( activityRange.getId() );
        activityRangeDto.setBusinessId( activityRange.getBusinessId() );
        activityRangeDto.setBusinessName( activityRange.getBusinessName() );
        // A null activityId is skipped for the same reason as in activityRule2Dto, because
        // String.valueOf on a null reference would store the text "null".
        if ( activityRange.getActivityId() != null ) {
            activityRangeDto.setActivityId( String.valueOf( activityRange.getActivityId() ) );
        }
        activityRangeDto.setType( activityRange.getType() );

        return activityRangeDto;
    }

    @Override
    public ActivityProductDto activityProduct2Dto(ActivityProduct activityProduct) {
        if ( activityProduct == null ) {
            return null;
        }

        ActivityProductDto activityProductDto = new ActivityProductDto();

        activityProductDto.setId( activityProduct.getId() );
        // Unlike the rule and range DTOs, the product DTO takes id and activityId with no
        // conversion.
        activityProductDto.setActivityId( activityProduct.getActivityId() );
        activityProductDto.setProductId( activityProduct.getProductId() );
        activityProductDto.setProductName( activityProduct.getProductName() );
        activityProductDto.setProductNumber( activityProduct.getProductNumber() );
        // The entity holds price as text and the DTO as a Double, so "12.50" becomes 12.5.
        // Double.parseDouble ignores leading and trailing spaces but throws NumberFormatException
        // on text such as "" or "12,5", which aborts the whole product conversion.
        if ( activityProduct.getPrice() != null ) {
            activityProductDto.setPrice( Double.parseDouble( activityProduct.getPrice() ) );
        }
        // showInList is copied as is, so a null stays null on the DTO.
        activityProductDto.setShowInList( activityProduct.getShowInList() );

        return activityProductDto;
    }

    @Override
    public ActivityRuleParameterQuotaDto activityRuleParameterQuota2Dto(ActivityRuleParameterQuota activityRuleParameterQuota) {
        if ( activityRuleParameterQuota == null ) {
            return null;
        }

        ActivityRuleParameterQuotaDto activityRuleParameterQuotaDto = new ActivityRuleParameterQuotaDto();

        // A one-to-one copy with no type changes. The product fields and the type, unit, control,
        // operationVal and logic settings keep their stored values, and none of them is
        // interpreted here.
        activityRuleParameterQuotaDto.setId( activityRuleParameterQuota.getId() );
        activityRuleParameterQuotaDto.setActivityId( activityRuleParameterQuota.getActivityId() );
        activityRuleParameterQuotaDto.setProductId( activityRuleParameterQuota.getProductId() );
        activityRuleParameterQuotaDto.setProductName( activityRuleParameterQuota.getProductName() );
        activityRuleParameterQuotaDto.setProductNumber( activityRuleParameterQuota.getProductNumber() );
        activityRuleParameterQuotaDto.setType( activityRuleParameterQuota.getType() );
        activityRuleParameterQuotaDto.setUnit( activityRuleParameterQuota.getUnit() );
        activityRuleParameterQuotaDto.setControl( activityRuleParameterQuota.getControl() );
        activityRuleParameterQuotaDto.setOperationVal( activityRuleParameterQuota.getOperationVal() );
        activityRuleParameterQuotaDto.setLogic( activityRuleParameterQuota.getLogic() );

        return activityRuleParameterQuotaDto;
    }

    @Override
    public ActivityRuleParameterCashDto activityRuleParameterCash2Dto(ActivityRuleParameterCash activityRuleParameterCash) {
        if ( activityRuleParameterCash == null ) {
            return null;
        }

        ActivityRuleParameterCashDto activityRuleParameterCashDto = new ActivityRuleParameterCashDto();

        // A one-to-one copy of the customer fields and the free-material rate type and rate. The
        // rate is neither scaled nor validated against its type.
        activityRuleParameterCashDto.setId( activityRuleParameterCash.getId() );
        activityRuleParameterCashDto.setActivityId( activityRuleParameterCash.getActivityId() );
        activityRuleParameterCashDto.setCustomerId( activityRuleParameterCash.getCustomerId() );
        activityRuleParameterCashDto.setCustomerType( activityRuleParameterCash.getCustomerType() );
        activityRuleParameterCashDto.setCustomerName( activityRuleParameterCash.getCustomerName() );
        activityRuleParameterCashDto.setCustomerCode( activityRuleParameterCash.getCustomerCode() );
        activityRuleParameterCashDto.setFreeProdmaterialRateType( activityRuleParameterCash.getFreeProdmaterialRateType() );
        activityRuleParameterCashDto.setFreeProdmaterialRate( activityRuleParameterCash.getFreeProdmaterialRate() );

        return activityRuleParameterCashDto;
    }

    @Override
    public ManualAddActivityAccumulateDto manualAddActivityAccumulate2Dto(ManualAddActivityAccumulate activityAccumulate) {
        if ( activityAccumulate == null ) {
            return null;
        }

        ManualAddActivityAccumulateDto manualAddActivityAccumulateDto = new ManualAddActivityAccumulateDto();

        // Copies the audit fields, ids, codes and changeValue. Revision is not set here, whereas
        // manualAddActivityAccumulate2PartnerActivityTrack below does read it from the same
        // source.
        manualAddActivityAccumulateDto.setCreatedBy( activityAccumulate.getCreatedBy() );
        manualAddActivityAccumulateDto.setCreatedTime( activityAccumulate.getCreatedTime() );
        manualAddActivityAccumulateDto.setUpdatedBy( activityAccumulate.getUpdatedBy() );
        manualAddActivityAccumulateDto.setUpdatedTime( activityAccumulate.getUpdatedTime() );
        manualAddActivityAccumulateDto.setId( activityAccumulate.getId() );
        manualAddActivityAccumulateDto.setActivityId( activityAccumulate.getActivityId() );
        manualAddActivityAccumulateDto.setActivityCode( activityAccumulate.getActivityCode() );
        manualAddActivityAccumulateDto.setCompanyId( activityAccumulate.getCompanyId() );
        manualAddActivityAccumulateDto.setCompanyCode( activityAccumulate.getCompanyCode() );
        manualAddActivityAccumulateDto.setSupplierId( activityAccumulate.getSupplierId() );
        manualAddActivityAccumulateDto.setChangeValue( activityAccumulate.getChangeValue() );

        return manualAddActivityAccumulateDto;
    }

    @Override
    public ActivityRule activityRuleDto2ActivityRule(ActivityRuleDto activityRuleDto) {
        if ( activityRuleDto == null ) {
            return null;
        }

        ActivityRule activityRule = new ActivityRule();

        // The inverse of activityRule2Dto: string ids are parsed back to longs, so "1024" returns
        // 1024 and a round trip keeps the value. Text that is empty, has surrounding spaces or
        // lies outside the long range throws NumberFormatException. A null skips the setter and
        // leaves the entity field unset.
        if ( activityRuleDto.getCreatedBy() != null ) {
            activityRule.setCreatedBy( Long.parseLong( activityRuleDto.getCreatedBy() ) );
        }
        // As in the forward direction, no update audit fields are set, so a rule built from a DTO
        // carries only creation data.
        activityRule.setCreatedTime( activityRuleDto.getCreatedTime() );
        if ( activityRuleDto.getId() != null ) {
            activityRule.setId( Long.parseLong( activityRuleDto.getId() ) );
        }
        activityRule.setRuleType( activityRuleDto.getRuleType() );
        if ( activityRuleDto.getActivityId() != null ) {
            activityRule.setActivityId( Long.parseLong( activityRuleDto.getActivityId() ) );
        }
        activityRule.setIsOther( activityRuleDto.getIsOther() );
        activityRule.setIsDiscount( activityRuleDto.getIsDiscount() );
        activityRule.setRuleCode( activityRuleDto.getRuleCode() );
        activityRule.setOrderRateNum( activityRuleDto.getOrderRateNum() );
        activityRule.setOrderRateUnit( activityRuleDto.getOrderRateUnit() );
        activityRule.setAnyAllType( activityRuleDto.getAnyAllType() );
        activityRule.setAnyAllNum( activityRuleDto.getAnyAllNum() );
        activityRule.setAnyAllUnit( activityRuleDto.getAnyAllUnit() );
        // ruleSpecification is set last here and earlier in the forward method; the order of
        // setters has no effect because each one writes a separate field.
        activityRule.setRuleSpecification( activityRuleDto.getRuleSpecification() );

        return activityRule;
    }

    @Override
    public ActivityRange activityRangeDto2ActivityRange(ActivityRangeDto activityRangeDto) {
        if ( activityRangeDto == null ) {
            return null;
        }

        ActivityRange activityRange = new ActivityRange();

        // A straight copy of the audit fields and ids; only activityId needs parsing.
        activityRange.setCreatedBy( activityRangeDto.getCreatedBy() );
        activityRange.setCreatedTime( activityRangeDto.getCreatedTime() );
        activityRange.setUpdatedBy( activityRangeDto.getUpdatedBy() );
        activityRange.setUpdatedTime( activityRangeDto.getUpdatedTime() );
        activityRange.setId( activityRangeDto.getId() );
        activityRange.setBusinessId( activityRangeDto.getBusinessId() );
        // activityId is the only parsed field, so "88" becomes 88L, while "" or non-digits make
        // Long.parseLong throw and no range is returned.
        if ( activityRangeDto.getActivityId() != null ) {
            activityRange.setActivityId( Long.parseLong( activityRangeDto.getActivityId() ) );
        }
        activityRange.setType( activityRangeDto.getType() );
        activityRange.setBusinessName( activityRangeDto.getBusinessName() );

        return activityRange;
    }

    @Override
    public ActivityProduct activityProductDto2ActivityProduct(ActivityProductDto activityProductDto) {
        if ( activityProductDto == null ) {
            return null;
        }

        ActivityProduct activityProduct = new ActivityProduct();

        // id and activityId pass through without parsing, matching activityProduct2Dto.
        activityProduct.setId( activityProductDto.getId() );
        activityProduct.setActivityId( activityProductDto.getActivityId() );
        activityProduct.setProductId( activityProductDto.getProductId() );
        activityProduct.setProductNumber( activityProductDto.getProductNumber() );
        // Price goes back to text through Double's toString, so it does not always match the text
        // it started as: "12.50" comes back as "12.5", and 10000000.0 comes back as "1.0E7".
        if ( activityProductDto.getPrice() != null ) {
            activityProduct.setPrice( String.valueOf( activityProductDto.getPrice() ) );
        }
        activityProduct.setShowInList( activityProductDto.getShowInList() );
        // productName is set last, but it is the same field set in the forward direction, so names
        // survive a round trip.
        activityProduct.setProductName( activityProductDto.getProductName() );

        return activityProduct;
    }

    @Override
    public ActivityRuleParameterQuota activityRuleParameterQuotaDto2ActivityRuleParameterQuota(ActivityRuleParameterQuotaDto activityRuleParameterQuotaDto) {
        if ( activityRuleParameterQuotaDto == null ) {
            return null;
        }

        ActivityRuleParameterQuota activityRuleParameterQuota = new ActivityRuleParameterQuota();

        // The field order differs from activityRuleParameterQuota2Dto, but the same ten fields are
        // set in both directions with no type changes, so the values copied here come back
        // unchanged on a round trip.
        activityRuleParameterQuota.setId( activityRuleParameterQuotaDto.getId() );
        activityRuleParameterQuota.setActivityId( activityRuleParameterQuotaDto.getActivityId() );
        activityRuleParameterQuota.setProductName( activityRuleParameterQuotaDto.getProductName() );
        activityRuleParameterQuota.setProductNumber( activityRuleParameterQuotaDto.getProductNumber() );
        activityRuleParameterQuota.setUnit( activityRuleParameterQuotaDto.getUnit() );
        activityRuleParameterQuota.setControl( activityRuleParameterQuotaDto.getControl() );
        activityRuleParameterQuota.setOperationVal( activityRuleParameterQuotaDto.getOperationVal() );
        activityRuleParameterQuota.setLogic( activityRuleParameterQuotaDto.getLogic() );
        activityRuleParameterQuota.setType( activityRuleParameterQuotaDto.getType() );
        activityRuleParameterQuota.setProductId( activityRuleParameterQuotaDto.getProductId() );

        return activityRuleParameterQuota;
    }

    @Override
    public ActivityRuleParameterCash activityRuleParameterCashDto2ActivityRuleParameterCash(ActivityRuleParameterCashDto activityRuleParameterCashDto) {
        if ( activityRuleParameterCashDto == null ) {
            return null;
        }

        ActivityRuleParameterCash activityRuleParameterCash = new ActivityRuleParameterCash();

        // The same eight fields as activityRuleParameterCash2Dto, with no conversion, so the
        // customer fields, rate type and rate survive a round trip unchanged.
        activityRuleParameterCash.setId( activityRuleParameterCashDto.getId() );
        activityRuleParameterCash.setActivityId( activityRuleParameterCashDto.getActivityId() );
        activityRuleParameterCash.setCustomerType( activityRuleParameterCashDto.getCustomerType() );
        activityRuleParameterCash.setCustomerName( activityRuleParameterCashDto.getCustomerName() );
        activityRuleParameterCash.setCustomerCode( activityRuleParameterCashDto.getCustomerCode() );
        activityRuleParameterCash.setCustomerId( activityRuleParameterCashDto.getCustomerId() );
        activityRuleParameterCash.setFreeProdmaterialRateType( activityRuleParameterCashDto.getFreeProdmaterialRateType() );
        activityRuleParameterCash.setFreeProdmaterialRate( activityRuleParameterCashDto.getFreeProdmaterialRate() );

        return activityRuleParameterCash;
    }

    @Override
    public IndentPartnerActivityDto indentPartnerActivity2Dto(IndentPartnerActivity indentPartnerActivity) {
        if ( indentPartnerActivity == null ) {
            return null;
        }

        IndentPartnerActivityDto indentPartnerActivityDto = new IndentPartnerActivityDto();

        // Copies revision, the ids, modifyTime, initValue and the company's name and code exactly
        // as the entity holds them; none of them is converted.
        indentPartnerActivityDto.setRevision( indentPartnerActivity.getRevision() );
        indentPartnerActivityDto.setId( indentPartnerActivity.getId() );
        indentPartnerActivityDto.setActivityId( indentPartnerActivity.getActivityId() );
        indentPartnerActivityDto.setSupplierId( indentPartnerActivity.getSupplierId() );
        indentPartnerActivityDto.setCompanyId( indentPartnerActivity.getCompanyId() );
        indentPartnerActivityDto.setModifyTime( indentPartnerActivity.getModifyTime() );
        // initValue is passed through as stored; it is not combined with any other figure here.
        indentPartnerActivityDto.setInitValue( indentPartnerActivity.getInitValue() );
        indentPartnerActivityDto.setCompanyName( indentPartnerActivity.getCompanyName() );
        indentPartnerActivityDto.setCompanyCode( indentPartnerActivity.getCompanyCode() );

        return indentPartnerActivityDto;
    }

    @Override
    public PartnerActInfoDto partnerActInfoVo2Dto(PartnerActInfoVo partnerActInfoVo) {
        if ( partnerActInfoVo == null ) {
            return null;
        }

        PartnerActInfoDto partnerActInfoDto = new PartnerActInfoDto();

        // Copies the partner activity figures (prePayDel, totalGain, totalUse, hold and initValue)
        // unchanged. No total is derived or checked here, so any relation between these figures is
        // whatever the source view already holds.
        partnerActInfoDto.setRevision( partnerActInfoVo.getRevision() );
        partnerActInfoDto.setActivityId( partnerActInfoVo.getActivityId() );
        // partnerId and companyId keep their own names here, unlike the accumulate-to-track
        // conversion below, which renames them.
        partnerActInfoDto.setPartnerId( partnerActInfoVo.getPartnerId() );
        partnerActInfoDto.setActivityName( partnerActInfoVo.getActivityName() );
        partnerActInfoDto.setActivityCode( partnerActInfoVo.getActivityCode() );
        partnerActInfoDto.setCompanyId( partnerActInfoVo.getCompanyId() );
        partnerActInfoDto.setCompanyName( partnerActInfoVo.getCompanyName() );
        partnerActInfoDto.setCompanyCode( partnerActInfoVo.getCompanyCode() );
        partnerActInfoDto.setPrePayDel( partnerActInfoVo.getPrePayDel() );
        partnerActInfoDto.setTotalGain( partnerActInfoVo.getTotalGain() );
        partnerActInfoDto.setTotalUse( partnerActInfoVo.getTotalUse() );
        partnerActInfoDto.setHold( partnerActInfoVo.getHold() );
        partnerActInfoDto.setInitValue( partnerActInfoVo.getInitValue() );

        return partnerActInfoDto;
    }

    @Override
    public PartnerActivityTrack manualAddActivityAccumulate2PartnerActivityTrack(ManualAddActivityAccumulate activityAccumulate) {
        if ( activityAccumulate == null ) {
            return null;
        }

        PartnerActivityTrack partnerActivityTrack = new PartnerActivityTrack();

        // This applies the renaming declared on the interface: the accumulate's companyId becomes
        // the track's partnerId, and its supplierId becomes the track's companyId. For example,
        // companyId 501 with supplierId 9 gives a track with partnerId 501 and companyId 9.
        partnerActivityTrack.setPartnerId( activityAccumulate.getCompanyId() );
        partnerActivityTrack.setCompanyId( activityAccumulate.getSupplierId() );
        // Unlike manualAddActivityAccumulate2Dto, revision is read from the accumulate and carried
        // over along with the four audit fields.
        partnerActivityTrack.setRevision( activityAccumulate.getRevision() );
        partnerActivityTrack.setCreatedBy( activityAccumulate.getCreatedBy() );
        partnerActivityTrack.setCreatedTime( activityAccumulate.getCreatedTime() );
        partnerActivityTrack.setUpdatedBy( activityAccumulate.getUpdatedBy() );
        partnerActivityTrack.setUpdatedTime( activityAccumulate.getUpdatedTime() );
        // The track reuses the accumulate's id and activityId unchanged. activityCode and
        // companyCode are not set on the track by this method.
        partnerActivityTrack.setId( activityAccumulate.getId() );
        partnerActivityTrack.setActivityId( activityAccumulate.getActivityId() );
        // changeValue passes through as the accumulate holds it, with no sign or range check.
        partnerActivityTrack.setChangeValue( activityAccumulate.getChangeValue() );

        return partnerActivityTrack;
    }
}
