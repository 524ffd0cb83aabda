/*
 * A read-only @View projection with Lombok accessors that carries a row id, the activity id, the
 * dealer's id and that dealer's opening value on the activity.
 */
package com.garlalin.yxy.order.domain.activity.entity;

import com.garlalin.yxy.framework.jdbc.annotation.View;
import lombok.Data;

import java.io.Serializable;

/**
 * 经销商在活动上的期初值（t_indent_partner_activity 的一行）
 */
@View
@Data
public class PartnerActivityInfo implements Serializable {
    private Long id;
    private Long activityId;
    /**
     * 经销商id
     */
    private Long companyId;
    private Double initValue;
}
