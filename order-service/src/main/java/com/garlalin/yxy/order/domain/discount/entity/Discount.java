/*
 * A persistable discount/rebate record with amounts, supplier, applicant details, validity dates,
 * status and audit columns, mapped field by field onto the t_discount table through the
 * framework's column annotations. init stamps the caller as last updater and, when the record has
 * no id yet, also fills the creator, starting revision, supplier and status. Everything else is
 * plain state. equals, hashCode and toString each cover all 26 fields in the same declaration
 * order, so two instances match only when every column value matches.
 */
package com.garlalin.yxy.order.domain.discount.entity;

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
import java.math.BigDecimal;
import java.util.Date;

@Table(name = "t_discount")
public class Discount implements Serializable {
    /**
     * Fixing the serial version keeps serialized Discount instances readable after recompiling;
     * changing this number makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8000536132169043340L;

    /**
     * The only place this class assigns a revision is init, which sets it to 1 for records without
     * an id; later values come only from callers through setRevision.
     */
    @Column(name = "revision")
    private Long revision;
    /**
     * 创建人用户编码
     */
    @Creator
    @Column(name = "created_by")
    private Long createdBy;
    /**
     * 创建日期
     */
    @CreateDate
    @Column(name = "created_time")
    private Date createdTime;
    /**
     * 修改人用户编码
     */
    @LastUpdator
    @Column(name = "updated_by")
    private Long updatedBy;
    /**
     * 修改日期
     */
    @LastUpdateDate
    @Column(name = "updated_time")
    private Date updatedTime;
    /**
     * id
     */
    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;
    /**
     * OA申请单单号
     */
    @Column(name = "oa_apply_id")
    private String oaApplyId;
    /**
     * 返利总额
     */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;
    /**
     * 剩余返利金额
     */
    @Column(name = "left_amount")
    private BigDecimal leftAmount;
    /**
     * 供应商ID
     */
    @Column(name = "supplier_id")
    private Long supplierId;
    /**
     * 申请人ID
     */
    @Column(name = "applier_id")
    private Long applierId;
    /**
     * 开始时间
     */
    @Column(name = "start_date")
    private Date startDate;
    /**
     * 结束时间
     */
    @Column(name = "end_date")
    private Date endDate;
    /**
     * 返利类型
     */
    @Column(name = "discount_type")
    private String discountType;
    /**
     * 返利策略
     */
    @Column(name = "discount_strategy")
    private String discountStrategy;
    /**
     * 返利门槛
     */
    @Column(name = "limit_rate")
    private String limitRate;
    /**
     * 申请单号
     */
    @Column(name = "apply_no")
    private String applyNo;
    /**
     * 费用类型
     */
    @Column(name = "expense_type")
    private String expenseType;
    /**
     * 批准时间
     */
    @Column(name = "approve_time")
    private Date approveTime;
    /**
     * 返利来源
     */
    @Column(name = "source")
    private String source;
    /**
     * 申请人
     */
    @Column(name = "apply_person")
    private String applyPerson;
    /**
     * 申请人部门
     */
    @Column(name = "apply_department")
    private String applyDepartment;
    /**
     * 申请原因
     */
    @Column(name = "apply_reason")
    private String applyReason;
    /**
     * 返利状态，新建时为 active
     */
    @Column(name = "discount_status")
    private String discountStatus;
    /**
     * 优先日期
     */
    @Column(name = "priority_date")
    private Date priorityDate;
    /**
     * 修改备注
     */
    @Column(name = "update_remark")
    private String updateRemark;


    /**
     * Prepares the audit and default fields on behalf of user cUUserId. For example, init(7L, 42L)
     * on a Discount whose id is null sets updatedBy=7, createdBy=7, revision=1, supplierId=42 and
     * discountStatus="active". The same call on a record with id 100 changes only updatedBy to 7,
     * and companyId is ignored.
     */
    public void init(Long cUUserId, Long companyId) {
        // Runs before the id check, so new and existing records alike end up with the caller
        // recorded as last updater.
        this.setUpdatedBy(cUUserId);
        // The id decides whether the record counts as new. If a caller assigns an id before
        // calling init, all the creation defaults below are skipped, and createdBy, revision,
        // supplierId and discountStatus keep whatever values they already hold, null included.
        if (Beans.isEmpty(this.getId())) {
            // The creator is set only on this new-record path, so repeated init calls on a saved
            // record never replace the original creator.
            this.setCreatedBy(cUUserId);
            // Overwrites any revision the caller may have set on the new object, so every new
            // record starts from 1.
            this.setRevision(1L);
            // The supplier comes from companyId only when the record is created. Calling init on
            // an existing record cannot move it to another supplier.
            this.setSupplierId(companyId);
            // Replaces any status the caller may have set earlier on a new object.
            this.setDiscountStatus("active");
        }
    }


