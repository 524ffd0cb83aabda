/*
 * Carries the totals of one order as a serializable bean of ten Double fields, each with a getter
 * and setter. No method links the fields, so any relation between them, such as a total equal to
 * the sum of its parts, holds only if the code that fills the bean keeps it. Every field starts as
 * null, so readers must check for null before unboxing into arithmetic.
 */
package com.garlalin.yxy.order.domain.dto;

import java.io.Serializable;

public class OrderMoneyDto implements Serializable {

    /**
     * A quantity kept as Double, matching the Double quantities of the order lines.
     */
    private Double totalQuantity;
    private Double totalMoney;
    private Double productTotalMoney;
    private Double giftTotalMoney;
    private Double remainMoney;
    private Double activityDeductMoney;
    /**
     * The accessors use the same spelling, so bean-based mappers expose the property as
     * totalDiscountoney; renaming the field or accessors changes that name.
     */
    private Double totalDiscountoney;
    private Double totalFreeGiftMoney;
    private Double totalFreeGiftPoolMoney;
    /**
     * The only quantity among the free-gift figures; its two neighbours are amounts.
     */
    private Double totalFreeGiftQuantity;

    public Double getTotalQuantity() {
        return totalQuantity;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public Double getProductTotalMoney() {
        return productTotalMoney;
    }

    public Double getGiftTotalMoney() {
        return giftTotalMoney;
    }

    public Double getRemainMoney() {
        return remainMoney;
    }

    public Double getActivityDeductMoney() {
        return activityDeductMoney;
    }

    /**
     * Returns null until setTotalDiscountoney is called.
     */
    public Double getTotalDiscountoney() {
        return totalDiscountoney;
    }

    public Double getTotalFreeGiftMoney() {
        return totalFreeGiftMoney;
    }

    public Double getTotalFreeGiftPoolMoney() {
        return totalFreeGiftPoolMoney;
    }

    public Double getTotalFreeGiftQuantity() {
        return totalFreeGiftQuantity;
    }

    public void setTotalQuantity(Double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setProductTotalMoney(Double productTotalMoney) {
        this.productTotalMoney = productTotalMoney;
    }

    public void setGiftTotalMoney(Double giftTotalMoney) {
        this.giftTotalMoney = giftTotalMoney;
    }

    public void setRemainMoney(Double remainMoney) {
        this.remainMoney = remainMoney;
    }

    public void setActivityDeductMoney(Double activityDeductMoney) {
        this.activityDeductMoney = activityDeductMoney;
    }

    public void setTotalDiscountoney(Double totalDiscountoney) {
        this.totalDiscountoney = totalDiscountoney;
    }

    public void setTotalFreeGiftMoney(Double totalFreeGiftMoney) {
        this.totalFreeGiftMoney = totalFreeGiftMoney;
    }

    public void setTotalFreeGiftPoolMoney(Double totalFreeGiftPoolMoney) {
        this.totalFreeGiftPoolMoney = totalFreeGiftPoolMoney;
    }

    public void setTotalFreeGiftQuantity(Double totalFreeGiftQuantity) {
        this.totalFreeGiftQuantity = totalFreeGiftQuantity;
    }
}
