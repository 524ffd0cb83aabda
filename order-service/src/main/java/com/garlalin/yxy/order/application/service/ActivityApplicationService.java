/*
 * Serves the activity configuration API. Query methods load domain entities, map them to DTOs and
 * fill in display names from the remote user, region and company services and from rule-type
 * dictionary lookups. Save methods map command DTOs back to entities and write them through the
 * domain service. An activity is a header row plus child rows for rules, ranges and products, and
 * for either cash parameters (type "1") or quota parameters (type "2"). A second area handles
 * per-partner activity balances: validated spreadsheet imports, manual history entries written as
 * valid tracks, and paged views that compute remaining prepayment, accumulated history and a
 * return flag.
 */
package com.garlalin.yxy.order.application.service;

import com.alibaba.fastjson.JSONObject;
import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.RegionApi;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.maindata.dto.response.RegionDto;
import com.garlalin.yxy.order.api.ActivityApi;
import com.garlalin.yxy.order.domain.activity.entity.Activity;
import com.garlalin.yxy.order.domain.activity.entity.ActivityProduct;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRange;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRule;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterCash;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterQuota;
import com.garlalin.yxy.order.domain.activity.entity.Constant;
import com.garlalin.yxy.order.domain.activity.entity.IndentPartnerActivity;
import com.garlalin.yxy.order.domain.activity.entity.ManualAddActivityAccumulate;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.activity.entity.view.PartnerActInfoVo;
import com.garlalin.yxy.order.domain.activity.service.ActivityDomainService;
import com.garlalin.yxy.order.domain.activity.service.ActivityQueryService;
import com.garlalin.yxy.order.domain.activityDictionary.service.ActivityDictionaryDomainService;
import com.garlalin.yxy.order.domain.activityRuleType.service.ActivityRuleTypeQueryService;
import com.garlalin.yxy.order.domain.dto.ActivityDto;
import com.garlalin.yxy.order.domain.dto.ActivityProductDto;
import com.garlalin.yxy.order.domain.dto.ActivityRangeDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterCashDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterQuotaDto;
import com.garlalin.yxy.order.domain.dto.IndentPartnerActivityDto;
import com.garlalin.yxy.order.domain.dto.ManualAddActivityAccumulateDto;
import com.garlalin.yxy.order.domain.dto.PartnerActInfoDto;
import com.garlalin.yxy.order.domain.request.ActivityQuery;
import com.garlalin.yxy.order.domain.request.AddOrUpdateActivityCmd;
import com.garlalin.yxy.order.domain.request.AddOrUpdateIndentPartnerActivityCmd;
import com.garlalin.yxy.order.domain.request.IndentPartnerActivityQuery;
import com.garlalin.yxy.order.domain.request.ManualAddActivityAccumulateQuery;
import com.garlalin.yxy.order.domain.vo.PartnerActivityVo;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.ActivityMapper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.json.JSONArray;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* 活动配置-app
**/
@Service
@org.apache.dubbo.config.annotation.Service
public class ActivityApplicationService implements ActivityApi {

    /**
     * Local query and domain services. Reads go through the query service and writes through the
     * domain service.
     */
    @Autowired
    private ActivityQueryService activityQueryService;

    @Autowired
    private ActivityDomainService activityDomainService;

    @Autowired
    private ActivityDictionaryDomainService activityDictionaryDomainService;
    @Autowired
    private ActivityRuleTypeQueryService  activityRuleTypeQueryService;

    /**
     * Remote Dubbo references. Every display name for a user, company or region in this class
     * costs one call through these, once per row mapped.
     */
    @Reference
    UserApi userApplicationService;
    @Reference
    RegionApi regionApplicationService;
    @Reference
    CompanyApi companyApplicationService;

    /**
     * Maps one page of activities to DTOs and keeps the page metadata through transformData. Each
     * row triggers a remote user lookup for the creator's name, so a page of 20 rows makes 20 user
     * calls.
     */
    public Page<ActivityDto> queryActivityPage(ActivityQuery query) {
        Page<Activity> page = activityQueryService.queryActivityPage(query);
        List<ActivityDto> collect = page.getData().stream().map(e -> {
            ActivityDto activityDto = ActivityMapper.INSTANCE.activity2Dto(e);
            activityDto.setCreatedByName(userApplicationService.queryUser(String.valueOf(activityDto.getCreatedBy())).getUserName());
            return activityDto;
        }).collect(Collectors.toList());
        Page<ActivityDto> activityDtoPage = page.transformData(collect);
        return activityDtoPage;
    }

