/*
 * Command for freezing stock: the company and bill number it belongs to, a freeze type, a remark
 * and a map from product ID to quantity. The accessors only store and return values, so nothing
 * here checks that frozenType matches one of the two constants or that the quantities are
 * positive.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;

import java.util.Map;

/**
 * 仓储服务，冻结商品库存命令
 *
 */
public class FrozenProductInventoryCmd extends Base {
    
    /**
     * Intended values for frozenType; the field is a plain String and is never compared against
     * these.
     */
    public static final String FROZEN_TYPE_MANUAL = "manual";
    public static final String FROZEN_TYPE_SALES = "salesOrder";
    
    private String companyId;
    private String billNo;
    private String frozenType;
    private String remark;
    
    /**
     * key为商品ID
     */
    private Map<String, Integer> frozenProductMap;


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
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


    /**
     * The map is returned and stored by reference, so entries added or removed by a caller show up
     * in this command.
     */
    public Map<String, Integer> getFrozenProductMap() {
        return frozenProductMap;
    }

    public void setFrozenProductMap(Map<String, Integer> frozenProductMap) {
        this.frozenProductMap = frozenProductMap;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    
}
