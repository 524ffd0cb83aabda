/*
 * Holds one return order as a flat, serializable view: identifiers, amounts, dates, status and
 * type codes, a nested address, a list of item views, and display names that sit beside several of
 * the codes. Callers fill it through the setters and read it through the getters. Nothing in the
 * class computes, validates or links one field to another, so amounts such as refundableAmount or
 * actualReturnAmount hold whatever the filler supplied. equals, hashCode and toString all read
 * state through the getters rather than the fields, and each of them covers every field, including
 * the nested address and the item list. Swagger annotations label the class and each field for the
 * generated API documentation.
 */
package com.garlalin.yxy.orderReturn.domain.response.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The Swagger model label names the class for the API documentation. Because it implements
 * Serializable, Java serialization of a whole instance succeeds only if a non-null address and
 * every non-null list element are themselves serializable.
 */
@ApiModel("退货视图")
public class OrderReturnVo implements Serializable {
    /**
     * Primary key of the return, kept as a String with no format check. It takes part in equals
     * and hashCode like every other field, so two views with the same id but a different remark
     * are still unequal.
     */
    @ApiModelProperty("主键ID")
    private String id;
    /**
     * 订单编码 退货单号
     */
    @ApiModelProperty("订单编码")
    private String orderNo;
    /**
     * 供货方ID 供应商
     */
    @ApiModelProperty("供货方ID")
    private String supplierId;
    /**
     * 要货方ID
     */
    @ApiModelProperty("要货方ID")
    private String applierId;
    /**
     * 所属区域ID
     */
    @ApiModelProperty("所属区域")
    private String regionId;
   
    /**
     * 汇总金额
     */
    @ApiModelProperty("汇总金额")
    private Double totalAmount;
    /**
     * 汇总数量
     */
    @ApiModelProperty("汇总数量")
    private Double totalQuantity;
    /**
     * 全额退款金额
     */
    @ApiModelProperty("全额退款金额")
    private Double returnFullAmount;
    /**
     * 超出退款金额
     */
    @ApiModelProperty("超出退款金额")
    private Double returnOverAmount;
    /**
     * 应退金额
     */
    @ApiModelProperty("应退金额")
    private Double refundableAmount;
    /**
     * 实际退货额度
     */
    @ApiModelProperty("实际退货额度")
    private Double actualReturnAmount;
    /**
     * 实际入账金额
     */
    @ApiModelProperty("实际入账金额")
    private Double actualEnterAmount;
    /**
     * 实际退货日期
     */
    @ApiModelProperty("实际退货日期")
    private Date actualDate;
    /**
     * 提交时间
     */
    @ApiModelProperty("提交时间")
    private Date submitTime;
    /**
     * 审批时间
     */
    @ApiModelProperty("审批时间")
    private Date approveTime;
    /**
     * 退货单状态
     */
    @ApiModelProperty("退货单状态")
    private String status;
    /**
     * 退货单联系人
     */
    @ApiModelProperty("退货单联系人")
    private String orderContacts;
    /**
     * 退货单联系电话
     */
    @ApiModelProperty("退货单联系电话")
    private String orderPhone;
    /**
     * 客户采购单号
     */
    @ApiModelProperty("客户采购单号")
    private String purchaseNo;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
    /**
     * 审批备注
     */
    @ApiModelProperty("审批备注")
    private String approveRemark;
    /**
     * 预计到货日期
     */
    @ApiModelProperty("预计到货日期")
    private Date predictArriveDate;
    /**
     * 发货优先级
     */
    @ApiModelProperty("发货优先级")
    private String deliveryLevelCode;
    /**
     * 退货订单类型
     */
    @ApiModelProperty("退货订单类型")
    private String orderTypeCode;
    /**
     * 是否随批报告
     */
    @ApiModelProperty("是否随批报告")
    private String isReport;
    /**
     * 税率%
     */
    @ApiModelProperty("税率%")
    private String taxCode;
    /**
     * 结算方式
     */
    @ApiModelProperty("结算方式")
    private String settlementModeCode;
    /**
     * 交货方式
     */
    @ApiModelProperty("交货方式")
    private String deliveryCode;
    /**
     * 是否信用暂挂
     */
    @ApiModelProperty("是否信用暂挂")
    private String isCreditManaged;
    /**
     * 暂挂信息
     */
    @ApiModelProperty("暂挂信息")
    private String overCreditRemark;
    /**
     * 退货类型
     */
    @ApiModelProperty("退货类型")
    private String returnType;
    /**
     * 退货来源
     */
    @ApiModelProperty("退货来源")
    private String source;
    /**
     * 退货地址
     */
    @ApiModelProperty("退货地址")
    private OrderReturnAddressVo orderReturnAddress;
    /**
     * 退货明细
     */
    @ApiModelProperty("退货明细")
    private List<OrderReturnItemVo> orderReturnItems;

