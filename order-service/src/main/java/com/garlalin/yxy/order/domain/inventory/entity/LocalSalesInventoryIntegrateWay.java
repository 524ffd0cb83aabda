/*
 * Integration way for local sales, which fixes its calculator to a new
 * LocalSalesInventoryCalculator on construction.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

/**
 * 本地销售整合方式
 *
 */
public class LocalSalesInventoryIntegrateWay extends InventoryIntegrateWay {

    public LocalSalesInventoryIntegrateWay() {
        this.inventoryCalculator = new LocalSalesInventoryCalculator();
    }
}
