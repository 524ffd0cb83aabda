/*
 * Maps one row of t_order_free_balance through the framework's column annotations. A row holds,
 * for an applier under a supplier and a gift type, initial, used and extended limits both as
 * amounts and as counts, plus audit columns. check() gathers validation messages for the required
 * fields into one string. init() fills the audit users and sets the supplier from the caller's
 * company. A separate init value, with no column annotation, reads as 0.0 until it is set.
 */
package com.garlalin.yxy.order.domain.freeBalance.entity;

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

@Table(name="t_order_free_balance")
public class FreeBalance  implements Serializable {	private static final long serialVersionUID = 4335276268318092775L;    	/**	 * id	 */
	@Column(name = "id")
	@Id(keyGenerator = SnowFlakeGenerator.class)
	private Long id;	
	/**	 * 客户id	 */
	@Column(name = "applyer_id")
	private Long applyerId;	
	/**	 * 供应商id	 */
	@Column(name = "supplier_id")
	private Long supplierId;	
	/**	 * 礼品类型	 */
	@Column(name = "gift_type")
	private String giftType;	
	/**	 * 数量使用额度	 */
	@Column(name = "use_count")
	private Double useCount;	
	/**	 * 金额使用额度	 */
	@Column(name = "use_amount")
	private Double useAmount;

	/**
	 * Amount counterpart of extendCount.
	 */
	@Column(name = "extend_amount")
	private Double extendAmount;
	/**	 * 初始金额额度	 */
	@Column(name = "init_amount")
	private Double initAmount;	
	/**	 * 初始数量额度	 */
	@Column(name = "init_count")
	private Double initCount;
	/**	 * 扩展修改数量	 */
	@Column(name = "extend_count")
	private Double extendCount;	
	/**
	 * The revision is held like any other column, and nothing in this class changes it.
	 */
	@Column(name = "revision")
	private Long revision;
	/**
	 * 创建人id
	 */
	@Column(name = "created_by")
	@Creator
	private Long createdBy;
	/**
	 * 创入建时间
	 */
	@Column(name = "created_time")
	@CreateDate
	private Date createdTime;
	/**
	 * 更新人id
	 */
	@Column(name = "updated_by")
	@LastUpdator
	private Long updatedBy;
	/**
	 * 更新时间
	 */
	@Column(name = "updated_time")
	@LastUpdateDate
	private Date updatedTime;
    public Long getId(){
        return this.id;
    }

    public void setId(Long id){
        this.id = id;
    }
    public Long getApplyerId(){
        return this.applyerId;
    }

    public void setApplyerId(Long applyerId){
        this.applyerId = applyerId;
    }
    public Long getSupplierId(){
        return this.supplierId;
    }

    public void setSupplierId(Long supplierId){
        this.supplierId = supplierId;
    }
    public String getGiftType(){
        return this.giftType;
    }

    public void setGiftType(String giftType){
        this.giftType = giftType;
    }
    public Double getUseCount(){
        return this.useCount;
    }

    public void setUseCount(Double useCount){
        this.useCount = useCount;
    }
    public Double getUseAmount(){
        return this.useAmount;
    }

    public void setUseAmount(Double useAmount){
        this.useAmount = useAmount;
    }

    public Double getExtendAmount() {
		return extendAmount;
	}

	public void setExtendAmount(Double extendAmount) {
		this.extendAmount = extendAmount;
	}

	public Double getInitAmount(){
        return this.initAmount;
    }

    public void setInitAmount(Double initAmount){
        this.initAmount = initAmount;
    }
    public Double getInitCount(){
        return this.initCount;
    }

    public void setInitCount(Double initCount){
        this.initCount = initCount;
    }
    public Double getExtendCount(){
        return this.extendCount;
    }

    public void setExtendCount(Double extendCount){
        this.extendCount = extendCount;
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

	/**
	 * One buffer per instance is reused by check(), which clears it first so messages from an
	 * earlier call do not pile up.
	 */
	private StringBuilder massage = new StringBuilder();
	/**
	 * Returns all messages joined with no separator, or an empty string when the three required
	 * fields are present. For example, a missing applyerId and initAmount with giftType set
	 * produce the first and third messages in that order.
	 */
	public String check() {
		massage.setLength(0);
		if(Beans.isEmpty(getApplyerId())){
			massage.append("客户id不能为空！");
		}
		if(Beans.isEmpty(getGiftType())){
			massage.append("请选择类型！");
		}
		if(Beans.isEmpty(getInitAmount())){
			massage.append("请填写期初数额！");
		}
		return massage.toString();
	}

	/**
	 * Sets the creator of a new balance (no id) and uses the company id as the supplier. userid is a
	 * primitive long, so it is never null when it is boxed for the check below.
	 */
	public void init(long userid, long companyId) {
		// The creator is recorded only for a row with no id yet, so an existing row keeps its
		// original creator.
		if (id == null) setCreatedBy(userid);
		// The supplier is overwritten with the company id on every call, whether the row is new or
		// not.
		setSupplierId(companyId);
		if(Beans.isNotEmpty(userid)){
			setUpdatedBy(userid);
		}
	}

	private Double init;

	public Double getInit() {
		// A null value is replaced by 0.0 and stored, so every later read returns the same object
		// until setInit changes it.
		if(init==null) init=0.0;

		return init;
	}

	public void setInit(Double init) {
		this.init = init;
	}
}
