/*
 * Read side for activities, plus two helpers that fill an AddOrUpdateActivityCmd. Most methods
 * forward a query straight to ActivityRepository; queryActivitysProducts first collects the ids of
 * the given activities so their products load in one repository call. setPartner turns the
 * command's range DTOs into comma-separated id strings per range type, and setRule parses the
 * command's rule JSON into rule, parameter and product DTOs and a reshaped ruleList, and fills a
 * caller-supplied map with product codes. setRule copies the channel, area and partner strings off
 * the command into each rule, so they carry setPartner's values only if setPartner has run first.
 */
package com.garlalin.yxy.order.domain.activity.service;

import com.alibaba.fastjson.JSONObject;
import com.garlalin.yxy.framework.dto.Page;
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
import com.garlalin.yxy.order.domain.activity.repository.ActivityRepository;
import com.garlalin.yxy.order.domain.dto.ActivityProductDto;
import com.garlalin.yxy.order.domain.dto.ActivityRangeDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterCashDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterQuotaDto;
import com.garlalin.yxy.order.domain.request.ActivityQuery;
import com.garlalin.yxy.order.domain.request.AddOrUpdateActivityCmd;
import com.garlalin.yxy.order.domain.request.IndentPartnerActivityQuery;
import com.garlalin.yxy.order.domain.request.ManualAddActivityAccumulateQuery;
import com.garlalin.yxy.order.infrastructure.util.Jsons;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityQueryService {
    /**
     * Field-injected by Spring; shared by every query method and not used by the two command
     * helpers.
     */
    @Autowired
    ActivityRepository activityRepository;


    /**
     * Passes the applier id and date unchanged to the repository's queryActivity.
     */
    public List<Activity> queryApplierActivity(Long applierId, Date date) {
        return activityRepository.queryActivity(applierId, date);
    }

    public List<ActivityProduct> queryActivitysProducts(List<Activity> activities) {
        // An empty activity list yields an empty id list; an activity with a null id adds a null
        // to the list sent to the repository.
        List<Long> activityIds = activities.stream().map(Activity::getId).collect(Collectors.toList());
        return activityRepository.queryActivityProductsByActivityIds(activityIds);
    }

    public Page<Activity> queryActivityPage(ActivityQuery query) {
        return activityRepository.queryActivityPage(query);
    }

    public Activity queryActivityById(Long id) {
        return activityRepository.queryActivityById(id);
    }

    public List<ActivityRule> queryActivityRuleByActivityId(Long activityId) {
        return activityRepository.queryActivityRuleByActivityId(activityId);
    }

    public List<ActivityRange> queryActivityRangeByActivityId(Long activityId) {
        return activityRepository.queryActivityRangeByActivityId(activityId);
    }

    public List<ActivityProduct> queryActivityProductByActivityId(Long activityId) {
        return activityRepository.queryActivityProductByActivityId(activityId);
    }

    public List<ActivityRuleParameterQuota> queryActivityRuleParameterQuotaByActivityId(Long activityId) {
        return activityRepository.queryActivityRuleParameterQuotaByActivityId(activityId);
    }

    public List<ActivityRuleParameterCash> queryActivityRuleParameterCashByActivityId(Long activityId) {
        return activityRepository.queryActivityRuleParameterCashByActivityId(activityId);
    }

    public Page<ManualAddActivityAccumulate> queryActivityAccumulatePage(ManualAddActivityAccumulateQuery query) {
        return activityRepository.queryActivityAccumulatePage(query);

    }

    // Collects the range business ids per level into comma-separated values on the command
    public void setPartner(AddOrUpdateActivityCmd cmd) {
        // A null range list makes the loop below throw NullPointerException.
        List<ActivityRangeDto> sourceRangeDtos = cmd.getActivityRangeDtos();
        List<ActivityRangeDto> activityRangeDtos = new ArrayList<>();
        // Each string starts empty so that a type with no ranges ends as "" after clIds.
        String channel = "";
        String bigAreaCode = "";
        String areaCode = "";
        String partner = "";
        for(ActivityRangeDto sourceRangeDto : sourceRangeDtos) {
            ActivityRangeDto activityRangeDto = new ActivityRangeDto();
            String level = sourceRangeDto.getType();
            activityRangeDto.setType(level);
            Long businessId = sourceRangeDto.getBusinessId();
            activityRangeDto.setBusinessId(businessId);
            // Type codes "1" to "4" pick channel, big area, area and partner; each id is appended
            // followed by a comma. For example, types 1, 1, 4 with ids 10, 11, 7 give channel
            // "10,11," and partner "7,".
            if("1".equals(level)){
                // A null businessId is appended as the text "null", since String.valueOf on a null
                // Long returns "null".
                channel = channel + String.valueOf(businessId) + ",";
            }else if("2".equals(level)){
                bigAreaCode = bigAreaCode + String.valueOf(businessId) + ",";
            }
            else if("3".equals(level)){
                areaCode = areaCode + String.valueOf(businessId) + ",";
            }else if("4".equals(level)){
                partner = partner + String.valueOf(businessId) + ",";
            }else{
                activityRangeDtos.add(activityRangeDto);
            }
        }

        // Strips the trailing comma, so "10,11," becomes "10,11" and an untouched "" stays "".
        channel = clIds(channel);
        bigAreaCode = clIds(bigAreaCode);
        areaCode = clIds(areaCode);
        partner = clIds(partner);
        cmd.setChannel(channel);
        cmd.setBigAreaCode(bigAreaCode);
        cmd.setAreaCode(areaCode);
        cmd.setPartner(partner);
    }

    /**
     * Removes only the last character, whatever it is: "5," becomes "5", but "5" would become "".
     * A null argument throws NullPointerException.
     */
    public String clIds(String ids) {
        if (ids.length() > 0) {
            return ids.substring(0, ids.length() - 1);
        } else {
            return "";
        }
    }

    public void setRule(AddOrUpdateActivityCmd cmd, Map<String, List<String>> productMap) {

        List<String> listCondition = new ArrayList<>();//货品
        List<String> listPrivilege = new ArrayList<>();
        // ruleJson must be a JSON array of objects; each element is one rule.
        List<Map<String,Object>> list = (List<Map<String,Object>>)Jsons.toBean(cmd.getRuleJson(),List.class);
        List<Map<String,Object>> ruleList = new ArrayList<>();
        for(Map<String,Object> map : list){
            Map<String,Object> ruleInfo = new HashMap<>();
            // ruleInfo may arrive as a nested object or as a JSON string; in the string branch a
            // missing ruleInfo throws NullPointerException on toString.
            if(map.get("ruleInfo")instanceof Map){
                ruleInfo = (Map<String,Object>)map.get("ruleInfo");
            }else {
                ruleInfo = (Map<String,Object>) Jsons.toBean(map.get("ruleInfo").toString(),Map.class);
            }
            // The whole rule map, including ruleInfo, is converted into an ActivityRuleDto before
            // ruleInfo is reshaped below, so the DTO sees the original ruleCondition and
            // rulePrivilege. The command's rule DTO list must already be non-null.
            ActivityRuleDto activityRuleDto = JSONObject.parseObject(JSONObject.toJSONString(map),ActivityRuleDto.class);
            cmd.getActivityRuleDtos().add(activityRuleDto);
            List<Map<String,Object>> ruleCondition = (List<Map<String,Object>>)ruleInfo.get("ruleCondition");
            // Activity type "1" maps conditions to cash parameters and "2" to quota parameters;
            // other types set neither. Each rule calls the setter again, so after the loop only
            // the last rule's conditions remain.
            if("1".equals(cmd.getActivityType())){
                List<ActivityRuleParameterCashDto> activityRuleParameterCashDtos = ruleCondition.stream().map(e -> JSONObject.parseObject(JSONObject.toJSONString(e),ActivityRuleParameterCashDto.class)).collect(Collectors.toList());
               cmd.setActivityRuleParameterCashDtos(activityRuleParameterCashDtos);
            }else if("2".equals(cmd.getActivityType())){
                List<ActivityRuleParameterQuotaDto> activityRuleParameterQuotaDtos = ruleCondition.stream().map(e -> JSONObject.parseObject(JSONObject.toJSONString(e),ActivityRuleParameterQuotaDto.class)).collect(Collectors.toList());
                cmd.setActivityRuleParameterQuotaDtos(activityRuleParameterQuotaDtos);
            }
            // Wraps the conditions as tjParam = [ {tjList: conditions} ] inside ruleInfo.
            Map<String,Object> tjMap = new HashMap<>();
            tjMap.put("tjList",ruleCondition);
            List<Object> tjParam = new ArrayList<>();
            tjParam.add(tjMap);
            ruleInfo.put("tjParam",tjParam);

            //优惠政策
            List<Map<String,Object>> rulePrivilege = (List<Map<String,Object>>)ruleInfo.get("rulePrivilege");
            // The same condition maps are also converted into product DTOs; as with the
            // parameters, a later rule replaces an earlier rule's list.
            List<ActivityProductDto> activityProductDtos = ruleCondition.stream().map(e -> JSONObject.parseObject(JSONObject.toJSONString(e),ActivityProductDto.class)).collect(Collectors.toList());

            cmd.setActivityProductDtos(activityProductDtos);
            // Wraps the privileges as zpParam = [ {zpList: privileges} ].
            Map<String,Object> zpMap = new HashMap<>();
            zpMap.put("zpList",rulePrivilege);
            List<Object> zpParam = new ArrayList<>();
            zpParam.add(zpMap);
            ruleInfo.put("zpParam",zpParam);
            //服务政策
            Map<String,Object> fwMap = new HashMap<>();
            // Every rule gets the same command-level partner list and id strings, taken from the
            // command as it stands when setRule runs.
            fwMap.put("fwList",cmd.getPartnerList());
            fwMap.put("channel_id",cmd.getChannel());
            fwMap.put("district_id",cmd.getBigAreaCode());
            fwMap.put("region_id",cmd.getAreaCode());
            fwMap.put("partner_id",cmd.getPartner());
            List<Object> fwParams = new ArrayList<>();
            fwParams.add(fwMap);
            ruleInfo.put("fwParam",fwParams);
            // Only conditions whose rule_conditionType is "product" add their code; a condition
            // missing either key throws NullPointerException on toString.
            for(Map<String,Object> condition :ruleCondition){
                if("product".equals(condition.get("rule_conditionType").toString())){

                    listCondition.add(condition.get("rule_productCode").toString());
                }

            }
            // Every privilege adds its code without a type filter; codes are not de-duplicated
            // across rules.
            for(Map<String,Object> privilege :rulePrivilege){
                listPrivilege.add(privilege.get("rule_productCode").toString());
            }
            // The raw lists are dropped only after being wrapped above. When ruleInfo was a nested
            // Map, this edits that same map inside the parsed list.
            ruleInfo.remove("ruleCondition");
            ruleInfo.remove("rulePrivilege");
            ruleList.add(ruleInfo);
        }
        // ruleList keeps the order of the rules in ruleJson.
        cmd.setRuleList(ruleList);
        // Existing entries under these two keys in the caller's map are replaced.
        productMap.put("listCondition",listCondition);
        productMap.put("listPrivilege",listPrivilege);
    }

    public Page<IndentPartnerActivity> queryPartnerActivityPage(IndentPartnerActivityQuery query) {
        return activityRepository.queryPartnerActivityPage(query);
    }

    public List<PartnerActivityTrack> findPartnerActivityTrackByPIdAndAId(Long companyId, Long activityId) {
        return activityRepository.findPartnerActivityTrackByPIdAndAId(companyId,activityId);
    }

    public IndentPartnerActivity queryPartnerActivity(Long id) {
        return activityRepository.queryPartnerActivity(id);
    }

    /**
     * Partner id comes first and activity id second, passed to the repository unchanged.
     */
    public IndentPartnerActivity getPartnerActivity(Long partnerId, Long activityId) {
        return activityRepository.getPartnerActivity(partnerId, activityId);
    }

    /**
     * Looks up by activity number together with supplier id, passed unchanged.
     */
    public Activity queryActivityByActivityCodeAndSupplierId(String activityNo, Long supplierId) {
        return activityRepository.queryActivityByActivityCodeAndSupplierId(activityNo,supplierId);
    }
    public Page<PartnerActInfoVo> queryPartnerActInfoPage(IndentPartnerActivityQuery query) {
        return activityRepository.queryPartnerActInfoPage(query);
    }
}
