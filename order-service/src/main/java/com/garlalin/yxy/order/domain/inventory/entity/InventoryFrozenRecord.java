/*
 * Maps one inventory freeze to t_inventory_frozen_record with a snowflake key and hand-written
 * accessors, and carries its product lines as InventoryFrozenDetail objects. The header fields are
 * mapped columns, while the detail list has no @Column and travels alongside, with each detail
 * pointing back through its frozenId. Only the creation time carries a framework audit marker;
 * there is no creator, updater or revision.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 库存冻结记录（一个单据一条）
 *
 */
@Table(name = "t_inventory_frozen_record")
public class InventoryFrozenRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;

    //公司ID
    @Column(name = "company_id")
    private Long companyId;

    //单据号
    @Column(name = "bill_no")
    private String billNo;

    //冻结类型 manual/salesOrder
    @Column(name = "frozen_type")
    private String frozenType;

    //状态 active/inactive
    @Column(name = "status")
    private String status;

    //备注
    @Column(name = "remark")
    private String remark;

    //创建时间
    @CreateDate
    @Column(name = "created_time")
    private Date createdTime;

    //冻结明细
    private List<InventoryFrozenDetail> inventoryFrozenDetails;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFrozenType() {
        return frozenType;
    }

    public void setFrozenType(String frozenType) {
        this.frozenType = frozenType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the held list itself, not a copy, so a caller that changes it changes this record's
     * details. It is null until set.
     */
    public List<InventoryFrozenDetail> getInventoryFrozenDetails() {
        return inventoryFrozenDetails;
    }

    /**
     * Stores the given list as it is. The frozenId values of the details are not updated to this
     * record's id here.
     */
    public void setInventoryFrozenDetails(List<InventoryFrozenDetail> inventoryFrozenDetails) {
        this.inventoryFrozenDetails = inventoryFrozenDetails;
    }
}
