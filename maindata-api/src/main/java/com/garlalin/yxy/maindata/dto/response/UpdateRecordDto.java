/*
 * Serializable data holder for one recorded operation on a data item: who handled it, when, which
 * company and data item it concerns, and an operation type code. The string constants list the
 * type codes that getTypeName recognises, and getTypeName turns the stored code into a Chinese
 * display label. Apart from that lookup, all other methods are plain getters and setters with no
 * checks.
 */
package com.garlalin.yxy.maindata.dto.response;

import java.io.Serializable;
import java.util.Date;

public class UpdateRecordDto implements Serializable{
    private String id;
    private String companyId;
    private String remark;
    private String dataId;
    private String handlers;
    private String handlersName;
    private String operationCode;
    /**
     * The setter stores the Date reference it is given and the getter returns that same object, so
     * a caller that mutates it changes this record too.
     */
    private Date operationDate;
    /**
     * Expected to hold one of the constants below; any other value, including null, gets the
     * unknown label from getTypeName.
     */
    private String operationType;

    /**
     * Type codes are matched with equals, so a match needs the exact same case and spelling, such
     * as ADD and not add.
     */
    public static final String OPERATION_TYPE_ADD="ADD";
    public static final String OPERATION_TYPE_ADDANDSUBMIT="ADDANDSUBMIT";
    public static final String OPERATION_TYPE_EXCELADD="EXCELADD";
    public static final String OPERATION_TYPE_UPDATE="UPDATE";
    public static final String OPERATION_TYPE_UPDATEANDSUBMIT="UPDATEANDSUBMIT";
    public static final String OPERATION_TYPE_EXCELUPDATE="EXCELUPDATE";
    public static final String OPERATION_TYPE_DISCARD="DISCARD";
    public static final String OPERATION_TYPE_START="START";
    public static final String OPERATION_TYPE_SUBMIT="SUBMIT";
    public static final String OPERATION_TYPE_AUDITPASS="AUDITPASS";
    public static final String OPERATION_TYPE_AUDITNOPASS="AUDITNOPASS";
    public static final String OPERATION_TYPE_IMG="IMG";

    /**
     * Each branch calls equals on a constant rather than on the stored value, so a null type falls
     * through to the final else instead of throwing. For example, EXCELUPDATE yields "Excel导入修改".
     * The codes are all distinct, so the order of the checks does not change the result.
     */
    public String getTypeName(){
        String type = getOperationType();
        if(OPERATION_TYPE_ADD.equals(type)){
            return "新增";
        }else if(OPERATION_TYPE_UPDATE.equals(type)){
            return "修改";
        }else if(OPERATION_TYPE_DISCARD.equals(type)){
            return "作废";
        }else if(OPERATION_TYPE_EXCELADD.equals(type)){
            return "Excel导入新增";
        }else if(OPERATION_TYPE_EXCELUPDATE.equals(type)){
            return "Excel导入修改";
        }else if(OPERATION_TYPE_SUBMIT.equals(type)){
            return "提交";
        }else if(OPERATION_TYPE_START.equals(type)){
            return "启用";
        }else if(OPERATION_TYPE_ADDANDSUBMIT.equals(type)){
            return "保存并提交";
        }else if(OPERATION_TYPE_UPDATEANDSUBMIT.equals(type)){
            return "修改并提交";
        }else if(OPERATION_TYPE_AUDITPASS.equals(type)){
            return "审批通过";
        }else if(OPERATION_TYPE_AUDITNOPASS.equals(type)){
            return "审批不通过";
        }else if(OPERATION_TYPE_IMG.equals(type)){
            return "上传产品图片";
        }else{
            return "未知操作";
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getHandlers() {
        return handlers;
    }

    public void setHandlers(String handlers) {
        this.handlers = handlers;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public Date getOperationDate() {
        return operationDate;
    }

    public void setOperationDate(Date operationDate) {
        this.operationDate = operationDate;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getHandlersName() {
        return handlersName;
    }

    public void setHandlersName(String handlersName) {
        this.handlersName = handlersName;
    }
}
