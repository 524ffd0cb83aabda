/*
 * Holds one activity rule's settings; two yes/no flags are stored as Booleans and exposed as Y/N
 * codes and 是/否 labels. Lombok @Data supplies the remaining accessors and skips the four written
 * here.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class ActivityRuleDto implements Serializable{
    private String createdBy;
    private String createdByName;
    private Date createdTime;
    private String id;
    private String ruleType;
    private String activityId;
    private String isOther;
    private String isOtherName;
    /**
     * Defaults to false, so a new rule reports N; getIsOther reads only this field, and a null
     * here would fail when its if unboxes the value.
     */
    private Boolean isOtherTrue =false;
    private String isDiscount;
    private String isDiscountName;
    private Boolean isDiscountTrue =false;
    private String ruleCode;
    private String ruleSpecification;
    private String orderRateNum;
    private String orderRateUnit;
    private String orderRateUnitName;
    private String anyAllType;
    private String anyAllTypeName;
    private String anyAllNum;
    private String anyAllUnit;
    private String anyAllUnitName;

    public String getIsOtherName() {
        if("Y".equals(this.getIsOther())){
            return "是";
        }
        else {
            return "否";
        }
    }

    /**
     * Chains through getIsDiscount, so isDiscountTrue true gives Y and then 是; any other value
     * gives 否.
     */
    public String getIsDiscountName() {
        if("Y".equals(this.getIsDiscount())){
            return "是";
        }
        else {
            return "否";
        }
    }

    public String getIsOther() {
        if(isOtherTrue){
            return "Y";
        }
        else {
            return "N";
        }
    }

    public String getIsDiscount() {
        if(isDiscountTrue){
            return "Y";
        }
        else {
            return "N";
        }
    }

}
