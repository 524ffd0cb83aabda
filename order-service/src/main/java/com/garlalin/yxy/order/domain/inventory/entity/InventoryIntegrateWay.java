/*
 * Base for stock integration ways: a subclass picks the InventoryCalculator in its constructor,
 * and calculateInventory simply delegates to it.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.order.domain.inventory.dto.InventoryCalculateDto;

import java.util.Map;

/**
 * 库存整合方式接口
 *
 */
public abstract class InventoryIntegrateWay {

    /**
     * The base class never sets this; a subclass must assign it before calculateInventory is
     * called.
     */
    protected InventoryCalculator inventoryCalculator;

    /**
     * 计算库存接口
     *
     * @param inventoryCalculateDto
     * @return
     */
    public Map<String, AvailableInventory> calculateInventory(InventoryCalculateDto inventoryCalculateDto) {
        return inventoryCalculator.calculateInventory(inventoryCalculateDto);
    }
}
