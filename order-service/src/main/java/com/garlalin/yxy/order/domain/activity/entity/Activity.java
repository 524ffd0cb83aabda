/*
 * Maps one promotional activity to t_activity: audit columns, a snowflake-keyed id, code, name,
 * status, date range, type, presale and accumulation settings, and the owning supplier. init
 * stamps the acting user and uses the id to tell a new row from an existing one.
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
 * 活动
 */
@Table(name = "t_activity")
@Data
public class Activity implements Serializable {

    /**
     * Version number; init sets it to 1 only for a new row and leaves a loaded value untouched.
     */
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
     * 活动编码
     */
    @Column(name = "activity_code")
    private String activityCode;
    /**
     * 活动名称
     */
    @Column(name = "activity_name")
    private String activityName;
    /**
     * 规格
     */
    @Column(name = "specification")
    private String specification;
    /**
     * 状态：0 草稿、1 发布、2 结束、3
     */
    @Column(name = "status")
    private String status;
    @Column(name = "start_date")
    private Date startDate;
    @Column(name = "end_date")
    private Date endDate;
    /**
     * 活动类别：1 现金、2 定额
     */
    @Column(name = "activity_type")
    private String activityType;
    /**
     * 预售
     */
    @Column(name = "presell")
    private String presell;
    @Column(name = "presell_time")
    private Date presellTime;
    /**
     * 促销政策累计
     */
    @Column(name = "accumulate")
    private String accumulate;
    /**
     * 供应商id
     */
    @Column(name = "supplier_id")
    private Long supplierId;

    /**
     * 初始化：新行设置创建人和版本号，每次设置修改人
     */
    public void init(Long cUUserId){
        // A row without an id counts as new, so init must run before an id is assigned; called
        // afterwards, it treats the row as existing and never sets createdBy or revision.
        if(Beans.isEmpty(id)){
            setCreatedBy(cUUserId);
            setRevision(1l);
        }
        // Runs for new and existing rows alike, so the acting user becomes the last updater;
        // createdTime and updatedTime are not set here.
        setUpdatedBy(cUUserId);
    }
}

