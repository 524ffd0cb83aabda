/*
 * Maps one scope entry of an activity to t_activity_range: the activity it belongs to, the type
 * code, and the target business id and name.
 */
package com.garlalin.yxy.order.domain.activity.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 活动范围：type 1 渠道、2 大区、3 区域、4 经销商
 */
@Table(name = "t_activity_range")
@Data
public class ActivityRange implements Serializable {

    @Column(name = "revision")
    private Long revision;
    @Column(name = "created_by")
    @Creator
    private Long createdBy;
    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;
    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;
    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    /**
     * Long here, while ActivityRangeDto carries activityId as a String, so mapping between them
     * converts the value.
     */
    @Column(name = "activity_id")
    private Long activityId;
    @Column(name = "type")
    private String type;
    /**
     * 渠道/区域/经销商 id
     */
    @Column(name = "business_id")
    private Long businessId;
    @Column(name = "business_name")
    private String businessName;

    /**
     * 初始化：新行设置创建人和版本号，每次设置修改人
     */
    public void init(Long cUUserId){
        // init must run before an id is assigned; with an id already present, createdBy and
        // revision stay as loaded.
        if(Beans.isEmpty(id)){
            setCreatedBy(cUUserId);
            setRevision(1l);
        }
        // Set on every call, so the acting user becomes the last updater for both inserts and
        // updates.
        setUpdatedBy(cUUserId);
    }
}