    /**
     * 供货方名称
     */
    @ApiModelProperty("供货方名称")
    private String supplierName;
    /**
     * 要货方名称
     */
    @ApiModelProperty("要货方名称")
    private String applierName;
    /**
     * 所属区域名称
     */
    @ApiModelProperty("所属区域名称")
    private String regionName;
    /**
     * 退货单状态
     */
    @ApiModelProperty("退货单状态")
    private String statusName;
    /**
     * 发货优先级
     */
    @ApiModelProperty("发货优先级")
    private String deliveryLevelCodeName;
    /**
     * 退货订单类型
     */
    @ApiModelProperty("退货订单类型")
    private String orderTypeCodeName;
    /**
     * 是否随批报告
     */
    @ApiModelProperty("是否随批报告")
    private String isReportName;
    /**
     * 结算方式
     */
    @ApiModelProperty("结算方式")
    private String settlementModeCodeName;
    /**
     * 交货方式
     */
    @ApiModelProperty("交货方式")
    private String deliveryCodeName;
    /**
     * 是否信用暂挂
     */
    @ApiModelProperty("是否信用暂挂")
    private String isCreditManagedName;
    /**
     * 退货类型
     */
    @ApiModelProperty("退货类型")
    private String returnTypeName;

    public String getId() {
        return this.id;
    }

    /**
     * Returns the return order number exactly as stored. Uniqueness is not checked here, and views
     * that differ only in this value compare unequal.
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Returns the supplier identifier only. Its readable form lives separately in supplierName,
     * which is set on its own and never looked up from this id.
     */
    public String getSupplierId() {
        return this.supplierId;
    }

    public String getApplierId() {
        return this.applierId;
    }

    /**
     * Returns the region identifier, paired with regionName. The class keeps both values but never
     * derives the name from the id, so the two can disagree if only one is set.
     */
    public String getRegionId() {
        return this.regionId;
    }

    /**
     * Amounts and quantities are boxed Double, so any of them may be null when no value was
     * supplied. A caller that unboxes the result into a primitive double gets a
     * NullPointerException in that case.
     */
    public Double getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * The quantity is a Double rather than an integer type, so fractional quantities such as 2.5
     * pass through unchanged.
     */
    public Double getTotalQuantity() {
        return this.totalQuantity;
    }

    /**
     * No relation between the full-refund amount, the over-refund amount and refundableAmount is
     * enforced here. Each getter returns only its own stored value, and any totals must be worked
     * out by the caller.
     */
    public Double getReturnFullAmount() {
        return this.returnFullAmount;
    }

    public Double getReturnOverAmount() {
        return this.returnOverAmount;
    }

    /**
     * Returns the stored refundable amount as given. It is not recomputed from the item list or
     * from the other amounts.
     */
    public Double getRefundableAmount() {
        return this.refundableAmount;
    }

    /**
     * The actual return amount and the actual booked amount are independent fields. Nothing here
     * requires them to match each other or to match refundableAmount.
     */
    public Double getActualReturnAmount() {
        return this.actualReturnAmount;
    }

    public Double getActualEnterAmount() {
        return this.actualEnterAmount;
    }

    /**
     * Returns the stored Date reference itself. A caller that changes it with setTime alters this
     * view's state and therefore its hashCode.
     */
    public Date getActualDate() {
        return this.actualDate;
    }

    /**
     * Returns the submit time. It is independent of approveTime, and nothing here requires
     * approval to come after submission or to be non-null once approved.
     */
    public Date getSubmitTime() {
        return this.submitTime;
    }

    public Date getApproveTime() {
        return this.approveTime;
    }

    /**
     * Returns the raw status code. The readable form is held separately in statusName and is not
     * derived from this value.
     */
    public String getStatus() {
        return this.status;
    }

    public String getOrderContacts() {
        return this.orderContacts;
    }

    /**
     * Returns the contact phone as free text. No format or length check is applied.
     */
    public String getOrderPhone() {
        return this.orderPhone;
    }

