/*
 * A base bean holding a product code and an Integer quantity.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import java.io.Serializable;

/**
 * 库存基类：商品编码和数量（无记录的商品数量为0）
 *
 */
public class BaseInventory implements Serializable {

    private String productNo;

    /**
     * Starts at 0 so a product with no stored record reads as 0 rather than null. setQuantity can
     * still store null.
     */
    private Integer quantity = 0;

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