    /**
     * The getters return the stored references directly and perform no defaulting, so any field
     * that was never set comes back as null.
     */
    public Long getRevision() {
        return this.revision;
    }

    public Long getCreatedBy() {
        return this.createdBy;
    }

    /**
     * The Date returned here is the same mutable object held by this record, so calling setTime on
     * it changes createdTime in place. The same holds for every other Date getter.
     */
    public Date getCreatedTime() {
        return this.createdTime;
    }

    public Long getUpdatedBy() {
        return this.updatedBy;
    }

    public Date getUpdatedTime() {
        return this.updatedTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getOaApplyId() {
        return this.oaApplyId;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Returns the remaining amount exactly as stored. Nothing in this class derives it from
     * totalAmount or keeps the two in step.
     */
    public BigDecimal getLeftAmount() {
        return this.leftAmount;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Long getApplierId() {
        return this.applierId;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public String getDiscountType() {
        return this.discountType;
    }

    public String getDiscountStrategy() {
        return this.discountStrategy;
    }

    public String getLimitRate() {
        return this.limitRate;
    }

    public String getApplyNo() {
        return this.applyNo;
    }

    public String getExpenseType() {
        return this.expenseType;
    }

    public Date getApproveTime() {
        return this.approveTime;
    }

    public String getSource() {
        return this.source;
    }

    public String getApplyPerson() {
        return this.applyPerson;
    }

    public String getApplyDepartment() {
        return this.applyDepartment;
    }

    public String getApplyReason() {
        return this.applyReason;
    }

    public String getDiscountStatus() {
        return this.discountStatus;
    }

    public Date getPriorityDate() {
        return this.priorityDate;
    }

    public String getUpdateRemark() {
        return this.updateRemark;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes the caller makes to
     * that Date show up in this record.
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOaApplyId(String oaApplyId) {
        this.oaApplyId = oaApplyId;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Stores the value as given. No check relates it to totalAmount, and no rounding or scale is
     * applied.
     */
    public void setLeftAmount(BigDecimal leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setApplierId(Long applierId) {
        this.applierId = applierId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountStrategy(String discountStrategy) {
        this.discountStrategy = discountStrategy;
    }

    public void setLimitRate(String limitRate) {
        this.limitRate = limitRate;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setExpenseType(String expenseType) {
        this.expenseType = expenseType;
    }

    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyDepartment(String applyDepartment) {
        this.applyDepartment = applyDepartment;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public void setPriorityDate(Date priorityDate) {
        this.priorityDate = priorityDate;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }

    /**
     * Two records are equal only when all 26 fields match, audit fields included. Two loads of the
     * same id therefore compare unequal once either one carries a different updatedTime or
     * revision.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof test rejects null and non-Discount arguments before the cast below, so
        // the cast cannot throw.
        if (!(o instanceof Discount)) return false;
        Discount other = (Discount) o;
        // The reverse check lets a subclass that overrides canEqual refuse to equal a plain
        // Discount, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        Object this$revision = getRevision();
        Object other$revision = other.getRevision();
        // The null-safe pattern repeated for every field: two nulls count as equal, exactly one
        // null counts as different, and otherwise the field's own equals decides.
        if (this$revision == null ? other$revision != null : !this$revision.equals(other$revision)) return false;
        Object this$createdBy = getCreatedBy();
        Object other$createdBy = other.getCreatedBy();
        if (this$createdBy == null ? other$createdBy != null : !this$createdBy.equals(other$createdBy)) return false;
        Object this$createdTime = getCreatedTime();
        Object other$createdTime = other.getCreatedTime();
        if (this$createdTime == null ? other$createdTime != null : !this$createdTime.equals(other$createdTime))
            return false;
        Object this$updatedBy = getUpdatedBy();
        Object other$updatedBy = other.getUpdatedBy();
        if (this$updatedBy == null ? other$updatedBy != null : !this$updatedBy.equals(other$updatedBy)) return false;
        Object this$updatedTime = getUpdatedTime();
        Object other$updatedTime = other.getUpdatedTime();
        if (this$updatedTime == null ? other$updatedTime != null : !this$updatedTime.equals(other$updatedTime))
            return false;
        Object this$id = getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$oaApplyId = getOaApplyId();
        Object other$oaApplyId = other.getOaApplyId();
        if (this$oaApplyId == null ? other$oaApplyId != null : !this$oaApplyId.equals(other$oaApplyId)) return false;
        Object this$totalAmount = getTotalAmount();
        Object other$totalAmount = other.getTotalAmount();
        // BigDecimal.equals compares scale as well as value, so a totalAmount of 10.0 and one of
        // 10.00 make the records unequal.
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        Object this$leftAmount = getLeftAmount();
        Object other$leftAmount = other.getLeftAmount();
        if (this$leftAmount == null ? other$leftAmount != null : !this$leftAmount.equals(other$leftAmount))
            return false;
        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        Object this$applierId = getApplierId();
        Object other$applierId = other.getApplierId();
        if (this$applierId == null ? other$applierId != null : !this$applierId.equals(other$applierId)) return false;
        Object this$startDate = getStartDate();
        Object other$startDate = other.getStartDate();
        // Date.equals compares millisecond instants, so two dates on the same day but at different
        // times of day are unequal.
        if (this$startDate == null ? other$startDate != null : !this$startDate.equals(other$startDate)) return false;
        Object this$endDate = getEndDate();
        Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        Object this$discountType = getDiscountType();
        Object other$discountType = other.getDiscountType();
        if (this$discountType == null ? other$discountType != null : !this$discountType.equals(other$discountType))
            return false;
        Object this$discountStrategy = getDiscountStrategy();
        Object other$discountStrategy = other.getDiscountStrategy();
        if (this$discountStrategy == null ? other$discountStrategy != null : !this$discountStrategy.equals(other$discountStrategy))
            return false;
        Object this$limitRate = getLimitRate();
        Object other$limitRate = other.getLimitRate();
        if (this$limitRate == null ? other$limitRate != null : !this$limitRate.equals(other$limitRate)) return false;
        Object this$applyNo = getApplyNo();
        Object other$applyNo = other.getApplyNo();
        if (this$applyNo == null ? other$applyNo != null : !this$applyNo.equals(other$applyNo)) return false;
        Object this$expenseType = getExpenseType();
        Object other$expenseType = other.getExpenseType();
        if (this$expenseType == null ? other$expenseType != null : !this$expenseType.equals(other$expenseType))
            return false;
        Object this$approveTime = getApproveTime();
        Object other$approveTime = other.getApproveTime();
        if (this$approveTime == null ? other$approveTime != null : !this$approveTime.equals(other$approveTime))
            return false;
        Object this$source = getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        Object this$applyPerson = getApplyPerson();
        Object other$applyPerson = other.getApplyPerson();
        if (this$applyPerson == null ? other$applyPerson != null : !this$applyPerson.equals(other$applyPerson))
            return false;
        Object this$applyDepartment = getApplyDepartment();
        Object other$applyDepartment = other.getApplyDepartment();
        if (this$applyDepartment == null ? other$applyDepartment != null : !this$applyDepartment.equals(other$applyDepartment))
            return false;
        Object this$applyReason = getApplyReason();
        Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        Object this$discountStatus = getDiscountStatus();
        Object other$discountStatus = other.getDiscountStatus();
        if (this$discountStatus == null ? other$discountStatus != null : !this$discountStatus.equals(other$discountStatus))
            return false;
        Object this$priorityDate = getPriorityDate();
        Object other$priorityDate = other.getPriorityDate();
        if (this$priorityDate == null ? other$priorityDate != null : !this$priorityDate.equals(other$priorityDate))
            return false;
        Object this$updateRemark = getUpdateRemark();
        Object other$updateRemark = other.getUpdateRemark();
        // The last field's comparison result is returned directly instead of falling through to a
        // final return true.
        return this$updateRemark == null ? other$updateRemark == null : this$updateRemark.equals(other$updateRemark);
    }

    /**
     * Overridable hook used by equals. A subclass that adds its own fields can narrow it so that
     * mixed-type comparisons fail from both sides.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Discount;
    }

    /**
     * Folds the same 26 fields in the same order as equals, so equal records always share a hash.
     * Because every field is mutable, a Discount changed after insertion into a HashSet or used as
     * a HashMap key is no longer found under its new hash.
     */
    public int hashCode() {
        // 59 is the multiplier applied to the running result before each field is added.
        int PRIME = 59;
        // Worked example with every field null: the first step gives 1*59+43=102, and the second
        // gives 102*59+43=6061. Int arithmetic wraps silently on overflow, which leaves the hash
        // valid.
        int result = 1;
        Object $revision = getRevision();
        // A null field contributes 43 rather than 0, so a null in one position does not vanish
        // from the hash.
        result = result * PRIME + ($revision == null ? 43 : $revision.hashCode());
        Object $createdBy = getCreatedBy();
        result = result * PRIME + ($createdBy == null ? 43 : $createdBy.hashCode());
        Object $createdTime = getCreatedTime();
        result = result * PRIME + ($createdTime == null ? 43 : $createdTime.hashCode());
        Object $updatedBy = getUpdatedBy();
        result = result * PRIME + ($updatedBy == null ? 43 : $updatedBy.hashCode());
        Object $updatedTime = getUpdatedTime();
        result = result * PRIME + ($updatedTime == null ? 43 : $updatedTime.hashCode());
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $oaApplyId = getOaApplyId();
        result = result * PRIME + ($oaApplyId == null ? 43 : $oaApplyId.hashCode());
        Object $totalAmount = getTotalAmount();
        // BigDecimal.hashCode depends on scale just as its equals does, so 10.0 and 10.00 hash
        // differently, matching the equals result above.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $leftAmount = getLeftAmount();
        result = result * PRIME + ($leftAmount == null ? 43 : $leftAmount.hashCode());
        Object $supplierId = getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $applierId = getApplierId();
        result = result * PRIME + ($applierId == null ? 43 : $applierId.hashCode());
        Object $startDate = getStartDate();
        result = result * PRIME + ($startDate == null ? 43 : $startDate.hashCode());
        Object $endDate = getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        Object $discountType = getDiscountType();
        result = result * PRIME + ($discountType == null ? 43 : $discountType.hashCode());
        Object $discountStrategy = getDiscountStrategy();
        result = result * PRIME + ($discountStrategy == null ? 43 : $discountStrategy.hashCode());
        Object $limitRate = getLimitRate();
        result = result * PRIME + ($limitRate == null ? 43 : $limitRate.hashCode());
        Object $applyNo = getApplyNo();
        result = result * PRIME + ($applyNo == null ? 43 : $applyNo.hashCode());
        Object $expenseType = getExpenseType();
        result = result * PRIME + ($expenseType == null ? 43 : $expenseType.hashCode());
        Object $approveTime = getApproveTime();
        result = result * PRIME + ($approveTime == null ? 43 : $approveTime.hashCode());
        Object $source = getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $applyPerson = getApplyPerson();
        result = result * PRIME + ($applyPerson == null ? 43 : $applyPerson.hashCode());
        Object $applyDepartment = getApplyDepartment();
        result = result * PRIME + ($applyDepartment == null ? 43 : $applyDepartment.hashCode());
        Object $applyReason = getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        Object $discountStatus = getDiscountStatus();
        result = result * PRIME + ($discountStatus == null ? 43 : $discountStatus.hashCode());
        Object $priorityDate = getPriorityDate();
        result = result * PRIME + ($priorityDate == null ? 43 : $priorityDate.hashCode());
        Object $updateRemark = getUpdateRemark();
        // updateRemark is folded last, mirroring its final position in equals; reordering fields
        // here changes hash values but not their agreement with equals.
        result = result * PRIME + ($updateRemark == null ? 43 : $updateRemark.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order as name=value. Null fields print as "null" and dates
     * use Date.toString in the JVM's default time zone. Free-text fields such as applyReason and
     * updateRemark appear in full, so the output grows with their length.
     */
    public String toString() {
        return "Discount(revision=" + getRevision() + ", createdBy=" + getCreatedBy() + ", createdTime=" + getCreatedTime() + ", updatedBy=" + getUpdatedBy() + ", updatedTime=" + getUpdatedTime() + ", id=" + getId() + ", oaApplyId=" + getOaApplyId() + ", totalAmount=" + getTotalAmount() + ", leftAmount=" + getLeftAmount() + ", supplierId=" + getSupplierId() + ", applierId=" + getApplierId() + ", startDate=" + getStartDate() + ", endDate=" + getEndDate() + ", discountType=" + getDiscountType() + ", discountStrategy=" + getDiscountStrategy() + ", limitRate=" + getLimitRate() + ", applyNo=" + getApplyNo() + ", expenseType=" + getExpenseType() + ", approveTime=" + getApproveTime() + ", source=" + getSource() + ", applyPerson=" + getApplyPerson() + ", applyDepartment=" + getApplyDepartment() + ", applyReason=" + getApplyReason() + ", discountStatus=" + getDiscountStatus() + ", priorityDate=" + getPriorityDate() + ", updateRemark=" + getUpdateRemark() + ")";
    }
}