    /**
     * Builds the full detail view of one activity. It loads the header and then each child
     * collection by the same id. Every child collection is loaded with the id from the query, not
     * the id on the loaded entity.
     */
    public ActivityDto queryActivity(ActivityQuery query) {
        Activity activity = activityQueryService.queryActivityById(query.getId());
        ActivityDto activityDto = ActivityMapper.INSTANCE.activity2Dto(activity);

        //活动规则
        List<ActivityRule> activityRule = activityQueryService.queryActivityRuleByActivityId(query.getId());
        List<ActivityRuleDto> activityRuleDtos = activityRule.stream().map(e -> {
           ActivityRuleDto dto =  ActivityMapper.INSTANCE.activityRule2Dto(e);
           // Each optional code is turned into its display value only when present. Both unit
           // fields are resolved against the "UNIT2" dictionary, while the group type uses
           // "GROUP".
           if(Beans.isNotEmpty(dto.getAnyAllType())){ //组合类型
               dto.setAnyAllTypeName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("GROUP",dto.getAnyAllType()).getVal());
           }
            if(Beans.isNotEmpty(dto.getAnyAllUnit())){ //单位1
                dto.setAnyAllUnitName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("UNIT2",dto.getAnyAllUnit()).getVal());
            }
            if(Beans.isNotEmpty(dto.getOrderRateUnit())){ //单位2
                dto.setOrderRateUnitName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("UNIT2",dto.getOrderRateUnit()).getVal());
            }
            // Unlike the page query, the creator id is passed to the user service without
            // String.valueOf.
            dto.setCreatedByName(userApplicationService.queryUser(dto.getCreatedBy()).getUserName());
            return dto;
        }).collect(Collectors.toList());

        activityDto.setActivityRuleDtos(activityRuleDtos);

        //活动范围
        List<ActivityRange> activityRanges = activityQueryService.queryActivityRangeByActivityId(query.getId());
        List<ActivityRangeDto> activityRangeDtos = activityRanges.stream().map(e -> {
            ActivityRangeDto activityRangeDto = ActivityMapper.INSTANCE.activityRange2Dto(e);
            // Range type "4" names the business id as a company. Every other type is resolved as a
            // region, so an unknown type still goes to the region service.
            if("4".equals(activityRangeDto.getType())){
                CompanyDto companyDto = companyApplicationService.queryCompanyById(String.valueOf(e.getBusinessId()));
                activityRangeDto.setBusinessName(companyDto.getCompanyName());
            }else{
                RegionDto regionDto = regionApplicationService.lookAndEditRegion(String.valueOf(e.getBusinessId()));
                activityRangeDto.setBusinessName(regionDto.getRegionName());
            }
            return activityRangeDto;
        }).collect(Collectors.toList());

        activityDto.setActivityRangeDtos(activityRangeDtos);

        //活动参数定额
        if("2".equals(activityDto.getActivityType())){
            List<ActivityRuleParameterQuota> activityRuleParameterQuotas = activityQueryService.queryActivityRuleParameterQuotaByActivityId(query.getId());
            List<ActivityRuleParameterQuotaDto> activityRuleParameterQuotaDtos = activityRuleParameterQuotas.stream().map(e -> {
                ActivityRuleParameterQuotaDto dto = ActivityMapper.INSTANCE.activityRuleParameterQuota2Dto(e);
                // Each of the four quota codes is resolved against its own dictionary type (TYPE,
                // UNIT, CONTROL, LOGIC) by calling getVal on the lookup result.
                dto.setTypeName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("TYPE",dto.getType()).getVal());
                dto.setUnitName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("UNIT",dto.getUnit()).getVal());
                dto.setControlName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("CONTROL",dto.getControl()).getVal());
                dto.setLogicName(activityRuleTypeQueryService.queryActivityRuleBytypeAndName("LOGIC",dto.getLogic()).getVal());

                return dto;
                }).collect(Collectors.toList());

            activityDto.setActivityRuleParameterQuotaDtos(activityRuleParameterQuotaDtos);
        }else if("1".equals(activityDto.getActivityType())){
            List<ActivityRuleParameterCash> activityRuleParameterCashes = activityQueryService.queryActivityRuleParameterCashByActivityId(query.getId());
            List<ActivityRuleParameterCashDto> activityRuleParameterCashDtos = activityRuleParameterCashes.stream().map(e -> {
                ActivityRuleParameterCashDto dto = ActivityMapper.INSTANCE.activityRuleParameterCash2Dto(e);
                return dto;
            }).collect(Collectors.toList());

            activityDto.setActivityRuleParameterCashDtos(activityRuleParameterCashDtos);
        }

        //品项
        List<ActivityProduct> activityProducts = activityQueryService.queryActivityProductByActivityId(query.getId());
        List<ActivityProductDto> activityProductDtos = activityProducts.stream().map(e -> {
            ActivityProductDto activityProductDto = ActivityMapper.INSTANCE.activityProduct2Dto(e);
            return activityProductDto;
        }).collect(Collectors.toList());

        activityDto.setActivityProductDtos(activityProductDtos);

        return activityDto;
    }

    /**
     * Plain page mapping of manual accumulation records, with no name enrichment.
     */
    public Page<ManualAddActivityAccumulateDto> queryActivityAccumulatePage(ManualAddActivityAccumulateQuery query) {
        Page<ManualAddActivityAccumulate> page = activityQueryService.queryActivityAccumulatePage(query);
        List<ManualAddActivityAccumulateDto> collect = page.getData().stream().map(e -> {
            ManualAddActivityAccumulateDto manualAddActivityAccumulateDto = ActivityMapper.INSTANCE.manualAddActivityAccumulate2Dto(e);
            return manualAddActivityAccumulateDto;
        }).collect(Collectors.toList());
        Page<ManualAddActivityAccumulateDto> dtoPage = page.transformData(collect);
        return dtoPage;
    }

    /**
     * Creates the activity when the command has no id and otherwise updates it. In both cases the
     * child rows are then written from the command lists. On update, existing children are deleted
     * first, so the command must carry the complete set of rules, ranges, products and parameters.
     */
    public void saveOrUpdateActivity(AddOrUpdateActivityCmd cmd) {

        Activity activity = ActivityMapper.INSTANCE.activityCmd2Activity(cmd);
        if(Beans.isEmpty(cmd.getId())){
            // The generated code is "TP" followed by the current time to the second. For example,
            // a save at 09:05:03 on some day yields "TP" plus yyyyMMdd plus "090503", so two
            // creations in the same second get the same code.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            activity.setActivityCode("TP"+sdf.format(new Date()));
            // Long.valueOf throws NumberFormatException when the user id is null or not numeric.
            // That exception stops the save before anything is written.
            activity.init(Long.valueOf(cmd.getcUUserId()));
            activityDomainService.saveActivity(activity);
            activityQueryService.setPartner(cmd);
        }else{
            activityDomainService.updateActivity(activity);

            activityDomainService.deleteActivityRule(activity.getId());
            activityDomainService.deleteActivityRange(activity.getId());
            // Only the parameter table matching the command's activity type is cleared, the same
            // table that is refilled further down.
            if("1".equals(cmd.getActivityType())){
                activityDomainService.deleteActivityRuleParameterCash(activity.getId());
            }else if("2".equals(cmd.getActivityType())){
                activityDomainService.deleteActivityRuleParameterQuota(activity.getId());
            }
            activityDomainService.deleteActivityProduct(activity.getId());
        }

        //规则
        List<ActivityRuleDto> activityRuleDtos = cmd.getActivityRuleDtos();
        // The map-then-collect pattern is used as a loop. The collected list is discarded, but the
        // terminal collect is what actually runs the saves; removing it would persist nothing.
        // Each child is linked through activity.getId().
        activityRuleDtos.stream().map(e -> {
            ActivityRule activityRule = ActivityMapper.INSTANCE.activityRuleDto2ActivityRule(e);
            activityRule.init(Long.valueOf(cmd.getcUUserId()));
            activityRule.setActivityId(activity.getId());
            activityDomainService.saveActivityRule(activityRule);
            return activityRule;
        }).collect(Collectors.toList());


        //活动范围
        List<ActivityRangeDto> activityRangeDtos = cmd.getActivityRangeDtos();
        activityRangeDtos.stream().map(e -> {
            ActivityRange activityRange = ActivityMapper.INSTANCE.activityRangeDto2ActivityRange(e);
            activityRange.init(Long.valueOf(cmd.getcUUserId()));
            activityRange.setActivityId(activity.getId());
            activityDomainService.saveActivityRange(activityRange);
            return activityRange;
        }).collect(Collectors.toList());

        // Parameter rows are inserted only for type "1" (cash) or "2" (quota). A command of any
        // other type saves rules, ranges and products but no parameters.
        if("1".equals(cmd.getActivityType())){
            cmd.getActivityRuleParameterCashDtos().stream().map(e -> {
                ActivityRuleParameterCash activityRuleParameterCash = ActivityMapper.INSTANCE.activityRuleParameterCashDto2ActivityRuleParameterCash(e);
                activityRuleParameterCash.init(Long.valueOf(cmd.getcUUserId()));
                activityRuleParameterCash.setActivityId(activity.getId());
                activityDomainService.saveActivityRuleParameterCash(activityRuleParameterCash);
                return e;
            }).collect(Collectors.toList());
        }else if("2".equals(cmd.getActivityType())){
            cmd.getActivityRuleParameterQuotaDtos().stream().map(e -> {
                ActivityRuleParameterQuota activityRuleParameterQuota = ActivityMapper.INSTANCE.activityRuleParameterQuotaDto2ActivityRuleParameterQuota(e);
                activityRuleParameterQuota.init(Long.valueOf(cmd.getcUUserId()));
                activityRuleParameterQuota.setActivityId(activity.getId());
                activityDomainService.saveActivityRuleParameterQuota(activityRuleParameterQuota);
                return e;
            }).collect(Collectors.toList());
        }

        //品项
        List<ActivityProductDto> activityProductDtos = cmd.getActivityProductDtos();
        activityProductDtos.stream().map(e -> {
            ActivityProduct activityProduct = ActivityMapper.INSTANCE.activityProductDto2ActivityProduct(e);
            activityProduct.init(Long.valueOf(cmd.getcUUserId()));
            activityProduct.setActivityId(activity.getId());
            activityDomainService.saveActivityProduct(activityProduct);
            return e;
        }).collect(Collectors.toList());
    }

    /**
     * Builds one nested rule map and appends it to ruleList. Condition entries sit under tjParam,
     * product privileges under zpParam, and selected ranges plus channel, district, region and
     * partner under fwParam. Each of these is a one-element list wrapping a map.
     */
    private void setRuleList(List<Map<String, Object>> ruleList,AddOrUpdateActivityCmd cmd) {
        List<String> listCondition = new ArrayList<String>();
        List<String> listPrivilege = new ArrayList<String>();

        List<Map<String, Object>> ruleCondition = null;
        Map<String, Object> ruleInfo = new HashMap();
        // Type "1" reads the cash parameter list. Every other type reads the quota list, which
        // calls the rule-type service twice per entry to turn the TYPE and UNIT values back into
        // names.
        if("1".equals(cmd.getActivityType())) {
            List<ActivityRuleParameterCashDto> activityRuleParameterCashDtos = cmd.getActivityRuleParameterCashDtos();
            ruleCondition = activityRuleParameterCashDtos.stream().map(e -> {
                Map<String, Object> map = new HashMap<>();
                map.put("type", e.getCustomerTypeName());
                map.put("rule_conditionType", e.getCustomerType());
                map.put("productName", e.getCustomerTypeName());
                map.put("upperLimit", e.getCustomerCode());
                map.put("rule_productCode", e.getCustomerId());
                map.put("unit", e.getFreeProdmaterialRateTypeName());
                map.put("rule_company", e.getFreeProdmaterialRateType());
                map.put("rule_operationVal", e.getFreeProdmaterialRate());
                return map;
            }).collect(Collectors.toList());
        }else{
            List<ActivityRuleParameterQuotaDto> activityRuleParameterQuotaDtos = cmd.getActivityRuleParameterQuotaDtos();
            ruleCondition = activityRuleParameterQuotaDtos.stream().map(e -> {
                Map<String, Object> map = new HashMap<>();
                map.put("type", e.getType());
                map.put("rule_conditionType", activityRuleTypeQueryService.queryActivityRuleBytypeAndval("TYPE",e.getType()).getName());
                map.put("productName", e.getProductName());
                map.put("control", e.getControlName());
                map.put("rule_operation", e.getControl());
                map.put("rule_productCode", e.getProductNumber());
                map.put("rule_operationVal", e.getOperationVal());
                map.put("unit", e.getUnit());
                map.put("rule_company", activityRuleTypeQueryService.queryActivityRuleBytypeAndval("UNIT",e.getUnit()).getName());

                return map;
            }).collect(Collectors.toList());
        }

        Map<String,Object> tjMap = new HashMap<>();
        tjMap.put("tjList",ruleCondition);

        List<Object> tjParam = new ArrayList<>();
        tjParam.add(tjMap);
        ruleInfo.put("tjParam", tjParam);

        List<ActivityProductDto> activityProductDtos = cmd.getActivityProductDtos();
        //活动特权
        List<Map<String, Object>> rulePrivilege = activityProductDtos.stream().map(e -> {
            Map<String, Object> map = new HashMap<>();
            map.put("productName", e.getProductName());
            map.put("rule_productCode", e.getProductNumber());
            map.put("showInNormalView", e.getShowInListName());
            map.put("showInNormal", e.getShowInList());
            return map;
        }).collect(Collectors.toList());

        Map<String,Object> zpMap = new HashMap<>();
        zpMap.put("zpList",rulePrivilege);
        List<Object> zpParam = new ArrayList<>();
        zpParam.add(zpMap);
        ruleInfo.put("zpParam", zpParam);

        List<ActivityRangeDto> activityRangeDtos = cmd.getActivityRangeDtos();
        List<Map<String, Object>> partnerList = activityRangeDtos.stream().map(e -> {
            Map<String, Object> map = new HashMap<>();
            map.put("regionId", e.getBusinessId());
            map.put("level", e.getType());
            map.put("regionName", e.getBusinessName());
            // Each range entry is stamped with the current time as its start date, not with a date
            // from the command.
            map.put("startDate", new Date());
            return map;
        }).collect(Collectors.toList());

        //选择的经销商
        Map<String,Object> fwMap = new HashMap<>();
        fwMap.put("fwList",partnerList);
        fwMap.put("channel_id",cmd.getChannel());
        fwMap.put("district_id",cmd.getBigAreaCode());
        fwMap.put("region_id",cmd.getAreaCode());
        fwMap.put("partner_id",cmd.getPartner());
        List<Object> fwParams = new ArrayList<>();
        fwParams.add(fwMap);
        ruleInfo.put("fwParam",fwParams);

        for (Map<String, Object> map : ruleCondition) {
            if ("product".equals(map.get("rule_conditionType").toString())) {
                listCondition.add(map.get("rule_productCode").toString());
            }
        }
        for (Map<String, Object> map : rulePrivilege) {
            listPrivilege.add(map.get("rule_productCode").toString());
        }
        ruleInfo.remove("ruleCondition");
        ruleInfo.remove("rulePrivilege");
        ruleList.add(ruleInfo);
    }



    /**
     * Maps a page of partner-activity rows and then computes balances for each row from its
     * tracks. This costs one track query per row.
     */
    public Page<IndentPartnerActivityDto> queryPartnerActivityPage(IndentPartnerActivityQuery query) {
       Page<IndentPartnerActivity> page =  activityQueryService.queryPartnerActivityPage(query);
        List<IndentPartnerActivityDto> collect = page.getData().stream().map(e->{
            IndentPartnerActivityDto dto = ActivityMapper.INSTANCE.indentPartnerActivity2Dto(e);
            return dto;
        }).collect(Collectors.toList());
        Page<IndentPartnerActivityDto> pageDto = page.transformData(collect);
        List<IndentPartnerActivityDto> data = pageDto.getData();
        if(Beans.isNotEmpty(data)){
            for (IndentPartnerActivityDto dto : data) {

                // Only tracks in the valid state are counted, each under exactly one bucket chosen
                // by its add type. Tracks with any other add type or state are ignored.
                List<PartnerActivityTrack> tracks = activityQueryService.findPartnerActivityTrackByPIdAndAId(dto.getCompanyId(),dto.getActivityId());
                Double  prePayDel = 0.0; //预付款使用总计
                Double   prePayAdd = 0.0; //预付款累计
                Double  actAdd =0.0;//活动累计
                Double  actDel =0.0;//活动使用总计
                Double  validHold =0.0;//活动保留
                // A missing initial value counts as 0. With no tracks at all, that row's totals
                // are 0 and its return flag is "-".
                Double  initValue = Beans.isNotEmpty(dto.getInitValue()) ?Double.valueOf(dto.getInitValue()) : 0d;

                if(Beans.isNotEmpty(tracks)){
                    for (PartnerActivityTrack track : tracks) {
                        if(Constant.ActivityTrackAddType.prePayAdd.value.equals(track.getAddType())&&Constant.ActivityTrackState.valid.value.equals(track.getState())){
                            prePayAdd=prePayAdd+track.getChangeValue();
                        }else if(Constant.ActivityTrackAddType.prePayDel.value.equals(track.getAddType())&&Constant.ActivityTrackState.valid.value.equals(track.getState())) {
                            prePayDel=prePayDel+track.getChangeValue();
                    }else if (Constant.ActivityTrackState.valid.value.equals(track.getState())&&Constant.ActivityTrackAddType.historyAdd.value.equals(track.getAddType())){
                            actAdd=actAdd+track.getChangeValue();
                        }else if (Constant.ActivityTrackState.valid.value.equals(track.getState())&&Constant.ActivityTrackAddType.historyDel.value.equals(track.getAddType())){
                            actDel =actDel + track.getChangeValue();
                        }else if (Constant.ActivityTrackAddType.historyHold.value.equals(track.getAddType())&&Constant.ActivityTrackState.valid.value.equals(track.getState())){
                            validHold = validHold + track.getChangeValue();
                        }
                    }
                }
                // Remaining prepayment uses the signed initial value, before it is made
                // non-negative on the next lines. Example: init -100, added 30, used 10 gives -80.
                Double   prePayLeft =   initValue + prePayAdd - prePayDel ;
                Double historyTotal = actAdd - actDel -validHold;
                dto.setTotalUse(actDel);
                dto.setTotalGain(actAdd);
                dto.setPrePayLeft(prePayLeft);
                // From here the initial value is treated as a magnitude, so -100 becomes 100 for
                // the comparisons below.
                initValue = initValue < 0 ? 0 - initValue: initValue ;
                // The flag is "-" when the initial value is 0. It is "否" while prepayment remains
                // above 0, and otherwise "是" only if history covers the initial amount. Example:
                // init -100, prePayLeft -80, history 150-20-10=120 ≥ 100 gives "是".
                String returnFlag =   initValue == 0 ? "-":(prePayLeft>0 ?"否":(historyTotal >= initValue ? "是":"否") ) ;
                // The initial amount is deducted from history only when no prepayment remains and
                // history reaches it. In the example above, 120 becomes 20, while a history of 90
                // would stay 90.
                historyTotal= prePayLeft.doubleValue()>0 ? historyTotal :(historyTotal.doubleValue()<initValue.doubleValue() ? historyTotal : (historyTotal.doubleValue()-initValue));
                dto.setReturnFlag(returnFlag);
                dto.setHistoryTotal(historyTotal);
            }
        }
        return pageDto;
    }

    /**
     * Builds a sparse entity holding only the id, new initial value and updater, and passes it to
     * the domain update.
     */
    public void updateInitValue(IndentPartnerActivityQuery query) {
        IndentPartnerActivity indentPartnerActivity = new IndentPartnerActivity();
        indentPartnerActivity.setInitValue(query.getInitValue());
        indentPartnerActivity.setUpdatedBy(Long.valueOf(query.getcUUserId()));
        indentPartnerActivity.setId(query.getId());
        activityDomainService.updateIndentPartnerActivity(indentPartnerActivity);
    }

    /**
     * Validates every row before writing anything. If any row fails, a validation error response
     * carries the row-to-message map as JSON and nothing is saved. An empty list returns success
     * without any work.
     */
    public Response<?> importIndentPartnerActivityFromExcel(List<PartnerActivityVo> list,IndentPartnerActivityQuery query){
        Map<String, String> errorMsg = new HashMap<>();
        List<IndentPartnerActivity> needToAdd = new ArrayList<>();
        List<IndentPartnerActivity> needToUpdate= new ArrayList<>();

        if(list.size()>0){
            errorMsg = addPartnerActivity(list,needToAdd,needToUpdate,query,Beans.isEmpty(query.getcUUserId()) ? null : Long.valueOf(query.getcUUserId()));
            if(Beans.isNotEmpty(errorMsg)){
                return Response.buildValidErrorResponse(JSONObject.toJSON(errorMsg).toString());
            }
            if(Beans.isNotEmpty(needToAdd) || Beans.isNotEmpty(needToUpdate)){
                // Inserts run as one batch and updates run one row at a time. Any exception from
                // either is replaced by the application exception "bz.data.check.invalid", so the
                // original cause is not passed on.
                try{
                    activityDomainService.saveAllIndentPartnerActivity(needToAdd);

                    needToUpdate.stream().map(e1 -> {
                        activityDomainService.updateAllIndentPartnerActivity(e1);
                        return e1;
                    }).collect(Collectors.toList());
                }catch(Exception e){
                    Thrower.throwAppException("bz.data.check.invalid");
                }
            }
        }
        return Response.buildSuccessResponse("");
    }
    /**
     * Removes the activity and every child table by id. Both parameter tables are cleared whatever
     * the activity type.
     */
    public void deleteActivity(Long id) {
        activityDomainService.deleteActivity(id);

        activityDomainService.deleteActivityRange(id);

        activityDomainService.deleteActivityProduct(id);

        activityDomainService.deleteActivityRule(id);

        activityDomainService.deleteActivityRuleParameterCash(id);

        activityDomainService.deleteActivityRuleParameterQuota(id);
    }

    /**
     * Splits imported rows into new and existing partner-activity records, filling the two
     * caller-supplied lists. It returns null when every row passed and otherwise a map from row
     * number to message. Row numbers start at 2 and advance once per element, whether it passes or
     * fails.
     */
    public Map<String, String>  addPartnerActivity(List<PartnerActivityVo> list, List<IndentPartnerActivity> needToAdd, List<IndentPartnerActivity> needToUpdate , IndentPartnerActivityQuery query , Long cUUserId){

        Map<String, String> errorMsg = new HashMap<>();
        Map<String, String> duplicate = new HashMap<>();

        if (list.size() > 0) {
            int i = 2;
            BigDecimal initValue = null;
            for (PartnerActivityVo vo : list) {
                if (Beans.isEmpty(vo.getPartnerNo()) || Beans.isEmpty(vo.getActivityNo()) || Beans.isEmpty(vo.getInitValue())) {
                    errorMsg.put(String.valueOf(i), "经销商编号,活动ID,期初值不能为空");
                    i++;
                    continue;
                }
                String partnerNo = vo.getPartnerNo();
                String activityNo = vo.getActivityNo();
                //判断先前有没有重复
                if(duplicate.containsKey(partnerNo+activityNo)){
                    duplicate.put(partnerNo+activityNo,duplicate.get(partnerNo+activityNo)+","+String.valueOf(i));
                    i++;
                    continue;
                }
                // The key is registered before the number, company and activity checks. A first
                // row that later fails still makes its repeats count as duplicates.
                duplicate.put(partnerNo+activityNo,String.valueOf(i));

                try {
                    initValue = new BigDecimal(vo.getInitValue());
                } catch (NumberFormatException e) {
                    errorMsg.put(String.valueOf(i), "期初值只能是数字");
                    i++;
                    continue;
                }
                int compareResult = initValue.compareTo(Constant.MONEY_MAX_VALUE);
                // Values equal to or above Constant.MONEY_MAX_VALUE are rejected, so the bound
                // itself is not allowed.
                if (compareResult == 1 || compareResult == 0) {
                    errorMsg.put(String.valueOf(i), "期初值太大");
                    i++;
                    continue;
                }
                CompanyDto companyDto = companyApplicationService.queryCompanyBySupplierApplyer(String.valueOf(query.getSupplierId()), partnerNo);
                if (Beans.isEmpty(companyDto)) {
                    errorMsg.put(String.valueOf(i), "经销商不存在");
                    i++;
                    continue;
                }
                Activity activity = activityQueryService.queryActivityByActivityCodeAndSupplierId(activityNo, query.getSupplierId());
                if (Beans.isEmpty(activity)) {
                    errorMsg.put(String.valueOf(i), "活动编码不存在");
                    i++;
                    continue;
                }

                // The existing record is looked up by the applier company id and activity id. When
                // found, only its initial value is replaced; otherwise a new record is filled from
                // both company lookups and the activity.
                IndentPartnerActivity info = activityQueryService.getPartnerActivity(Long.valueOf(companyDto.getApplierId()), activity.getId());
                if (Beans.isEmpty(info)) {
                    info = new IndentPartnerActivity();
                    info.init(cUUserId);
                    info.setActivityId(activity.getId());
                    info.setInitValue(initValue.doubleValue());
                    info.setModifyTime(new Date());
                    CompanyDto applierCompanyDto = companyApplicationService.queryCompanyById(companyDto.getApplierId());
                    info.setCompanyId(Long.valueOf(companyDto.getApplierId()));
                    info.setCompanyName(applierCompanyDto.getCompanyName());
                    info.setCompanyCode(companyDto.getCompanyCode());
                    info.setActivityId(activity.getId());
                    info.setActivityCode(activity.getActivityCode());
                    info.setSupplierId(query.getSupplierId());
                    needToAdd.add(info);
                } else {
                    info.setInitValue(initValue.doubleValue());
                    needToUpdate.add(info);
                }
                i++;
            }
            // Any key seen more than once gets one error keyed by all of its row numbers joined by
            // commas, for example "3,7". This makes the whole import fail.
            if(Beans.isNotEmpty(duplicate)){
                for (String s : duplicate.keySet()) {
                    String num = duplicate.get(s);
                    if(num.indexOf(",") != -1 ){
                        errorMsg.put(num,"重复的经销商活动数据");
                    }
                }
            }
        }
        return Beans.isEmpty(errorMsg) ? null : errorMsg;
    }

    /**
     * Same balance and flag rules as queryPartnerActivityPage, but built from totals already
     * summed in the view rows. Remaining prepayment here is the initial value minus prepayment
     * used, with no added prepayment, and the adjusted history goes into totalCount.
     */
    public Page<PartnerActInfoDto> queryPartnerActInfoPage(IndentPartnerActivityQuery query) {
        Page<PartnerActInfoVo> page = activityQueryService.queryPartnerActInfoPage(query);

        List<PartnerActInfoDto> collect = page.getData().stream().map(e -> {
            PartnerActInfoDto dto = ActivityMapper.INSTANCE.partnerActInfoVo2Dto(e);
            return dto;
        }).collect(Collectors.toList());
        Page<PartnerActInfoDto> dtoPage = page.transformData(collect);

        if(Beans.isNotEmpty(dtoPage.getData())){
            List<PartnerActInfoDto> list = dtoPage.getData();
            for (PartnerActInfoDto vo : list) {
                Double  initValue = vo.getInitValue();
                Double   prePayLeft =  initValue - vo.getPrePayDel();
                Double historyTotal = vo.getTotalGain()-vo.getTotalUse()-vo.getHold();
                initValue = initValue < 0 ? 0 - initValue: initValue ;
                String returnFlag =   initValue == 0 ? "-":(prePayLeft>0 ?"否":(historyTotal >= initValue ? "是":"否") ) ;
                historyTotal= prePayLeft>0 ? historyTotal :(historyTotal<initValue ? historyTotal : (historyTotal-initValue));

                vo.setPrePayLeft(prePayLeft);
                vo.setReturnFlag(returnFlag);
                vo.setTotalCount(historyTotal);
            }
        }
        return dtoPage;
    }

    /**
     * Records a manual history increase twice: as an accumulation entry and as a track with
     * historyAdd type and valid state. The track is therefore counted in actAdd by
     * queryPartnerActivityPage.
     */
    public void manualAddHistory(AddOrUpdateIndentPartnerActivityCmd cmd) {
        ManualAddActivityAccumulate manualAddActivityAccumulate = new ManualAddActivityAccumulate();
        manualAddActivityAccumulate.setActivityCode(cmd.getActivityCode());
        manualAddActivityAccumulate.setCompanyCode(cmd.getCompanyCode());
        manualAddActivityAccumulate.setChangeValue(cmd.getChangeValue());
        // check runs before any lookup, so only the three values set above are available to it.
        manualAddActivityAccumulate.check();
        // The company org id doubles as the supplier id. When no activity or company matches, the
        // entry is still saved without that id instead of failing.
        Activity activity = activityQueryService.queryActivityByActivityCodeAndSupplierId(cmd.getActivityCode(), Long.valueOf(cmd.getCompanyOrgId()));
        if(Beans.isNotEmpty(activity)){
            manualAddActivityAccumulate.setActivityId(activity.getId());
        }
        CompanyDto companyDto = companyApplicationService.queryCompanyBySupplierApplyer(cmd.getCompanyOrgId(), cmd.getCompanyCode());
        if(Beans.isNotEmpty(companyDto)){
            manualAddActivityAccumulate.setCompanyId(Long.valueOf(companyDto.getId()));
        }
        manualAddActivityAccumulate.setSupplierId(Long.valueOf(cmd.getCompanyOrgId()));
        PartnerActivityTrack partnerActivityTrack = ActivityMapper.INSTANCE.manualAddActivityAccumulate2PartnerActivityTrack(manualAddActivityAccumulate);

        partnerActivityTrack.setAddType(Constant.ActivityTrackAddType.historyAdd.value);
        partnerActivityTrack.setState(Constant.ActivityTrackState.valid.value);
        partnerActivityTrack.setModifyTime(new Date());
        // The order apply id is cleared explicitly, so this track is not tied to any order.
        partnerActivityTrack.setOrderApplyId(null);
        activityDomainService.saveManualAddActivityAccumulate(manualAddActivityAccumulate);
        activityDomainService.savePartnerActivityTrack(partnerActivityTrack);
    }

    /**
     * Returns the tree JSON from getOrgTree for the given company org.
     */
    public String partnerTree(ManualAddActivityAccumulateQuery query) throws Exception {
        String tree = getOrgTree(query.getCompanyOrgId(),query.getIds());
        return tree;
    }

    /**
     * Moves the status forward: "0" or "3" become "1", and "1" becomes "2"; any other status is
     * written back unchanged. Going to "1" is refused with an application exception while the
     * booking order end date is still in the future.
     */
    public void manageAct(AddOrUpdateActivityCmd cmd) {
        String state = cmd.getStatus();
        activityQueryService.queryActivityById(cmd.getId());
        if("0".equals(state) || "3".equals(state)){
            String rtn="";
            if(Beans.isNotEmpty(cmd.getBookingOrderEndDate())&&(cmd.getBookingOrderEndDate().getTime()>new Date().getTime())){
                rtn = "false:未到预售截至时间，活动不允许发布";
                Thrower.throwAppException("bz.check.error.content",new Object[]{"未到预售截至时间，活动不允许发布！"});

            }
            state = "1";
        }else if("1".equals(state)){
            state = "2";
        }

        activityDomainService.updateActivityStatus(cmd.getId(),state);
    }

    //活动进行中修改开始结束时间
    public void updateActivitying(AddOrUpdateActivityCmd cmd) {
        activityDomainService.updateActivityStartDateEndDateById(cmd.getStartDate(),cmd.getEndDate(),cmd.getId()) ;
    }

    //活动进行中修改参与经销商
    public void updateActivityPartner(AddOrUpdateActivityCmd cmd) {
        activityDomainService.deleteActivityRange(cmd.getId());
        List<ActivityRangeDto> activityRangeDtos = cmd.getActivityRangeDtos();
        activityRangeDtos.stream().map(e -> {
            ActivityRange activityRange = ActivityMapper.INSTANCE.activityRangeDto2ActivityRange(e);
            activityRange.init(Long.valueOf(cmd.getcUUserId()));
            activityRange.setActivityId(cmd.getId());
            activityDomainService.saveActivityRange(activityRange);
            return activityRange;
        }).collect(Collectors.toList());
    }


    /**
     * Builds a JSON array holding one root node for the company, named after it with a fixed
     * suffix. The node has pId "1", and its flags are stored as the strings "true" and "false",
     * not booleans.
     */
    private String getOrgTree(String companyOrgId ,String ids) throws Exception {
        CompanyDto companyDto = companyApplicationService.queryCompanyById(companyOrgId);
        String result = "";
        JSONArray nodes = new JSONArray();
        JSONObject rootNode = new JSONObject();
        rootNode.put("id", companyDto.getId());
        rootNode.put("pId", "1");
        rootNode.put("name", companyDto.getCompanyName()+"区域树");
        rootNode.put("open", "true");
        rootNode.put("nocheck", "false");
        rootNode.put("iconSkin", "root");
        rootNode.put("isParent","true");
        nodes.put(rootNode);
        if (nodes.length() > 0) {
            result = nodes.toString();
        }
        return result;
    }

}
