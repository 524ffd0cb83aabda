/*
 * Carries one partner activity record for one terminal, with its running figures: initial value,
 * total used, total gained, prepaid amount left and history total. Lombok @Data generates
 * accessors, equals, hashCode and toString over every field.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class IndentPartnerActivityDto implements Serializable {


    private  Long revision;

    private  Long id;
    /**
     * 延期活动序列号
     */
    private  Long activityId;
    /**
     * 延期活动代码
     */
    private  String activityCode;
    /**
     * 合作伙伴ID
     */
    private  Long supplierId;
    /**
     * 终端ID
     */
    private  Long companyId;
    /**
     * 修改日期
     */
    private  Date modifyTime;
    /**
     * 终端名称
     */
    private  String companyName;
    /**
     * 终端代码
     */
    private  String companyCode;
    /**
     * These figures are boxed Doubles that stay null until set, so callers must check for null
     * before using them in arithmetic.
     */
    private  Double initValue;
    private  Double totalUse;
    private  Double totalGain;
    private  String returnFlag;
    /**
     * 备注
     */
    private  String remark;

    private  Double prePayLeft;
    private  Double historyTotal;

}
