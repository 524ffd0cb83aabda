/*
 * Request object that carries one activity's fields for an add-or-update call, with Lombok
 * generating its accessors. Big-area and area codes are extra names for the district and region
 * fields, and the string and list forms of the rules and partners are kept as separate fields.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;
import com.garlalin.yxy.order.domain.dto.ActivityProductDto;
import com.garlalin.yxy.order.domain.dto.ActivityRangeDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterCashDto;
import com.garlalin.yxy.order.domain.dto.ActivityRuleParameterQuotaDto;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok builds public getters and setters for every field here, including the package-private
 * lists.
 */
@Data
public class AddOrUpdateActivityCmd extends Base implements Serializable{
   private String revision;

   private Long id;
   /**
    * 活动编码
    */
   private String activityCode;
   /**
    * 活动名称
    */
   private String activityName;
   /**
    * 规格
    */
   private String specification;
   /**
    * 状态
    */
   private String status;
   /**
    * 开始时间
    */
   private Date startDate;
   /**
    * 结束时间
    */
   private Date endDate;
   /**
    * 活动类别
    */
   private String activityType;
   /**
    * 预售
    */
   private String presell;
   /**
    * 促销政策累计
    */
   private String accumulate;
   /**
    * 供应商id
    */
   private Long supplierId;
   /**
    * 规则叠加json字符串
    */
   private String ruleJson;
   /**
    * 预售时间
    */
   private Date presellTime;
   /**
    * 合作伙伴json字符串
    */
   private String partnerJson;
   /**
    * 预订单结束时间
    */
   private Date bookingOrderEndDate;

   /**
    * 规则叠加
    */
   private List<Map<String,Object>> ruleList;
   /**
    * 合作伙伴
    */
   private List<Map<String,Object>> partnerList;

   private String channel;

   /**
    * Also read and written through getAreaCode and setAreaCode.
    */
   private String region;

   /**
    * Also read and written through getBigAreaCode and setBigAreaCode.
    */
   private String district;

   private String partner;

   /**
    * 大区编码，存于 district
    */
   public String getBigAreaCode() {
      return district;
   }

   /**
    * Writes straight into district, so this and setDistrict overwrite each other and the last call
    * wins.
    */
   public void setBigAreaCode(String bigAreaCode) {
      this.district = bigAreaCode;
   }

   /**
    * 区域编码，存于 region
    */
   public String getAreaCode() {
      return region;
   }

   /**
    * Shares region with setRegion in the same way.
    */
   public void setAreaCode(String areaCode) {
      this.region = areaCode;
   }

   /**
    * These lists have no initializer, so their getters return null until set.
    */
   List<ActivityProductDto> activityProductDtos;

   List<ActivityRangeDto> activityRangeDtos;

   List<ActivityRuleParameterCashDto> activityRuleParameterCashDtos;

   List<ActivityRuleParameterQuotaDto> activityRuleParameterQuotaDtos;

   List<ActivityRuleDto> activityRuleDtos;


}
