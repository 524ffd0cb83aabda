/*
 * Real-time stock entity that can subtract a frozen amount to give available stock.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

/**
 * 当前真实库存（不包含冻结库存，不包含黑白名单）
 *
 */
public class RealTimeInventory extends BaseInventory {

    /**
     * 可用库存 = 当前真实库存 - 冻结库存
     *
     * @param frozenInventory
     * @return
     */
    public AvailableInventory minusFrozenInventory(FrozenInventory frozenInventory) {
        // Subtraction happens only when both product numbers match; otherwise an empty
        // AvailableInventory with no product number is returned. For example, 10 minus 3 frozen
        // gives 7, and 3 minus 10 gives -7.
        if (this.getProductNo().equals(frozenInventory.getProductNo())) {
            AvailableInventory availableInventory = new AvailableInventory();
            availableInventory.setProductNo(this.getProductNo());
            availableInventory.setQuantity(this.getQuantity() - frozenInventory.getQuantity());
            return availableInventory;
        }
        return new AvailableInventory();
    }
}
