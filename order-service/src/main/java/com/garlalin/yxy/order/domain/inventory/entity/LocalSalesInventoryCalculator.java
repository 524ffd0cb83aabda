/*
 * Local-sales implementation of the two loaders. Real-time stock is read for the company's given
 * storage codes and requested products. Frozen stock is read for the company and requested
 * products, optionally leaving out one bill number. The inherited calculateInventory combines the
 * two.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.order.domain.inventory.dto.InventoryCalculateDto;
import com.garlalin.yxy.order.domain.inventory.service.FrozenInventoryQueryService;
import com.garlalin.yxy.order.domain.inventory.service.RealTimeInventoryQueryService;
import com.garlalin.yxy.order.infrastructure.util.SpringContextUtils;

import java.util.Map;

/**
 * 本地销售计算方式
 *
 */
public class LocalSalesInventoryCalculator implements InventoryCalculator {

    private RealTimeInventoryQueryService realTimeInventoryQueryService;

    private FrozenInventoryQueryService frozenInventoryQueryService;

    /**
     * Instances are created with new, not by Spring, so both services are fetched from the Spring
     * context here; that context must already be running when an instance is built.
     */
    public LocalSalesInventoryCalculator() {
        realTimeInventoryQueryService = SpringContextUtils.getBean(RealTimeInventoryQueryService.class);
        frozenInventoryQueryService = SpringContextUtils.getBean(FrozenInventoryQueryService.class);
    }

    @Override
    public Map<String, RealTimeInventory> loadRealTimeInventory(InventoryCalculateDto inventoryCalculateDto) {
        return realTimeInventoryQueryService.queryLocalSalesRealTimeInventory(
                inventoryCalculateDto.getCompanyId(),inventoryCalculateDto.getStorageCodes(),
                inventoryCalculateDto.getProductNos());
    }

    @Override
    public Map<String, FrozenInventory> loadFrozenInventory(InventoryCalculateDto inventoryCalculateDto) {
        // Storage codes take no part in the frozen query; they only limit the real-time one.
        return frozenInventoryQueryService.queryFrozenInventory(inventoryCalculateDto.getCompanyId(),
                inventoryCalculateDto.getExceptBillNo(),
                inventoryCalculateDto.getProductNos());
    }
}
