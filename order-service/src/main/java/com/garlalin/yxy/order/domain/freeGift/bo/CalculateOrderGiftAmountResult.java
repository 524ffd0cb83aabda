/*
 * Holds a list of gift detail records together with three totals computed from it once in the
 * constructor. Each total sums one field over all details. A sum at or below zero is clamped to
 * zero, then the result is rounded half up to the given number of decimal places.
 */
package com.garlalin.yxy.order.domain.freeGift.bo;

import com.garlalin.yxy.order.domain.freeGift.entity.OrderFreeDetail;

import java.math.BigDecimal;
import java.util.List;

public class CalculateOrderGiftAmountResult {

    private Double totalQuantity = 0.0;

    private Double totalMonomerAmount = 0.0;

    private Double totalPublicPoolAmount = 0.0;

    private List<OrderFreeDetail> orderFreeDetails;//返回的赠送记录

    /**
     * Public, so it can be called again to recompute the totals, but it never replaces the stored
     * list; a call with another list changes the totals but not what getOrderFreeDetails returns.
     * A null list, a null field value or a null precision throws NullPointerException through
     * iteration or unboxing.
     */
    public void setOrderFreeDetailTotal(List<OrderFreeDetail> orderFreeDetails,Integer precision){
        Double totalMonomerAmount=0.0;
        Double totalPublicPoolAmount=0.0;
        Double totalQuantity=0.0;
        for(OrderFreeDetail orderFreeDetail:orderFreeDetails){
            totalMonomerAmount=totalMonomerAmount+orderFreeDetail.getMonomerAmount();
            totalPublicPoolAmount=totalPublicPoolAmount+orderFreeDetail.getPublicPoolAmount();
            totalQuantity=totalQuantity+orderFreeDetail.getQuantity();
        }

        // For example, monomer amounts 1.5 and -2.0 sum to -0.5 and become 0.0, so a net negative
        // never reaches a getter.
        totalMonomerAmount=(totalMonomerAmount<=0.0)?0.0:totalMonomerAmount;
        totalPublicPoolAmount=(totalPublicPoolAmount<=0.0)?0.0:totalPublicPoolAmount;
        totalQuantity=(totalQuantity<=0.0)?0.0:totalQuantity;
        // BigDecimal.valueOf rounds the decimal text of the double, so 2.675 at precision 2 gives
        // 2.68.
        this.totalMonomerAmount=BigDecimal.valueOf(totalMonomerAmount.doubleValue()).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        this.totalPublicPoolAmount=BigDecimal.valueOf(totalPublicPoolAmount.doubleValue()).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
        this.totalQuantity=BigDecimal.valueOf(totalQuantity.doubleValue()).setScale(precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public CalculateOrderGiftAmountResult(List<OrderFreeDetail> orderFreeDetails,Integer precision){
        this.orderFreeDetails=orderFreeDetails;
        setOrderFreeDetailTotal(orderFreeDetails, precision);
    }

    public Double getTotalQuantity() {
        return totalQuantity;
    }

    public List<OrderFreeDetail> getOrderFreeDetails() {
        return orderFreeDetails;
    }

    public Double getTotalMonomerAmount(){
        return this.totalMonomerAmount;
    }

    public Double getTotalPublicPoolAmount(){
        return this.totalPublicPoolAmount;
    }
}
