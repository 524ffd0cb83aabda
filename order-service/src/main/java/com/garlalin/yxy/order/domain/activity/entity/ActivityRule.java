/*
 * Holds one activity rule as a row of t_activity_rule, with each field tied to a column through
 * the framework's jdbc annotations and the id drawn from a snowflake key generator. The four audit
 * fields carry creator, create-date, updater and update-date markers. init fills the user fields
 * and the starting revision depending on whether id is already set, so for a new rule it has to
 * run before an id is assigned.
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

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are matched to columns by the name given in each Column annotation, not by the Java field
 * name, so renaming a field keeps its mapping while changing a column name does not.
 */
@Table(name = "t_activity_rule")
public class ActivityRule implements Serializable{

    /**
     * Changing this value breaks reading instances that were serialized with the old one.
     */
    private static final long serialVersionUID = 5364982889757337902L;

    /**
     * Starts at 1 for new rows through init. Callers raise it on update.
     */
    @Column(name = "revision")
    private Long revision;
    /**
     * Set only by init when id is empty, so an existing row passed through init keeps whatever
     * creator it was loaded or copied with.
     */
    @Column(name = "created_by")
    @Creator
    private Long createdBy;
    /**
     * No method in this class sets createdTime or updatedTime apart from the plain setters; only
     * their annotations mark them for the jdbc framework.
     */
    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;
    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;
    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;

    /**
     * init reads this field to tell a new row from an existing one, so giving a new rule an id
     * before init skips the creator and revision setup and leaves revision null.
     */
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    /**
     * 规则大类
     */
    @Column(name = "rule_type")
    private String ruleType;
    /**
     *活动id
     */
    @Column(name = "activity_id")
    private Long activityId;
    /**
     * 是否 订单无关
     */
    @Column(name = "is_other")
    private String isOther;
    /**
     * 是否 优惠订单
     */
    @Column(name = "is_discount")
    private String isDiscount;
    /**
     * 规则编码
     */
    @Column(name = "rule_code")
     private String ruleCode;
    /**
     *订单达成值
     */
    @Column(name = "order_rate_num")
    private String orderRateNum;
    /**
     *订单达成单位
     */
    @Column(name = "order_rate_unit")
    private String orderRateUnit;
    /**
     *兑付类型
     */
    @Column(name = "any_all_type")
    private String anyAllType;
    /**
     *兑付值
     */
    @Column(name = "any_all_num")
    private String anyAllNum;
    /**
     *兑付单位
     */
    @Column(name = "any_all_unit")
    private String anyAllUnit;
    /**
     *规则明细详情
     */
    @Column(name = "rule_specification")
    private String ruleSpecification;

    /**
     * 初始化
     */
    public void init(Long cUUserId){
        // An empty id marks a new row: only then are the creator and revision 1 set. updatedBy is
        // set on every call, and an existing row keeps its revision.
        if(Beans.isEmpty(id)){
            setCreatedBy(cUUserId);
            setRevision(1l);
        }
        // Also runs for new rows, so after init on a new rule createdBy and updatedBy hold the
        // same user.
        setUpdatedBy(cUUserId);
    }

    /**
     * Boxed Long, so a caller computing getRevision()+1 on a rule that never got revision 1 from
     * init unboxes null and throws NullPointerException.
     */
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getIsOther() {
        return isOther;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    /**
     * Returned as the raw column text; this class never parses or checks it as a number, so a
     * caller that needs a number must handle null or non-numeric text itself.
     */
    public String getOrderRateNum() {
        return orderRateNum;
    }

    public void setOrderRateNum(String orderRateNum) {
        this.orderRateNum = orderRateNum;
    }

    public String getOrderRateUnit() {
        return orderRateUnit;
    }

    public void setOrderRateUnit(String orderRateUnit) {
        this.orderRateUnit = orderRateUnit;
    }

    public String getAnyAllType() {
        return anyAllType;
    }

    public void setAnyAllType(String anyAllType) {
        this.anyAllType = anyAllType;
    }

    public String getAnyAllNum() {
        return anyAllNum;
    }

    public void setAnyAllNum(String anyAllNum) {
        this.anyAllNum = anyAllNum;
    }

    public String getAnyAllUnit() {
        return anyAllUnit;
    }

    public void setAnyAllUnit(String anyAllUnit) {
        this.anyAllUnit = anyAllUnit;
    }

    /**
     * Kept as one free-text column with no length or format check in this class.
     */
    public String getRuleSpecification() {
        return ruleSpecification;
    }

    public void setRuleSpecification(String ruleSpecification) {
        this.ruleSpecification = ruleSpecification;
    }
}
