/*
 * Maps one product line of an inventory freeze to t_inventory_frozen_detail, with a snowflake key
 * and hand-written accessors. Each line carries its parent InventoryFrozenRecord's id in frozenId,
 * and the parent also holds its lines in its inventoryFrozenDetails list.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;

import java.io.Serializable;

/**
 * 库存冻结明细（每个商品一行）
 *
 */
@Table(name = "t_inventory_frozen_detail")
public class InventoryFrozenDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(keyGenerator = SnowFlakeGenerator.class)
    @Column(name = "id")
    private Long id;

    //冻结记录ID
    @Column(name = "frozen_id")
    private Long frozenId;

    //商品编码
    @Column(name = "product_no")
    private String productNo;

    //冻结数量
    @Column(name = "quantity")
    private Integer quantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFrozenId() {
        return frozenId;
    }

    public void setFrozenId(Long frozenId) {
        this.frozenId = frozenId;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    /**
     * The quantity is a whole number of units as an Integer. Nothing in this class rejects null,
     * zero or negative values.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
