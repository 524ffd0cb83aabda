/*
 * Maps one row of t_manual_add_activity_accumulate, a hand-entered change to a dealer's
 * accumulated value on an activity, with Lombok accessors and the same audit markers as the other
 * activity entities. init stamps the creator, revision and updater. check rejects a row that is
 * missing either the activity code or the dealer code.
 */
package com.garlalin.yxy.order.domain.activity.entity;

import com.garlalin.yxy.framework.exception.exception.Thrower;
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
 * 手工添加活动累计
 */
@Table(name = "t_manual_add_activity_accumulate")
@Data
public class ManualAddActivityAccumulate implements Serializable {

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

    @Column(name = "activity_id")
    private Long activityId;
    @Column(name = "activity_code")
    private String activityCode;
    /**
     * 经销商id
     */
    @Column(name = "company_id")
    private Long companyId;
    @Column(name = "company_code")
    private String companyCode;
    /**
     * 供应商id
     */
    @Column(name = "supplier_id")
    private Long supplierId;
    /**
     * The amount of the change. Nothing in this class checks it, so a null value still passes
     * check.
     */
    @Column(name = "change_value")
    private Double changeValue;

    /**
     * 初始化：新行设置创建人和版本号，每次设置修改人
     */
    public void init(Long cUUserId){
        // Creator and revision 1 are set only on a row whose id is still empty. The updater below
        // is set every time.
        if(Beans.isEmpty(id)){
            setCreatedBy(cUUserId);
            setRevision(1l);
        }
        setUpdatedBy(cUUserId);
    }

    /**
     * 活动编码和经销商编码必填
     */
    public void check(){
        // Only the two codes are checked, not activityId, companyId or supplierId. If either code
        // is empty, the application error keyed bz.activity.accumulate.code.notnull is raised.
        if(Beans.isEmpty(activityCode) || Beans.isEmpty(companyCode)){
            Thrower.throwAppException("bz.activity.accumulate.code.notnull");
        }
    }
}
