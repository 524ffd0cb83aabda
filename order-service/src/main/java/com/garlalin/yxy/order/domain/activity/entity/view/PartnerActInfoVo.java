/*
 * A read-only view of one track row joined with the dealer's opening value, the activity code and
 * the company name. Its derived getters expose the change value under one of four headings. Each
 * heading getter passes its own add type to valueOf, so a row adds its change value only to the
 * heading that matches its add type.
 */
package com.garlalin.yxy.order.domain.activity.entity.view;

import com.garlalin.yxy.framework.jdbc.annotation.View;
import com.garlalin.yxy.order.domain.activity.entity.Constant;
import lombok.Data;

import java.io.Serializable;

/**
 * 经销商活动额度变更记录（t_partner_activity_track）连同该经销商在活动上的期初值、活动编码、经销商名称。
 * 预付款使用、活动累计、活动使用、活动保留取自本条有效记录的变更值（按 addType 归类），其余为 0。
 */
@View
@Data
public class PartnerActInfoVo implements Serializable {
    private Long id;
    private Long revision;
    private Long activityId;
    /**
     * 经销商id
     */
    private Long partnerId;
    private String activityName;
    private String activityCode;
    /**
     * 供应商id
     */
    private Long companyId;
    private String companyName;
    private String companyCode;
    private Long orderApplyId;
    private Double changeValue;
    private String addType;
    private String state;
    private Double initValue;

    /**
     * 没有经销商活动行（期初值）时为 0
     */
    public Double getInitValue() {
        return initValue == null ? 0d : initValue;
    }

    public Double getPrePayDel() {
        return valueOf(Constant.ActivityTrackAddType.prePayDel);
    }

    public Double getTotalGain() {
        return valueOf(Constant.ActivityTrackAddType.historyAdd);
    }

    public Double getTotalUse() {
        return valueOf(Constant.ActivityTrackAddType.historyDel);
    }

    public Double getHold() {
        return valueOf(Constant.ActivityTrackAddType.historyHold);
    }

    /**
     * The constants are compared against state and addType, not the other way round, so null
     * fields give 0 rather than an exception. For example, a valid row with the historyHold add
     * type and changeValue 20 gives getHold 20, while an invalid row or a null changeValue gives
     * 0.
     */
    private Double valueOf(Constant.ActivityTrackAddType type) {
        return Constant.ActivityTrackState.valid.value.equals(state) && type.value.equals(addType) && changeValue != null
                ? changeValue : 0d;
    }
}
