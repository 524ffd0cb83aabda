/*
 * Computes available stock per product as real-time stock minus frozen stock. Implementations
 * supply only the two loaders; calculateInventory calls loadRealTimeInventory and then
 * loadFrozenInventory once each and pairs their entries by product number. The returned map has a
 * key for every product number in the request, whether or not either loader found it.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.order.domain.inventory.dto.InventoryCalculateDto;

import java.util.HashMap;
import java.util.Map;

/**
 * 库存计算接口
 *
 */
public interface InventoryCalculator {

    /**
     * 计算可用库存接口
     *
     * @param inventoryCalculateDto
     * @return
     */
    default Map<String, AvailableInventory> calculateInventory(InventoryCalculateDto inventoryCalculateDto) {
        /// 获取对应实时实际库存
        Map<String, RealTimeInventory> realTimeInventoryMap = loadRealTimeInventory(inventoryCalculateDto);

        /// 获取对应冻结库存
        Map<String, FrozenInventory> frozenInventoryMap = loadFrozenInventory(inventoryCalculateDto);

        // One entry per requested product number; a product number listed twice just overwrites
        // the same key.
        Map<String, AvailableInventory> result = new HashMap<>();

        /// 遍历商品编码
        for (String productNo : inventoryCalculateDto.getProductNos()) {

            RealTimeInventory realTimeInventory = realTimeInventoryMap.get(productNo);
            // A product missing from the real-time map gets a placeholder carrying only its
            // product number, so the subtraction still runs and the product still appears in the
            // result. The frozen map is handled the same way below.
            if (null == realTimeInventory) {
                realTimeInventory = new RealTimeInventory();
                realTimeInventory.setProductNo(productNo);
            }
            FrozenInventory frozenInventory = frozenInventoryMap.get(productNo);
            if (null == frozenInventory) {
                frozenInventory = new FrozenInventory();
                frozenInventory.setProductNo(productNo);
            }
            AvailableInventory availableInventory = realTimeInventory.minusFrozenInventory(frozenInventory);
            result.put(productNo,availableInventory);
        }

        return result;
    }

    /**
     * 加载对应实时库存
     *
     * @param inventoryCalculateDto
     * @return
     */
    Map<String, RealTimeInventory> loadRealTimeInventory(InventoryCalculateDto inventoryCalculateDto);

    /**
     * 加载对应冻结库存
     *
     * @param inventoryCalculateDto
     * @return
     */
    Map<String, FrozenInventory> loadFrozenInventory(InventoryCalculateDto inventoryCalculateDto);
}
