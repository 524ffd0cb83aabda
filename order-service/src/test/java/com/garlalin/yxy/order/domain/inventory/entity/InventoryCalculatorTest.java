/*
 * Checks that the inventory calculator pairs real-time and frozen inventory records by product
 * number and subtracts them into available quantities for the requested products. The test
 * overrides both loaders with fixed maps and calls calculateInventory, so only the subtraction and
 * the handling of missing records are exercised.
 */
package com.garlalin.yxy.order.domain.inventory.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.garlalin.yxy.order.domain.inventory.dto.InventoryCalculateDto;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * 计算器的减法：实时库存 - 冻结库存，按商品编码对应；缺实时或冻结记录的商品按0计
 */
class InventoryCalculatorTest {

    /**
     * Generic so the same helper fills either inventory subtype and returns it with its own type,
     * as each loader's map needs.
     */
    private static <T extends BaseInventory> T inventory(T inventory, String productNo, int quantity) {
        inventory.setProductNo(productNo);
        inventory.setQuantity(quantity);
        return inventory;
    }

    @Test
    void subtractsFrozenFromRealTimePerProduct() {
        // Anonymous subclass replacing both data loads. calculateInventory is the real method
        // under test.
        InventoryCalculator calculator = new InventoryCalculator() {
            @Override
            public Map<String, RealTimeInventory> loadRealTimeInventory(InventoryCalculateDto dto) {
                return Map.of("A", inventory(new RealTimeInventory(), "A", 10), "B", inventory(new RealTimeInventory(), "B", 4));
            }

            @Override
            public Map<String, FrozenInventory> loadFrozenInventory(InventoryCalculateDto dto) {
                return Map.of("A", inventory(new FrozenInventory(), "A", 3), "C", inventory(new FrozenInventory(), "C", 2));
            }
        };
        InventoryCalculateDto dto = new InventoryCalculateDto();
        dto.setProductNos(List.of("A", "B", "C", "D"));

        Map<String, AvailableInventory> result = calculator.calculateInventory(dto);

        // A is 10 - 3 = 7. B has no frozen record, so it stays 4. C has only a frozen record, so
        // it goes to 0 - 2 = -2 without being clamped. D has neither, so it is 0.
        assertEquals(Map.of("A", 7, "B", 4, "C", -2, "D", 0),
                result.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getQuantity())));
        // C still carries its product number although it had no real-time record.
        assertEquals("C", result.get("C").getProductNo());
    }
}
