/*
 * Holds one control rule: what is controlled and how, the applicant, partner and terminal scope,
 * validity dates, and an approval status, plus name and text fields for display. Codes are kept as
 * raw strings. Three getters below rebuild their labels from those codes on every call, so their
 * backing fields are never read through them. The other Text fields are plain Lombok get/set
 * values.
 */
package com.garlalin.yxy.order.domain.dto;

import com.garlalin.yxy.framework.dto.Base;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class IntRuleDto extends Base implements  Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles, and
     * changing it breaks reading older serialized data.
     */
    private static final long serialVersionUID = 2087250068614654404L;
    /**
     * id
     */
    private  String id;

    /**
     * 控制内容
     */
    private  String controlContent;

    /**
     * 控制方式
     */
    private  String locusOfControl;
    /**
     * 申请人
     */
    private  String applyerId;
    /**
     * 合作伙伴
     */
    private  String supplierId;
    /**
     * 是否申请控制
     */
    private  String applyControl;
    /**
     * 控制值
     */
    private  String controllingValue;
    /**
     * 申请控制类型
     */
    private  String applyControlType;
    /**
     * 是否审批控制
     */
    private  String approvalControl;
    /**
     * 审批控制类型
     */
    private  String approvalControlType;
    /**
     * 有效期起
     */
    private   Date startDate;
    /**
     * 有效期止
     */
    private   Date endDate;
    /**
     * 状态
     */
    private  String status;
    /**
     * Lombok generates a setter for statusName, but getStatusName below ignores this field and
     * derives the label from status.
     */
    private String statusName;

    /**
     * 备注
     */
    private  String remark;
    /**
     * 是否全场终端
     */
    private  String isAll;
    /**
     * 终端范围
     */
    private  String controllingScope;
    private  Long revision;
    /**
     * 创建人
     */
    private  String createdBy;
    /**
     * 创建日期
     */
    private  Date createdTime;
    /**
     * 修改人
     */
    private  String updatedBy;
    /**
     * 修改日期
     */
    private  Date updatedTime;

    private String productId;
    private String productName;
    private String applierName;
    private String createdByName;

    private String updatedByName;
    private String controlContentText;

    private String locusOfControlText;
    private String controllingValueText;

    private String approvalControlTypeText;

    private String applyControlText;

    private String approvalControlText;

    private String applyControlTypeText;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * An applyControl of "Y" gives 是 and "N" gives 否, while any other value, null included,
     * returns null.
     */
    public String getApplyControlText(){
        if("Y".equals(getApplyControl()))
            return "是";
        else if("N".equals(getApplyControl()))
            return "否";
return null;
    }

    /**
     * This uses the same Y/N mapping as getApplyControlText, applied to approvalControl.
     */
    public String getApprovalControlText(){
        if("Y".equals(getApprovalControl()))
            return "是";
        else if("N".equals(getApprovalControl()))
            return "否";
        return null;
    }

    /**
     * Status "0", "1" and "2" map to the pending, approved and voided labels. Any other value,
     * null included, returns an empty string, not the null the two flag getters return.
     */
    public String getStatusName(){
        if("0".equals(getStatus()))
            return "待审批";
        else  if("1".equals(getStatus()))
            return "已审批";
        else  if("2".equals(getStatus()))
            return "已作废";
        return "";
    }

}
