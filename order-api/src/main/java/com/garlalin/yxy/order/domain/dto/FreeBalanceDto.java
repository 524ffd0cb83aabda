/*
 * Holds one applicant's gift quota, either by quantity or by amount, with every number carried as
 * a decimal string. Getters for the raw counts and amounts replace null with "0.0". The unused
 * figures are computed on each call from the extend, init and use values rather than read from
 * their fields, so callers get a usable number even from a partly filled record. The gift type
 * switches count reporting: when it is not "QUANTITY", the used and unused counts are always
 * "0.0".
 */
package com.garlalin.yxy.order.domain.dto;

import com.garlalin.yxy.framework.dto.Base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**   
 * 赠品额度
 */

public class FreeBalanceDto extends Base implements Serializable {

    /**
     * Maps the gift type code to its display label. The comparison is case-sensitive, and a null
     * or unknown type yields null whatever setGiftTypeName stored.
     */
    public String getGiftTypeName() {
        if ( "QUANTITY".equals( this.getGiftType() ) ) {
            return "数量"; 
        }
        else if ( "AMOUNT".equals( this.getGiftType() ) ) {
            return "金额"; 
        }
        else {
            return null;
        }
         
    }
    
    /**
     * Null becomes "0.0" so that getUnUseAmount can parse it. Any other stored text is returned as
     * is, and a non-numeric value only fails later, when it is parsed.
     */
    public String getUseAmount() {
        return 
           ( this.useAmount == null ) ? 
                "0.0"  :
                this.useAmount;    
       
        
    }
    
    public String getExtendAmount() {
        return 
           ( this.extendAmount == null ) ? 
               "0.0"  :
                this.extendAmount;    
    }
    
    public String getInitAmount() {
        return 
           ( this.initAmount == null ) ? 
                "0.0"  :
                this.initAmount;    
       
        
    }
    
    /**
     * Returns the stored used count only for "QUANTITY" gifts, turning null into "0.0". For any
     * other type the stored value is hidden and "0.0" is returned.
     */
    public String getUseCount() {
        if ( "QUANTITY".equals( this.getGiftType() ) ) {
            return 
               ( this.useCount == null ) ? 
                    "0.0"  :
                    this.useCount;    
        }
        
        return "0.0";
    }
    
    public String getInitCount() {
        return 
           ( this.initCount == null ) ? 
                "0.0"  :
                this.initCount;    
    }
    
    public String getExtendCount() {
        return 
           ( this.extendCount == null ) ? 
                "0.0"  :
                this.extendCount;
    }
    
    /**
     * Unused amount is extend + init - use, computed in BigDecimal so there is no binary rounding.
     * For example, extend "10", init "5.5" and use "3" give 15.5 - 3 = "12.5", and all three null
     * give "0.0". Non-numeric text throws NumberFormatException.
     */
    public String getUnUseAmount() {
       return  new BigDecimal( getExtendAmount() ).add( new BigDecimal(getInitAmount() ) ).subtract( new BigDecimal( getUseAmount() ) ).toString();
    }
    
    /**
     * Applies the same balance rule to counts but in double arithmetic, so results carry a ".0" or
     * a binary fraction. For example, extend "2", init "3" and use "1" give 4.0, returned as
     * "4.0". Types other than "QUANTITY" skip parsing and return "0.0".
     */
    public String getUnUseCount() {
        
        if ( "QUANTITY".equals( this.getGiftType() ) ) {
            return  
                String.valueOf( Double.valueOf( this.getExtendCount() ).doubleValue() + 
                        Double.valueOf(getInitCount() ).doubleValue() -
                        Double.valueOf( this.getUseCount() ).doubleValue() ) ;  
        }
        
        return "0.0";
    }

    /**
     * 主键
     */
    private String id;
    
    /**
     * 申请人Id
     */
    private String applyerId;

    /**
     * 赠品类型   ("QUANTITY","AMOUNT")
     */
    private String giftType;
    
    /**
     * 赠品类型   ("QUANTITY","AMOUNT")  - 中文
     */
    private String giftTypeName;

    /**
     * 已用数量额度
     */
    private String useCount;
    
    /**
     * 未用数量额度
     */
    private String unUseCount;
    
    /**
     * 已用金额
     */
    private String useAmount;
    
    /**
     * 未用金额
     */
    private String unUseAmount;
    
    /**
     * 额外金额
     */
    private String extendAmount;
    
    /**
     * 初始金额
     */
    private String initAmount;
    
    /**
     * 初始数量
     */
    private String initCount;
    
    /**
     * 额外数量
     */
    private String extendCount;

    private Long revision;

    private String createdBy;

    private Date createdTime;

    private String updatedBy;

    
    private Double init;

    private Date updatedTime;

    private String applierName;

    private String createdByName;

    private String updatedByName;


	public String getId() {
		return id;
	}

	public String getApplyerId() {
		return applyerId;
	}

	/**
	 * supplierId is declared at the bottom of the class, below the setters.
	 */
	public String getSupplierId() {
		return supplierId;
	}

	public String getGiftType() {
		return giftType;
	}

	public Long getRevision() {
		return revision;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public Double getInit() {
		return init;
	}

	public Date getUpdatedTime() {
		return updatedTime;
	}

	public String getApplierName() {
		return applierName;
	}

	public String getCreatedByName() {
		return createdByName;
	}

	public String getUpdatedByName() {
		return updatedByName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setApplyerId(String applyerId) {
		this.applyerId = applyerId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	/**
	 * The stored value is not returned by getGiftTypeName, which derives the label from giftType.
	 */
	public void setGiftTypeName(String giftTypeName) {
		this.giftTypeName = giftTypeName;
	}

	public void setUseCount(String useCount) {
		this.useCount = useCount;
	}

	/**
	 * The stored value is not returned, because getUnUseCount recomputes the figure from the
	 * extend, init and use counts.
	 */
	public void setUnUseCount(String unUseCount) {
		this.unUseCount = unUseCount;
	}

	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
	}

	/**
	 * The stored value is not returned, because getUnUseAmount recomputes the figure from the
	 * extend, init and use amounts.
	 */
	public void setUnUseAmount(String unUseAmount) {
		this.unUseAmount = unUseAmount;
	}

	public void setExtendAmount(String extendAmount) {
		this.extendAmount = extendAmount;
	}

	public void setInitAmount(String initAmount) {
		this.initAmount = initAmount;
	}

	public void setInitCount(String initCount) {
		this.initCount = initCount;
	}

	public void setExtendCount(String extendCount) {
		this.extendCount = extendCount;
	}

	public void setRevision(Long revision) {
		this.revision = revision;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setInit(Double init) {
		this.init = init;
	}

	public void setUpdatedTime(Date updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setApplierName(String applierName) {
		this.applierName = applierName;
	}

	public void setCreatedByName(String createdByName) {
		this.createdByName = createdByName;
	}

	public void setUpdatedByName(String updatedByName) {
		this.updatedByName = updatedByName;
	}

	/**
     * 赠品方案所允许的客户资源ID
     */
    private String supplierId;

}
