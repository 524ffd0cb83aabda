/*
 * Serves read-only queries over frozen inventory by passing requests to FrozenInventoryRepository.
 * Batch lookups are reshaped into a map keyed by product number, and paged record queries are
 * returned unchanged from the repository.
 */
package com.garlalin.yxy.order.domain.inventory.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.inventory.entity.BaseInventory;
import com.garlalin.yxy.order.domain.inventory.entity.FrozenInventory;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.inventory.repository.FrozenInventoryRepository;
import com.garlalin.yxy.order.domain.request.FrozenRecordQuery;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FrozenInventoryQueryService {
    @Autowired
    private FrozenInventoryRepository frozenInventoryRepository;

    // 批量查询商品的冻结数量
    public Map<String, FrozenInventory> queryFrozenInventory(Long companyId, String exceptBillNo,
            List<String> productNos) {
        List<FrozenInventory> list = frozenInventoryRepository.queryFrozenInventory(companyId, exceptBillNo, productNos);
        // Products with no frozen row are simply absent from the map, so lookups for them return
        // null. Collectors.toMap throws IllegalStateException if the repository returns two rows
        // with the same product number.
        return list.stream().collect(Collectors.toMap(BaseInventory::getProductNo, Function.identity()));
    }

    public Page<InventoryFrozenRecord> queryFrozenRecordPage(FrozenRecordQuery query) {
        return frozenInventoryRepository.queryFrozenRecordPage(query);
    }
}
