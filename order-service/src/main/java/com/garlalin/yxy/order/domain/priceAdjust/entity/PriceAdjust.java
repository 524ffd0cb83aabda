/*
 * Holds one price adjustment header as a table-mapped record: column annotations bind each field,
 * the id is marked for a snowflake key generator, and the audit fields carry creator and timestamp
 * annotations. Callers fill the fields, use check to collect validation messages, then call init
 * with the current user and organisation. init must run while id is still null, before the header
 * is first saved, because a null id is its only signal that the record is new. The detail list has
 * no column annotation and travels with the header so that a repository can store the details
 * after the header.
 */
package com.garlalin.yxy.order.domain.priceAdjust.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Header of a price adjustment. Its detail rows are held in priceAdjDetailList and saved together
 * with it.
 */
@Table(name = "t_order_price_Adjust")
public class PriceAdjust implements Serializable {

    /**
     * Fixes the serialized form; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1568445458237562483L;
    /**
     * Stays null until the header is first saved, and init reads that null as "new record".
     */
    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    @Column(name = "adjustment_name")
    private String adjustmentName;
    @Column(name = "supplier_id")
    private Long supplierId;
    @Column(name = "start_date")
    private Date startDate;
    /**
     * A null end date counts as open-ended: the in-use filter in PriceAdjustRepository.findByPage
     * accepts null end dates.
     */
    @Column(name = "end_date")
    private Date endDate;
    @Column(name = "control_scope")
    private String controlScope;
    /**
     * init sets it to 1 for a new header; nothing in this class ever increments it.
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

    /**
     * Starts as an empty list so code that loops over the details finds nothing rather than
     * failing; setPriceAdjDetailList can still replace it with null.
     */
    private List<PriceAdjdetail> priceAdjDetailList = new ArrayList<>();

    /**
     * Same contract as PriceAdjdetail.check: null means valid, otherwise the result joins every
     * failure message.
     */
    public String check(){
        // Starts as null so a fully valid header returns null; the first failure turns null into
        // "" before appending.
        String msg = null;
        if(this.adjustmentName == null){
            msg = (msg == null ? "" : msg) + " 调整量名称不能为空;";
        }
        // With both fields missing, the two messages are concatenated in this order, each with its
        // leading space and trailing semicolon.
        if(this.startDate == null){
            msg = (msg == null ? "" : msg) + " 有效开始日期不能为空;";
        }
        return msg;
    }

    /**
     * Only a header with a null id gets a creator, gets supplierId from orgId and starts at
     * revision 1. For an existing header these fields are left alone, and only updatedBy changes.
     */
    public void init(Long cuUserId,Long orgId){
        // For a header that is already saved, creator, supplier and revision keep their stored
        // values.
        if(this.id == null){
            setCreatedBy(cuUserId);
            setSupplierId(orgId);
            setRevision(1L);
        }
        // Runs on every call, new or existing, so the last caller of init is recorded as the
        // updater.
        setUpdatedBy(cuUserId);
    }

    public Long getId() {
        return id;
    }

    public String getAdjustmentName() {
        return adjustmentName;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getControlScope() {
        return controlScope;
    }

    public Long getRevision() {
        return revision;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Returns the held list itself, so adding or removing details through it changes this header's
     * details.
     */
    public List<PriceAdjdetail> getPriceAdjDetailList() {
        return priceAdjDetailList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAdjustmentName(String adjustmentName) {
        this.adjustmentName = adjustmentName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setControlScope(String controlScope) {
        this.controlScope = controlScope;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Stores the given reference as is, including null.
     */
    public void setPriceAdjDetailList(List<PriceAdjdetail> priceAdjDetailList) {
        this.priceAdjDetailList = priceAdjDetailList;
    }
}
