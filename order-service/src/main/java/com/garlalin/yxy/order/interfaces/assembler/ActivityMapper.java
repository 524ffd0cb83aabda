/*
 * Declares the conversions between the activity domain entities, the add-or-update command and the
 * activity DTOs, and exposes one shared instance of the implementing class. Most conversions copy
 * properties that have the same name on both sides. Where the two sides name a field differently,
 * the mapping is spelled out by annotation, as for the partner activity track. Callers reach every
 * conversion through INSTANCE, and the implementation keeps no state between calls.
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

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ActivityMapper {

    /**
     * Mappers.getMapper loads the class named after this interface with the Impl suffix from the
     * same package, here ActivityMapperImpl, so renaming or moving either type breaks this lookup
     * when the interface is initialised.
     */
    ActivityMapper INSTANCE = Mappers.getMapper(ActivityMapper.class);

    OrderActivityInfoDto activity2OrderActivityInfoDto(Activity activity);

    ActivityDto activity2Dto(Activity activity);

    /**
     * The command carries revision as text and the entity holds it as a long, so the
     * implementation parses it; a non-numeric revision makes this conversion throw.
     */
    Activity activityCmd2Activity(AddOrUpdateActivityCmd addOrUpdateActivityCmd);

    ActivityRuleDto activityRule2Dto(ActivityRule activityRule);

    ActivityRangeDto activityRange2Dto(ActivityRange activityRange);

    ActivityProductDto activityProduct2Dto(ActivityProduct activityProduct);

    ActivityRuleParameterQuotaDto activityRuleParameterQuota2Dto(ActivityRuleParameterQuota activityRuleParameterQuota);

    ActivityRuleParameterCashDto activityRuleParameterCash2Dto(ActivityRuleParameterCash activityRuleParameterCash);

    ManualAddActivityAccumulateDto manualAddActivityAccumulate2Dto(ManualAddActivityAccumulate activityAccumulate);

    /**
     * The rule DTO holds its ids as strings, and this direction parses them back to longs.
     */
    ActivityRule activityRuleDto2ActivityRule(ActivityRuleDto activityRuleDto);

    ActivityRange activityRangeDto2ActivityRange(ActivityRangeDto activityRangeDto);

    ActivityProduct activityProductDto2ActivityProduct(ActivityProductDto activityProductDto);

    ActivityRuleParameterQuota activityRuleParameterQuotaDto2ActivityRuleParameterQuota(ActivityRuleParameterQuotaDto activityRuleParameterQuotaDto);

    ActivityRuleParameterCash activityRuleParameterCashDto2ActivityRuleParameterCash(ActivityRuleParameterCashDto activityRuleParameterCashDto);

    IndentPartnerActivityDto indentPartnerActivity2Dto(IndentPartnerActivity indentPartnerActivity);

    PartnerActInfoDto partnerActInfoVo2Dto(PartnerActInfoVo partnerActInfoVo);

    /**
     * Without these two mappings the accumulate's companyId would land in the track's companyId;
     * here it becomes partnerId instead, and supplierId becomes companyId.
     */
    @Mappings({
            @Mapping(source = "companyId", target = "partnerId"),
            @Mapping(source = "supplierId", target = "companyId")
    })
    PartnerActivityTrack manualAddActivityAccumulate2PartnerActivityTrack(ManualAddActivityAccumulate activityAccumulate);
}
