/*
 * Persistent entity for the t_product_allot table: each annotated field maps to the named column,
 * and the id names SnowFlakeGenerator as its key generator. The created and updated fields carry
 * the framework's audit annotations. AllotDetailList is the only field without @Column and holds
 * AllotDetail objects next to the header fields. The class is a plain bean of getters and setters
 * with no logic or checks.
 */
package com.garlalin.yxy.order.domain.allot.entity;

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
import java.util.List;

/**
 * 指标
 */
@Table(name = "t_product_allot")
public class Allot implements Serializable{

	/**
	 * Fixed so serialized instances stay readable after compatible edits to the class; changing it
	 * makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 5527599494772938977L;

	//主键
    @Column(name = "id")
	@Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;
    
    //结束日期
    @Column(name = "end_date")
    private Date endDate;
    
    //开始日期
    @Column(name = "start_date")
    private Date startDate;
    
    //供应商id
    @Column(name = "supplier_id")
    private Long supplierId;
    
    //指标名称
    @Column(name = "quantify_allot_name")
    private String quantifyAllotName;
    
    //金额展示方式
    @Column(name = "quantity_show")
    private String quantityShow;
    
    //指标类型
    @Column(name = "allot_type")
    private String allotType;
    
    //公共指标标识
    @Column(name = "allot_common")
    private String allotCommon;
    
    //允许在指标间调剂
    @Column(name = "allow_reassignment")
    private String allowReassignment;
    
    //调剂比例
    @Column(name = "quantityratio")
    private String quantityratio;
    
    //范围类型
    @Column(name = "range_type")
    private String rangeType;
    
    //版本号
    @Column(name = "revision")
    private Long revision;
    
    //创建者ID
    @Column(name = "created_by")
	@Creator
    private Long createdBy;
    
    //创建时间
    @Column(name = "created_time")
	@CreateDate
    private Date createdTime;
    
    //更新者ID
    @Column(name = "updated_by")
	@LastUpdator
    private Long updatedBy;
    
    //更新时间
    @Column(name = "updated_time")
	@LastUpdateDate
    private Date updatedTime;

	//指标详情
    private List<AllotDetail> AllotDetailList;


	public Long getId() {
		return id;
	}
	/**
	 * Dates are stored and returned as the same mutable Date objects, so a caller changing one
	 * changes this entity.
	 */
	public Date getEndDate() {
		return endDate;
	}
	public Date getStartDate() {
		return startDate;
	}
	public Long getSupplierId() {
		return supplierId;
	}
	public String getQuantifyAllotName() {
		return quantifyAllotName;
	}
	public String getQuantityShow() {
		return quantityShow;
	}
	public String getAllotType() {
		return allotType;
	}
	public String getAllotCommon() {
		return allotCommon;
	}
	public String getAllowReassignment() {
		return allowReassignment;
	}
	/**
	 * The ratio is kept as text, not as a number, so any arithmetic needs parsing by the caller.
	 */
	public String getQuantityratio() {
		return quantityratio;
	}
	public String getRangeType() {
		return rangeType;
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
	 * Returns the list itself, not a copy, so changes by the caller show in this entity; it stays
	 * null until set.
	 */
	public List<AllotDetail> getAllotDetailList() {
		return AllotDetailList;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}
	public void setQuantifyAllotName(String quantifyAllotName) {
		this.quantifyAllotName = quantifyAllotName;
	}
	public void setQuantityShow(String quantityShow) {
		this.quantityShow = quantityShow;
	}
	public void setAllotType(String allotType) {
		this.allotType = allotType;
	}
	public void setAllotCommon(String allotCommon) {
		this.allotCommon = allotCommon;
	}
	public void setAllowReassignment(String allowReassignment) {
		this.allowReassignment = allowReassignment;
	}
	public void setQuantityratio(String quantityratio) {
		this.quantityratio = quantityratio;
	}
	public void setRangeType(String rangeType) {
		this.rangeType = rangeType;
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
	 * The field name starts with a capital letter, so the assignment needs no this prefix; the
	 * given list is stored as is.
	 */
	public void setAllotDetailList(List<AllotDetail> allotDetailList) {
		AllotDetailList = allotDetailList;
	}

}
