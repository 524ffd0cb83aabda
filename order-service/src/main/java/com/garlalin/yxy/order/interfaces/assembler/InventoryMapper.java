/*
 * Declares the inventory conversions: available stock into its response DTO, and a freeze command
 * into a frozen-record entity, both reached through the shared INSTANCE.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.inventory.entity.AvailableInventory;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.request.FrozenProductInventoryCmd;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 库存对象转换
 */
@Mapper
public interface InventoryMapper {

    /**
     * Mappers.getMapper loads the class named with the Impl suffix in this package, here
     * InventoryMapperImpl; it holds no state, so one instance can serve all callers.
     */
    InventoryMapper INSTANCE = Mappers.getMapper(InventoryMapper.class);

    AvailableInventoryDto availableInventory2Dto(AvailableInventory availableInventory);

    InventoryFrozenRecord cmd2InventoryFrozenRecord(FrozenProductInventoryCmd frozenProductInventoryCmd);
}
