/*
 * Persistent entity for t_product_allot_detail, with one detail line holding product, unit and
 * specification plus applicant, area, big-area and channel ids. Every field except
 * serialVersionUID maps to a named column, and the id names SnowFlakeGenerator as its key
 * generator. The audit fields carry the same framework annotations as in Allot, which holds a list
 * of these objects in AllotDetailList. Only getters and setters follow, with no checks.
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

/**
 * 指标分配详情
 */
@Table(name = "t_product_allot_detail")
public class AllotDetail implements Serializable {

	/**
	 * Fixed serialization id with the same role as in Allot; changing it breaks reading previously
	 * serialized instances.
	 */
	private static final long serialVersionUID = 3265494571204928935L;

		/**
		 * quota_number is held as a String, so leading zeros or non-digit characters survive
		 * unchanged and no numeric ordering applies.
		 */
		@Column(name = "quota_number")
		private String quotaNumber;

		//医院ID/申请人ID
		@Column(name = "applyer_id")
		private Long applyerId;

		//区域ID
		@Column(name = "area_id")
		private Long areaId;

		//大区ID
		@Column(name = "bigarea_id")
		private Long bigareaId;

		//渠道ID
		@Column(name = "channel_id")
		private Long channelId;

		//规格
		@Column(name = "norms")
		private String norms;

		//产品ID
		@Column(name = "product_id")
		private Long productId;

		//产品名称
		@Column(name = "product_name")
		private String productName;

		//指标ID
		@Column(name = "allot_id")
		private Long allotId;

		//单位
		@Column(name = "units")
		private String units;

	//主键
    @Column(name = "id")
	@Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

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

	public String getQuotaNumber() {
			return quotaNumber;
		}

		/**
		 * Nothing in the class records which kind of id applyerId holds.
		 */
		public Long getApplyerId() {
			return applyerId;
		}

		public Long getAreaId() {
			return areaId;
		}

		public Long getBigareaId() {
			return bigareaId;
		}

		public Long getChannelId() {
			return channelId;
		}

		public String getNorms() {
			return norms;
		}

		public Long getProductId() {
			return productId;
		}

		public String getProductName() {
			return productName;
		}

		public Long getAllotId() {
			return allotId;
		}

		public String getUnits() {
			return units;
		}

	/**
	 * The id is null on a new object until set.
	 */
	public Long getId() {
		return id;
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

	public void setQuotaNumber(String quotaNumber) {
		this.quotaNumber = quotaNumber;
	}

	public void setApplyerId(Long applyerId) {
		this.applyerId = applyerId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setBigareaId(Long bigareaId) {
		this.bigareaId = bigareaId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setNorms(String norms) {
		this.norms = norms;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setAllotId(Long allotId) {
		this.allotId = allotId;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setRevision(Long revision) {
		this.revision = revision;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Setters store values as given with no validation; Date arguments are kept as the same
	 * mutable objects.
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
}
