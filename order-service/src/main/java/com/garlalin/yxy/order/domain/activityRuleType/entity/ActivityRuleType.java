/*
 * Maps one dictionary entry of t_activity_rule_type with Lombok accessors and a
 * snowflake-generated key. It has no audit columns and no behaviour, and every field except the id
 * is a single string, including actTypes.
 */
package com.garlalin.yxy.order.domain.activityRuleType.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import lombok.Data;

import java.io.Serializable;

/**
 * 活动字典：type 字典类型（GROUP、UNIT、UNIT2、TYPE、CONTROL、LOGIC …），name 名称，val 值，actTypes 适用的活动类别
 */
@Table(name = "t_activity_rule_type")
@Data
public class ActivityRuleType implements Serializable {
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "type")
    private String type;
    @Column(name = "name")
    private String name;
    @Column(name = "val")
    private String val;
    @Column(name = "act_types")
    private String actTypes;
}