    public String getPurchaseNo() {
        return this.purchaseNo;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getApproveRemark() {
        return this.approveRemark;
    }

    /**
     * Returns the predicted arrival date as the same Date reference that was stored, with the same
     * sharing effects as the other date fields.
     */
    public Date getPredictArriveDate() {
        return this.predictArriveDate;
    }

    public String getDeliveryLevelCode() {
        return this.deliveryLevelCode;
    }

    public String getOrderTypeCode() {
        return this.orderTypeCode;
    }

    /**
     * Because the field is a String named isReport, this getter and setIsReport expose a bean
     * property called isReport, not report. Any text is accepted, not only a yes/no marker.
     */
    public String getIsReport() {
        return this.isReport;
    }

    /**
     * The tax rate arrives as text and is never parsed, so whatever percentage format the filler
     * used is passed through unchanged.
     */
    public String getTaxCode() {
        return this.taxCode;
    }

    public String getSettlementModeCode() {
        return this.settlementModeCode;
    }

    public String getDeliveryCode() {
        return this.deliveryCode;
    }

    /**
     * Returns the credit-hold flag as a String, like isReport. overCreditRemark is stored
     * separately and is not cleared or required based on this value.
     */
    public String getIsCreditManaged() {
        return this.isCreditManaged;
    }

    public String getOverCreditRemark() {
        return this.overCreditRemark;
    }

    public String getReturnType() {
        return this.returnType;
    }

    /**
     * Returns the source value as stored. No set of allowed values is checked here.
     */
    public String getSource() {
        return this.source;
    }

    /**
     * Returns the nested address object by reference. It may be null, and equals, hashCode and
     * toString all handle a null address.
     */
    public OrderReturnAddressVo getOrderReturnAddress() {
        return this.orderReturnAddress;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the returned
     * list changes this view and its hashCode. For equality, a null list and an empty list are
     * different.
     */
    public List<OrderReturnItemVo> getOrderReturnItems() {
        return this.orderReturnItems;
    }

    /**
     * Returns the supplier's display name, which is filled independently of supplierId.
     */
    public String getSupplierName() {
        return this.supplierName;
    }

    public String getApplierName() {
        return this.applierName;
    }

    public String getRegionName() {
        return this.regionName;
    }

    /**
     * Returns the status display name. It is filled on its own and is not looked up from status,
     * so the two can go out of step.
     */
    public String getStatusName() {
        return this.statusName;
    }

    public String getDeliveryLevelCodeName() {
        return this.deliveryLevelCodeName;
    }

    public String getOrderTypeCodeName() {
        return this.orderTypeCodeName;
    }

    public String getIsReportName() {
        return this.isReportName;
    }

    public String getSettlementModeCodeName() {
        return this.settlementModeCodeName;
    }

    public String getDeliveryCodeName() {
        return this.deliveryCodeName;
    }

    public String getIsCreditManagedName() {
        return this.isCreditManagedName;
    }

    /**
     * Returns the display name of the return type. Like the other name fields it is a plain stored
     * value that takes part in equality.
     */
    public String getReturnTypeName() {
        return this.returnTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the number as given; no trimming or blank check is applied.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setApplierId(String applierId) {
        this.applierId = applierId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /**
     * Stores the value as given. Negative, NaN and null values are not rejected.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setReturnFullAmount(Double returnFullAmount) {
        this.returnFullAmount = returnFullAmount;
    }

    public void setReturnOverAmount(Double returnOverAmount) {
        this.returnOverAmount = returnOverAmount;
    }

    /**
     * Stores the refundable amount without checking it against the other amounts or the items.
     */
    public void setRefundableAmount(Double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public void setActualReturnAmount(Double actualReturnAmount) {
        this.actualReturnAmount = actualReturnAmount;
    }

    public void setActualEnterAmount(Double actualEnterAmount) {
        this.actualEnterAmount = actualEnterAmount;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that Date object show through this
     * view.
     */
    public void setActualDate(Date actualDate) {
        this.actualDate = actualDate;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Stores the approval time without comparing it to submitTime.
     */
    public void setApproveTime(Date approveTime) {
        this.approveTime = approveTime;
    }

    /**
     * Setting status does not update statusName. A caller that changes one must also set the other
     * to keep them in step.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setOrderContacts(String orderContacts) {
        this.orderContacts = orderContacts;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    public void setPurchaseNo(String purchaseNo) {
        this.purchaseNo = purchaseNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApproveRemark(String approveRemark) {
        this.approveRemark = approveRemark;
    }

    public void setPredictArriveDate(Date predictArriveDate) {
        this.predictArriveDate = predictArriveDate;
    }

    public void setDeliveryLevelCode(String deliveryLevelCode) {
        this.deliveryLevelCode = deliveryLevelCode;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    /**
     * Accepts any string, including null. The value is not normalised to a fixed flag format.
     */
    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setSettlementModeCode(String settlementModeCode) {
        this.settlementModeCode = settlementModeCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setIsCreditManaged(String isCreditManaged) {
        this.isCreditManaged = isCreditManaged;
    }

    /**
     * Stores the credit-hold note regardless of what isCreditManaged holds.
     */
    public void setOverCreditRemark(String overCreditRemark) {
        this.overCreditRemark = overCreditRemark;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stores the given address reference. If the object is changed after this view has been put in
     * a hash-based collection, the view's hashCode changes with it.
     */
    public void setOrderReturnAddress(OrderReturnAddressVo orderReturnAddress) {
        this.orderReturnAddress = orderReturnAddress;
    }

    /**
     * Stores the given list reference. If this view is a key in a HashSet or HashMap, replacing or
     * mutating the list afterwards changes hashCode and can make the entry unreachable.
     */
    public void setOrderReturnItems(List<OrderReturnItemVo> orderReturnItems) {
        this.orderReturnItems = orderReturnItems;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setApplierName(String applierName) {
        this.applierName = applierName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Stores the display name only; status itself is left untouched.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setDeliveryLevelCodeName(String deliveryLevelCodeName) {
        this.deliveryLevelCodeName = deliveryLevelCodeName;
    }

    public void setOrderTypeCodeName(String orderTypeCodeName) {
        this.orderTypeCodeName = orderTypeCodeName;
    }

    public void setIsReportName(String isReportName) {
        this.isReportName = isReportName;
    }

    public void setSettlementModeCodeName(String settlementModeCodeName) {
        this.settlementModeCodeName = settlementModeCodeName;
    }

    public void setDeliveryCodeName(String deliveryCodeName) {
        this.deliveryCodeName = deliveryCodeName;
    }

    public void setIsCreditManagedName(String isCreditManagedName) {
        this.isCreditManagedName = isCreditManagedName;
    }

    public void setReturnTypeName(String returnTypeName) {
        this.returnTypeName = returnTypeName;
    }

    /**
     * Compares the fields one by one in declaration order and returns false at the first mismatch.
     * Two null values count as equal, but a null and a non-null value do not. The instanceof test
     * rejects null and unrelated types.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderReturnVo)) return false;
        final OrderReturnVo other = (OrderReturnVo) o;
        // The check is asked of the other object, not of this one. If the other object is a
        // subclass whose canEqual accepts only its own type, this returns false even though the
        // instanceof test passed, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters, so a subclass that overrides a getter changes what
        // equality compares.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-aware test: if this side is null, the other side must also be null; otherwise this
        // side's equals decides, and that method returns false when given null.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$applierId = this.getApplierId();
        final Object other$applierId = other.getApplierId();
        if (this$applierId == null ? other$applierId != null : !this$applierId.equals(other$applierId)) return false;
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) return false;
        // Double.equals compares bit patterns. Two NaN amounts therefore count as equal, while 0.0
        // and -0.0 count as different, unlike == on primitive doubles.
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$totalQuantity = this.getTotalQuantity();
        final Object other$totalQuantity = other.getTotalQuantity();
        if (this$totalQuantity == null ? other$totalQuantity != null : !this$totalQuantity.equals(other$totalQuantity))
            return false;
        final Object this$returnFullAmount = this.getReturnFullAmount();
        final Object other$returnFullAmount = other.getReturnFullAmount();
        if (this$returnFullAmount == null ? other$returnFullAmount != null : !this$returnFullAmount.equals(other$returnFullAmount))
            return false;
        final Object this$returnOverAmount = this.getReturnOverAmount();
        final Object other$returnOverAmount = other.getReturnOverAmount();
        if (this$returnOverAmount == null ? other$returnOverAmount != null : !this$returnOverAmount.equals(other$returnOverAmount))
            return false;
        final Object this$refundableAmount = this.getRefundableAmount();
        final Object other$refundableAmount = other.getRefundableAmount();
        if (this$refundableAmount == null ? other$refundableAmount != null : !this$refundableAmount.equals(other$refundableAmount))
            return false;
        final Object this$actualReturnAmount = this.getActualReturnAmount();
        final Object other$actualReturnAmount = other.getActualReturnAmount();
        if (this$actualReturnAmount == null ? other$actualReturnAmount != null : !this$actualReturnAmount.equals(other$actualReturnAmount))
            return false;
        final Object this$actualEnterAmount = this.getActualEnterAmount();
        final Object other$actualEnterAmount = other.getActualEnterAmount();
        if (this$actualEnterAmount == null ? other$actualEnterAmount != null : !this$actualEnterAmount.equals(other$actualEnterAmount))
            return false;
        // Date.equals compares the millisecond values returned by getTime, so two distinct Date
        // objects for the same instant are equal.
        final Object this$actualDate = this.getActualDate();
        final Object other$actualDate = other.getActualDate();
        if (this$actualDate == null ? other$actualDate != null : !this$actualDate.equals(other$actualDate))
            return false;
        final Object this$submitTime = this.getSubmitTime();
        final Object other$submitTime = other.getSubmitTime();
        if (this$submitTime == null ? other$submitTime != null : !this$submitTime.equals(other$submitTime))
            return false;
        final Object this$approveTime = this.getApproveTime();
        final Object other$approveTime = other.getApproveTime();
        if (this$approveTime == null ? other$approveTime != null : !this$approveTime.equals(other$approveTime))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Only the raw code is compared here; statusName is compared separately further down, so
        // both must match.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$orderContacts = this.getOrderContacts();
        final Object other$orderContacts = other.getOrderContacts();
        if (this$orderContacts == null ? other$orderContacts != null : !this$orderContacts.equals(other$orderContacts))
            return false;
        final Object this$orderPhone = this.getOrderPhone();
        final Object other$orderPhone = other.getOrderPhone();
        if (this$orderPhone == null ? other$orderPhone != null : !this$orderPhone.equals(other$orderPhone))
            return false;
        final Object this$purchaseNo = this.getPurchaseNo();
        final Object other$purchaseNo = other.getPurchaseNo();
        if (this$purchaseNo == null ? other$purchaseNo != null : !this$purchaseNo.equals(other$purchaseNo))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$approveRemark = this.getApproveRemark();
        final Object other$approveRemark = other.getApproveRemark();
        if (this$approveRemark == null ? other$approveRemark != null : !this$approveRemark.equals(other$approveRemark))
            return false;
        final Object this$predictArriveDate = this.getPredictArriveDate();
        final Object other$predictArriveDate = other.getPredictArriveDate();
        if (this$predictArriveDate == null ? other$predictArriveDate != null : !this$predictArriveDate.equals(other$predictArriveDate))
            return false;
        final Object this$deliveryLevelCode = this.getDeliveryLevelCode();
        final Object other$deliveryLevelCode = other.getDeliveryLevelCode();
        if (this$deliveryLevelCode == null ? other$deliveryLevelCode != null : !this$deliveryLevelCode.equals(other$deliveryLevelCode))
            return false;
        final Object this$orderTypeCode = this.getOrderTypeCode();
        final Object other$orderTypeCode = other.getOrderTypeCode();
        if (this$orderTypeCode == null ? other$orderTypeCode != null : !this$orderTypeCode.equals(other$orderTypeCode))
            return false;
        final Object this$isReport = this.getIsReport();
        final Object other$isReport = other.getIsReport();
        if (this$isReport == null ? other$isReport != null : !this$isReport.equals(other$isReport)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$settlementModeCode = this.getSettlementModeCode();
        final Object other$settlementModeCode = other.getSettlementModeCode();
        if (this$settlementModeCode == null ? other$settlementModeCode != null : !this$settlementModeCode.equals(other$settlementModeCode))
            return false;
        final Object this$deliveryCode = this.getDeliveryCode();
        final Object other$deliveryCode = other.getDeliveryCode();
        if (this$deliveryCode == null ? other$deliveryCode != null : !this$deliveryCode.equals(other$deliveryCode))
            return false;
        final Object this$isCreditManaged = this.getIsCreditManaged();
        final Object other$isCreditManaged = other.getIsCreditManaged();
        if (this$isCreditManaged == null ? other$isCreditManaged != null : !this$isCreditManaged.equals(other$isCreditManaged))
            return false;
        final Object this$overCreditRemark = this.getOverCreditRemark();
        final Object other$overCreditRemark = other.getOverCreditRemark();
        if (this$overCreditRemark == null ? other$overCreditRemark != null : !this$overCreditRemark.equals(other$overCreditRemark))
            return false;
        final Object this$returnType = this.getReturnType();
        final Object other$returnType = other.getReturnType();
        if (this$returnType == null ? other$returnType != null : !this$returnType.equals(other$returnType))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        final Object this$orderReturnAddress = this.getOrderReturnAddress();
        final Object other$orderReturnAddress = other.getOrderReturnAddress();
        // The address comparison relies on OrderReturnAddressVo's own equals, so equality of this
        // view reaches only as deep as that method does.
        if (this$orderReturnAddress == null ? other$orderReturnAddress != null : !this$orderReturnAddress.equals(other$orderReturnAddress))
            return false;
        final Object this$orderReturnItems = this.getOrderReturnItems();
        final Object other$orderReturnItems = other.getOrderReturnItems();
        // List.equals compares size and then the elements in order, using each item's equals. The
        // same items in a different order make two views unequal, and null differs from an empty
        // list.
        if (this$orderReturnItems == null ? other$orderReturnItems != null : !this$orderReturnItems.equals(other$orderReturnItems))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$applierName = this.getApplierName();
        final Object other$applierName = other.getApplierName();
        if (this$applierName == null ? other$applierName != null : !this$applierName.equals(other$applierName))
            return false;
        final Object this$regionName = this.getRegionName();
        final Object other$regionName = other.getRegionName();
        if (this$regionName == null ? other$regionName != null : !this$regionName.equals(other$regionName))
            return false;
        final Object this$statusName = this.getStatusName();
        final Object other$statusName = other.getStatusName();
        // The display names take part as well, so two views with identical codes but differently
        // filled names are not equal.
        if (this$statusName == null ? other$statusName != null : !this$statusName.equals(other$statusName))
            return false;
        final Object this$deliveryLevelCodeName = this.getDeliveryLevelCodeName();
        final Object other$deliveryLevelCodeName = other.getDeliveryLevelCodeName();
        if (this$deliveryLevelCodeName == null ? other$deliveryLevelCodeName != null : !this$deliveryLevelCodeName.equals(other$deliveryLevelCodeName))
            return false;
        final Object this$orderTypeCodeName = this.getOrderTypeCodeName();
        final Object other$orderTypeCodeName = other.getOrderTypeCodeName();
        if (this$orderTypeCodeName == null ? other$orderTypeCodeName != null : !this$orderTypeCodeName.equals(other$orderTypeCodeName))
            return false;
        final Object this$isReportName = this.getIsReportName();
        final Object other$isReportName = other.getIsReportName();
        if (this$isReportName == null ? other$isReportName != null : !this$isReportName.equals(other$isReportName))
            return false;
        final Object this$settlementModeCodeName = this.getSettlementModeCodeName();
        final Object other$settlementModeCodeName = other.getSettlementModeCodeName();
        if (this$settlementModeCodeName == null ? other$settlementModeCodeName != null : !this$settlementModeCodeName.equals(other$settlementModeCodeName))
            return false;
        final Object this$deliveryCodeName = this.getDeliveryCodeName();
        final Object other$deliveryCodeName = other.getDeliveryCodeName();
        if (this$deliveryCodeName == null ? other$deliveryCodeName != null : !this$deliveryCodeName.equals(other$deliveryCodeName))
            return false;
        final Object this$isCreditManagedName = this.getIsCreditManagedName();
        final Object other$isCreditManagedName = other.getIsCreditManagedName();
        if (this$isCreditManagedName == null ? other$isCreditManagedName != null : !this$isCreditManagedName.equals(other$isCreditManagedName))
            return false;
        final Object this$returnTypeName = this.getReturnTypeName();
        final Object other$returnTypeName = other.getReturnTypeName();
        if (this$returnTypeName == null ? other$returnTypeName != null : !this$returnTypeName.equals(other$returnTypeName))
            return false;
        // Reached only after every field has matched.
        return true;
    }

    /**
     * Returns true for any OrderReturnVo, including subclasses. A subclass that adds fields can
     * override this to accept only its own type, and equals checks it on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderReturnVo;
    }

    /**
     * Folds each field into an int, using the same fields and order as equals. Equal views
     * therefore always get equal hashes, but equal hashes do not by themselves imply equal views.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. Example: with id and orderNo both null the result goes 1, then 1*59+43 =
        // 102, then 102*59+43 = 6061. Int overflow from later fields simply wraps around.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $applierId = this.getApplierId();
        result = result * PRIME + ($applierId == null ? 43 : $applierId.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        // Double.hashCode is built from the value's bits, which matches Double.equals above: NaN
        // always hashes the same, and 0.0 and -0.0 hash differently.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $totalQuantity = this.getTotalQuantity();
        result = result * PRIME + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        final Object $returnFullAmount = this.getReturnFullAmount();
        result = result * PRIME + ($returnFullAmount == null ? 43 : $returnFullAmount.hashCode());
        final Object $returnOverAmount = this.getReturnOverAmount();
        result = result * PRIME + ($returnOverAmount == null ? 43 : $returnOverAmount.hashCode());
        final Object $refundableAmount = this.getRefundableAmount();
        result = result * PRIME + ($refundableAmount == null ? 43 : $refundableAmount.hashCode());
        final Object $actualReturnAmount = this.getActualReturnAmount();
        result = result * PRIME + ($actualReturnAmount == null ? 43 : $actualReturnAmount.hashCode());
        final Object $actualEnterAmount = this.getActualEnterAmount();
        result = result * PRIME + ($actualEnterAmount == null ? 43 : $actualEnterAmount.hashCode());
        final Object $actualDate = this.getActualDate();
        // Date.hashCode comes from the millisecond value, so changing a stored Date through a
        // shared reference changes this result.
        result = result * PRIME + ($actualDate == null ? 43 : $actualDate.hashCode());
        final Object $submitTime = this.getSubmitTime();
        result = result * PRIME + ($submitTime == null ? 43 : $submitTime.hashCode());
        final Object $approveTime = this.getApproveTime();
        result = result * PRIME + ($approveTime == null ? 43 : $approveTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $orderContacts = this.getOrderContacts();
        result = result * PRIME + ($orderContacts == null ? 43 : $orderContacts.hashCode());
        final Object $orderPhone = this.getOrderPhone();
        result = result * PRIME + ($orderPhone == null ? 43 : $orderPhone.hashCode());
        final Object $purchaseNo = this.getPurchaseNo();
        result = result * PRIME + ($purchaseNo == null ? 43 : $purchaseNo.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $approveRemark = this.getApproveRemark();
        result = result * PRIME + ($approveRemark == null ? 43 : $approveRemark.hashCode());
        final Object $predictArriveDate = this.getPredictArriveDate();
        result = result * PRIME + ($predictArriveDate == null ? 43 : $predictArriveDate.hashCode());
        final Object $deliveryLevelCode = this.getDeliveryLevelCode();
        result = result * PRIME + ($deliveryLevelCode == null ? 43 : $deliveryLevelCode.hashCode());
        final Object $orderTypeCode = this.getOrderTypeCode();
        result = result * PRIME + ($orderTypeCode == null ? 43 : $orderTypeCode.hashCode());
        final Object $isReport = this.getIsReport();
        result = result * PRIME + ($isReport == null ? 43 : $isReport.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $settlementModeCode = this.getSettlementModeCode();
        result = result * PRIME + ($settlementModeCode == null ? 43 : $settlementModeCode.hashCode());
        final Object $deliveryCode = this.getDeliveryCode();
        result = result * PRIME + ($deliveryCode == null ? 43 : $deliveryCode.hashCode());
        final Object $isCreditManaged = this.getIsCreditManaged();
        result = result * PRIME + ($isCreditManaged == null ? 43 : $isCreditManaged.hashCode());
        final Object $overCreditRemark = this.getOverCreditRemark();
        result = result * PRIME + ($overCreditRemark == null ? 43 : $overCreditRemark.hashCode());
        final Object $returnType = this.getReturnType();
        result = result * PRIME + ($returnType == null ? 43 : $returnType.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        final Object $orderReturnAddress = this.getOrderReturnAddress();
        result = result * PRIME + ($orderReturnAddress == null ? 43 : $orderReturnAddress.hashCode());
        final Object $orderReturnItems = this.getOrderReturnItems();
        // List.hashCode is computed from the elements in order, so mutating the list after this
        // view is stored in a hash-based collection changes the result.
        result = result * PRIME + ($orderReturnItems == null ? 43 : $orderReturnItems.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $applierName = this.getApplierName();
        result = result * PRIME + ($applierName == null ? 43 : $applierName.hashCode());
        final Object $regionName = this.getRegionName();
        result = result * PRIME + ($regionName == null ? 43 : $regionName.hashCode());
        final Object $statusName = this.getStatusName();
        result = result * PRIME + ($statusName == null ? 43 : $statusName.hashCode());
        final Object $deliveryLevelCodeName = this.getDeliveryLevelCodeName();
        result = result * PRIME + ($deliveryLevelCodeName == null ? 43 : $deliveryLevelCodeName.hashCode());
        final Object $orderTypeCodeName = this.getOrderTypeCodeName();
        result = result * PRIME + ($orderTypeCodeName == null ? 43 : $orderTypeCodeName.hashCode());
        final Object $isReportName = this.getIsReportName();
        result = result * PRIME + ($isReportName == null ? 43 : $isReportName.hashCode());
        final Object $settlementModeCodeName = this.getSettlementModeCodeName();
        result = result * PRIME + ($settlementModeCodeName == null ? 43 : $settlementModeCodeName.hashCode());
        final Object $deliveryCodeName = this.getDeliveryCodeName();
        result = result * PRIME + ($deliveryCodeName == null ? 43 : $deliveryCodeName.hashCode());
        final Object $isCreditManagedName = this.getIsCreditManagedName();
        result = result * PRIME + ($isCreditManagedName == null ? 43 : $isCreditManagedName.hashCode());
        final Object $returnTypeName = this.getReturnTypeName();
        // Last fold. The order of these steps matters: swapping two lines would change every hash
        // value even though equality would stay the same.
        result = result * PRIME + ($returnTypeName == null ? 43 : $returnTypeName.hashCode());
        return result;
    }

    /**
     * Builds one line that lists every field as name=value, read through the getters. Null fields
     * print as the text null, dates print through Date.toString in the JVM's default time zone,
     * and the nested address and item list print through their own toString methods. The contact
     * name and phone are included, so they appear wherever this string is logged.
     */
    public String toString() {
        return "OrderReturnVo(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", supplierId=" + this.getSupplierId() + ", applierId=" + this.getApplierId() + ", regionId=" + this.getRegionId()  + ", totalAmount=" + this.getTotalAmount() + ", totalQuantity=" + this.getTotalQuantity() + ", returnFullAmount=" + this.getReturnFullAmount() + ", returnOverAmount=" + this.getReturnOverAmount() + ", refundableAmount=" + this.getRefundableAmount() + ", actualReturnAmount=" + this.getActualReturnAmount() + ", actualEnterAmount=" + this.getActualEnterAmount() + ", actualDate=" + this.getActualDate() + ", submitTime=" + this.getSubmitTime() + ", approveTime=" + this.getApproveTime() + ", status=" + this.getStatus() + ", orderContacts=" + this.getOrderContacts() + ", orderPhone=" + this.getOrderPhone() + ", purchaseNo=" + this.getPurchaseNo() + ", remark=" + this.getRemark() + ", approveRemark=" + this.getApproveRemark() + ", predictArriveDate=" + this.getPredictArriveDate() + ", deliveryLevelCode=" + this.getDeliveryLevelCode() + ", orderTypeCode=" + this.getOrderTypeCode() + ", isReport=" + this.getIsReport() + ", taxCode=" + this.getTaxCode() + ", settlementModeCode=" + this.getSettlementModeCode() + ", deliveryCode=" + this.getDeliveryCode() + ", isCreditManaged=" + this.getIsCreditManaged() + ", overCreditRemark=" + this.getOverCreditRemark() + ", returnType=" + this.getReturnType() + ", source=" + this.getSource() + ", orderReturnAddress=" + this.getOrderReturnAddress() + ", orderReturnItems=" + this.getOrderReturnItems() + ", supplierName=" + this.getSupplierName() + ", applierName=" + this.getApplierName() + ", regionName=" + this.getRegionName() + ", statusName=" + this.getStatusName() + ", deliveryLevelCodeName=" + this.getDeliveryLevelCodeName() + ", orderTypeCodeName=" + this.getOrderTypeCodeName() + ", isReportName=" + this.getIsReportName() + ", settlementModeCodeName=" + this.getSettlementModeCodeName() + ", deliveryCodeName=" + this.getDeliveryCodeName() + ", isCreditManagedName=" + this.getIsCreditManagedName() + ", returnTypeName=" + this.getReturnTypeName() + ")";
    }
}
