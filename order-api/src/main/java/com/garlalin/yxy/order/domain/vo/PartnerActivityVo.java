/*
 * Carries a partner number, an activity number and an initial value, all as strings, with plain
 * accessors and no validation. Every field is null until set, and the class is Serializable for
 * transport.
 */
package com.garlalin.yxy.order.domain.vo;

import java.io.Serializable;

public class PartnerActivityVo implements Serializable {

    private String partnerNo;
    private String activityNo;
    private String initValue;

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getInitValue() {
        return initValue;
    }

    public void setInitValue(String initValue) {
        this.initValue = initValue;
    }
}
