package com.garlalin.yxy.order.domain.inventory.entity;

/**
 * 可用库存
 *
 */
public class AvailableInventory extends BaseInventory {

}
