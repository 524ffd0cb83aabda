package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.request.AvailableInventoryQuery;
import com.garlalin.yxy.order.domain.request.FrozenProductInventoryCmd;
import com.garlalin.yxy.order.domain.request.ReleaseProductInventoryCmd;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;

import java.util.Map;

/**
 * 库存服务
 */
public interface InventoryApi {

    /**
     * 查询商品可用库存（实时库存 - 冻结库存），key为商品编码
     */
    Map<String, AvailableInventoryDto> queryProductAvailableInventory(AvailableInventoryQuery availableInventoryQuery);

    /**
     * 冻结商品库存，返回冻结记录ID
     */
    Long frozenProductInventory(FrozenProductInventoryCmd frozenProductInventoryCmd);

    /**
     * 按单据号释放冻结库存
     */
    void releaseProductInventory(ReleaseProductInventoryCmd releaseProductInventoryCmd);
}
