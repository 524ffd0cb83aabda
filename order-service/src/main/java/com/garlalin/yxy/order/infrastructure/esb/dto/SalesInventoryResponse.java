/*
 * Carries one stock reading for one material number: an available quantity and a current quantity,
 * with getters and setters. It is Serializable, so instances can go through Java serialization.
 */
package com.garlalin.yxy.order.infrastructure.esb.dto;

import java.io.Serializable;

/**
 * @description: 真实库存乐观接口返回
 **/

public class SalesInventoryResponse implements Serializable {

    /**
     * Boxed Integer rather than int, so a quantity stays null until it is set and callers must
     * check before unboxing.
     */
    private Integer avaQty;   //真实可用量
    private Integer curQty;   //真实当前量
    private String materialNo;  //商品编码


    public Integer getAvaQty() {
        return avaQty;
    }

    public void setAvaQty(Integer avaQty) {
        this.avaQty = avaQty;
    }

    public Integer getCurQty() {
        return curQty;
    }

    public void setCurQty(Integer curQty) {
        this.curQty = curQty;
    }

    public String getMaterialNo() {
        return materialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.materialNo = materialNo;
    }
}
