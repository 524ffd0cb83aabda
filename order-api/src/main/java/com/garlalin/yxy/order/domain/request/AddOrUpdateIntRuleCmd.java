/*
 * Carries the fields of one control rule for an add or update request: what is controlled and
 * where, the applicant and supplier it applies to, and an optional product. It also holds separate
 * control values and value types for the applicant side and the approval side, a validity window
 * and audit fields. Every method is a plain accessor over a private field, so the object stores
 * whatever it is given and derives nothing. Each coded field has a matching text field for its
 * display label, which callers set separately rather than having it computed from the code.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;

public class AddOrUpdateIntRuleCmd extends Base implements java.io.Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms compatible across recompiles while the field
     * set stays compatible; change it only when an incompatible field change is intended.
     */
    private static final long serialVersionUID = 2087250068614654404L;
    private String id;
    /**
     * controlContent and locusOfControl are coded strings; their labels live in controlContentText
     * and locusOfControlText.
     */
    private String controlContent;
    private String locusOfControl;
    private String applyerId;
    private String supplierId;
    /**
     * applyControl with applyControlType, and approvalControl with approvalControlType, form two
     * value-and-type pairs that are stored independently; nothing stops one half of a pair being
     * set without the other.
     */
    private String applyControl;
    /**
     * controllingValue is held as text; any numeric meaning is up to the code that applies the
     * rule.
     */
    private String controllingValue;
    private String applyControlType;
    private String approvalControl;
    private String approvalControlType;
    /**
     * startDate and endDate are independent; this class does not check that the start precedes the
     * end, and either may be null.
     */
    private java.util.Date startDate;
    private java.util.Date endDate;
    private String remark;
    /**
     * isAll is a String rather than a boolean, so its accepted values depend on the callers that
     * set and read it.
     */
    private String isAll;
    private String controllingScope;
    /**
     * revision is a nullable Long that no method here increments or compares.
     */
    private java.lang.Long revision;
    private String createdBy;
    private java.util.Date createdTime;
    private String updatedBy;
    private java.util.Date updatedTime;
    /**
     * productId is optional at this level; null is accepted like every other field.
     */
    private String productId;
    private String applierName;
    private String createdByName;
    private String updatedByName;
    /**
     * The seven text fields hold display labels for the coded fields named before them. They are
     * not computed from those codes, so changing a code without its label leaves the two out of
     * step.
     */
    private String controlContentText;
    private String locusOfControlText;
    private String controllingValueText;
    private String approvalControlTypeText;
    private String applyControlText;
    private String approvalControlText;
    private String applyControlTypeText;
    /**
     * status is a plain string with no matching text field; any value, including null, is kept as
     * given.
     */
    private String status;
    /**
     * id
     */
    public String getId() {
        return id;
    }

    /**
     * 控制内容 控制内容
     */
    public String getControlContent() {
        return controlContent;
    }

    /**
     * 控制点 控制点
     */
    public String getLocusOfControl() {
        return locusOfControl;
    }

    /**
     * 申请人 申请人
     */
    public String getApplyerId() {
        return applyerId;
    }

    /**
     * 厂商 厂商
     */
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * 申请人控制值 
     */
    public String getApplyControl() {
        return applyControl;
    }

    /**
     * 控制值 控制值
     */
    public String getControllingValue() {
        return controllingValue;
    }

    /**
     * 申请人控制值类型 
     */
    public String getApplyControlType() {
        return applyControlType;
    }

    /**
     * 审批人控制值 
     */
    public String getApprovalControl() {
        return approvalControl;
    }

    /**
     * 审批人控制值类型 
     */
    public String getApprovalControlType() {
        return approvalControlType;
    }

    /**
     * 生效时间
     */
    public java.util.Date getStartDate() {
        return startDate;
    }

    /**
     * 截至时间
     */
    public java.util.Date getEndDate() {
        return endDate;
    }

    /**
     * 备注 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 全部 全部
     */
    public String getIsAll() {
        return isAll;
    }

    /**
     * 控制范围 控制类型
     */
    public String getControllingScope() {
        return controllingScope;
    }

    /**
     * 版本号
     */
    public java.lang.Long getRevision() {
        return revision;
    }

    /**
     * 创建人 创建人
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * 创建时间 创建时间
     */
    public java.util.Date getCreatedTime() {
        return createdTime;
    }

    /**
     * 修改人 修改人
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     * 修改时间 修改时间
     */
    public java.util.Date getUpdatedTime() {
        return updatedTime;
    }

    /**
     * 产品 产品
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 申请人
     */
    public String getApplierName() {
        return applierName;
    }

    /**
     * 创建人
     */
    public String getCreatedByName() {
        return createdByName;
    }

    /**
     * 修改人
     */
    public String getUpdatedByName() {
        return updatedByName;
    }

    /**
     * Returns the stored label as last set, which may differ from the label for the current
     * controlContent.
     */
    public String getControlContentText() {
        return controlContentText;
    }

    public String getLocusOfControlText() {
        return locusOfControlText;
    }

    public String getControllingValueText() {
        return controllingValueText;
    }

    public String getApprovalControlTypeText() {
        return approvalControlTypeText;
    }

    public String getApplyControlText() {
        return applyControlText;
    }

    public String getApprovalControlText() {
        return approvalControlText;
    }

    public String getApplyControlTypeText() {
        return applyControlTypeText;
    }

    public String getStatus() {
        return status;
    }

    /**
     * id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 控制内容 控制内容
     */
    public void setControlContent(String controlContent) {
        this.controlContent = controlContent;
    }

    /**
     * 控制点 控制点
     */
    public void setLocusOfControl(String locusOfControl) {
        this.locusOfControl = locusOfControl;
    }

    /**
     * 申请人 申请人
     */
    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    /**
     * 厂商 厂商
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * 申请人控制值 
     */
    public void setApplyControl(String applyControl) {
        this.applyControl = applyControl;
    }

    /**
     * 控制值 控制值
     */
    public void setControllingValue(String controllingValue) {
        this.controllingValue = controllingValue;
    }

    /**
     * 申请人控制值类型 
     */
    public void setApplyControlType(String applyControlType) {
        this.applyControlType = applyControlType;
    }

    /**
     * 审批人控制值 
     */
    public void setApprovalControl(String approvalControl) {
        this.approvalControl = approvalControl;
    }

    /**
     * 审批人控制值类型 
     */
    public void setApprovalControlType(String approvalControlType) {
        this.approvalControlType = approvalControlType;
    }

    /**
     * 生效时间
     */
    public void setStartDate(java.util.Date startDate) {
        // Stores the given Date reference itself, so later changes to that Date object also show
        // through getStartDate.
        this.startDate = startDate;
    }

    /**
     * 截至时间
     */
    public void setEndDate(java.util.Date endDate) {
        // As with the start date, the reference is kept, and an end earlier than the start is
        // accepted.
        this.endDate = endDate;
    }

    /**
     * 备注 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 全部 全部
     */
    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    /**
     * 控制范围 控制类型
     */
    public void setControllingScope(String controllingScope) {
        this.controllingScope = controllingScope;
    }

    /**
     * 版本号
     */
    public void setRevision(java.lang.Long revision) {
        this.revision = revision;
    }

    /**
     * 创建人 创建人
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * 创建时间 创建时间
     */
    public void setCreatedTime(java.util.Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * 修改人 修改人
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * 修改时间 修改时间
     */
    public void setUpdatedTime(java.util.Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * 产品 产品
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 申请人
     */
    public void setApplierName(String applierName) {
        // applierName is stored beside applyerId with no link between them; setting one leaves the
        // other unchanged.
        this.applierName = applierName;
    }

    /**
     * 创建人
     */
    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    /**
     * 修改人
     */
    public void setUpdatedByName(String updatedByName) {
        this.updatedByName = updatedByName;
    }

    /**
     * Label setters sit apart from the code setters; callers that change a code should also set
     * its label here.
     */
    public void setControlContentText(String controlContentText) {
        this.controlContentText = controlContentText;
    }

    public void setLocusOfControlText(String locusOfControlText) {
        this.locusOfControlText = locusOfControlText;
    }

    public void setControllingValueText(String controllingValueText) {
        this.controllingValueText = controllingValueText;
    }

    public void setApprovalControlTypeText(String approvalControlTypeText) {
        this.approvalControlTypeText = approvalControlTypeText;
    }

    public void setApplyControlText(String applyControlText) {
        this.applyControlText = applyControlText;
    }

    public void setApprovalControlText(String approvalControlText) {
        this.approvalControlText = approvalControlText;
    }

    public void setApplyControlTypeText(String applyControlTypeText) {
        this.applyControlTypeText = applyControlTypeText;
    }

    /**
     * Overwrites status without any check of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
