/*
 * Pairs a product code with its available quantity.
 */
package com.garlalin.yxy.order.domain.response;

import java.io.Serializable;

/**
 * 商品可用库存
 */
public class AvailableInventoryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productNo;   //商品编码
    /**
     * Boxed Integer, so a missing quantity reads as null rather than 0, and unboxing it without a
     * check throws NullPointerException.
     */
    private Integer quantity;   //可用数量

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
