package com.garlalin.yxy.order.domain.inventory.factory;

/**
 * 库存加载策略类工厂
 *
 */
public class RealTimeInventoryStrategyFactory {
}
