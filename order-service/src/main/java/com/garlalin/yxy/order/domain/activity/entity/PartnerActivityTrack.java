/*
 * Maps one row of t_partner_activity_track, a single change to a dealer's activity quota, with
 * Lombok accessors and the framework audit markers. Each row ties a change value, its add type and
 * its state to an activity, a dealer, a supplier and an order apply id. init stamps the creator,
 * revision and updater.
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
 * 经销商活动额度变更记录：addType 见 Constant.ActivityTrackAddType，state 1 有效 0 无效
 */
@Table(name = "t_partner_activity_track")
@Data
public class PartnerActivityTrack implements Serializable {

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
     * Note on the two ids below: partner_id holds the dealer and company_id holds the supplier. In
     * IndentPartnerActivity and ManualAddActivityAccumulate, company_id holds the dealer instead.
     */
    @Column(name = "activity_id")
    private Long activityId;
    /**
     * 经销商id
     */
    @Column(name = "partner_id")
    private Long partnerId;
    /**
     * 供应商id
     */
    @Column(name = "company_id")
    private Long companyId;
    @Column(name = "order_apply_id")
    private Long orderApplyId;
    @Column(name = "change_value")
    private Double changeValue;
    /**
     * For a valid row, PartnerActInfoVo files changeValue under prePayDel, historyAdd, historyDel
     * or historyHold according to this value.
     */
    @Column(name = "add_type")
    private String addType;
    @Column(name = "state")
    private String state;
    @Column(name = "modify_time")
    private Date modifyTime;

    /**
     * 初始化：新行设置创建人和版本号，每次设置修改人
     */
    public void init(Long cUUserId){
        // Creator and revision 1 are set only for a row that has no id yet. The updater is set
        // every time.
        if(Beans.isEmpty(id)){
            setCreatedBy(cUUserId);
            setRevision(1l);
        }
        setUpdatedBy(cUUserId);
    }
}

