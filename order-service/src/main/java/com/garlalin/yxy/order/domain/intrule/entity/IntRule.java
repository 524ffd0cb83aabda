/*
 * Maps one row of t_order_intrule, a control rule tied to an applier, a supplier and optionally a
 * product, with a snowflake-generated id and annotated audit fields. check validates eight
 * required fields and returns their joined messages or null. init stamps audit data: it fills
 * revision, creator and supplier only while id is null, and sets the updater on every call.
 */
package com.garlalin.yxy.order.domain.intrule.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;

@Table(name = "t_order_intrule")
public class IntRule implements Serializable {

	private static final long serialVersionUID = 2087250068614654404L;

	/**
	 * Key assigned by SnowFlakeGenerator; init treats a null id as a new rule.
	 */
	@Column(name = "id")
	@Id(keyGenerator = SnowFlakeGenerator.class)
	private Long id;

	@Column(name = "control_content")
	private String controlContent;
	@Column(name = "locus_of_control")
	private String locusOfControl;
	@Column(name = "applyer_id")
	private Long applyerId;
	@Column(name = "supplier_id")
	private Long supplierId;
	@Column(name = "apply_control")
	private String applyControl;
	@Column(name = "controlling_value")
	private String controllingValue;
	@Column(name = "apply_control_type")
	private String applyControlType;
	@Column(name = "approval_control")
	private String approvalControl;
	@Column(name = "approval_controlType")
	private String approvalControlType;
	@Column(name = "start_date")
	private Date startDate;

	@Column(name = "remark")
	private String remark;
	@Column(name = "is_all")
	private String isAll;
	@Column(name = "controlling_scope")
	private String controllingScope;
	/**
	 * Set to 1 by init for a new rule; nothing in this class changes it afterwards.
	 */
	@Column(name = "revision")
	private Long revision;
	/**
	 * For a new rule init also sets this from its user argument.
	 */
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
	@Column(name = "product_id")
	private Long productId;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getControlContent() {
		return controlContent;
	}

	public void setControlContent(String controlContent) {
		this.controlContent = controlContent;
	}

	public String getLocusOfControl() {
		return locusOfControl;
	}

	public void setLocusOfControl(String locusOfControl) {
		this.locusOfControl = locusOfControl;
	}

	public Long getApplyerId() {
		return applyerId;
	}

	public void setApplyerId(Long applyerId) {
		this.applyerId = applyerId;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getApplyControl() {
		return applyControl;
	}

	public void setApplyControl(String applyControl) {
		this.applyControl = applyControl;
	}

	public String getControllingValue() {
		return controllingValue;
	}

	public void setControllingValue(String controllingValue) {
		this.controllingValue = controllingValue;
	}

	public String getApplyControlType() {
		return applyControlType;
	}

	public void setApplyControlType(String applyControlType) {
		this.applyControlType = applyControlType;
	}

	public String getApprovalControl() {
		return approvalControl;
	}

	public void setApprovalControl(String approvalControl) {
		this.approvalControl = approvalControl;
	}

	public String getApprovalControlType() {
		return approvalControlType;
	}

	public void setApprovalControlType(String approvalControlType) {
		this.approvalControlType = approvalControlType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getIsAll() {
		return isAll;
	}

	public void setIsAll(String isAll) {
		this.isAll = isAll;
	}

	public String getControllingScope() {
		return controllingScope;
	}

	public void setControllingScope(String controllingScope) {
		this.controllingScope = controllingScope;
	}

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
	
	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * Validates the required fields; returns the collected messages, or null when all are set.
	 */
	public String check() {
		// Messages are appended in a fixed order, each ending with a full-width semicolon. For
		// example, with only applyerId and startDate missing the result is 客户不能为空；请选择开始时间；. Fields
		// such as supplierId, productId and applyControlType are not checked.
		String msg = "";
		if (getLocusOfControl() == null) {
			msg += "控制源不能为空；";
		}
		if (getControlContent() == null) {
			msg += "控制内容不能为空；";
		}
		if (getApplyerId() == null) {
			msg += "客户不能为空；";
		}
		if (getApplyControl() == null) {
			msg += "请选择申请控制；";
		}
		if (getApprovalControl() == null) {
			msg += "请选择审批控制；";
		}
		if (getControllingValue() == null) {
			msg += "控制值不能为空；";
		}
		if (getStartDate() == null) {
			msg +="请选择开始时间；";
		}
		if (getApprovalControlType() == null) {
			msg += "请选择审批类型提示；";
		}

		// An empty string is turned into null, so callers test for null, not emptiness, to know
		// the rule passed.
		return msg.isEmpty() ? null : msg;
	}

	/**
	 * cUUserId becomes the updater on every call; companyId is used only for a new rule, as its
	 * supplier.
	 */
	public void init(Long cUUserId, Long companyId) {
		// A null id marks a new rule: only then are revision, creator and supplier set, so calling
		// init on an existing rule leaves those fields as loaded.
		if (this.id == null) {
			setRevision(1L);
			setCreatedBy(cUUserId);
			setSupplierId(companyId);
		}
		// Runs for new and existing rules alike, so the updater always reflects the latest caller.
		setUpdatedBy(cUUserId);

	}
}
