/*
 * Implements InventoryMapper by moving each value from a source getter to the matching setter on a
 * new target; the company id is the only value whose type changes.
 */
package com.garlalin.yxy.order.interfaces.assembler;

import com.garlalin.yxy.order.domain.inventory.entity.AvailableInventory;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.request.FrozenProductInventoryCmd;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;

/**
 * Null in, null out; otherwise a new target filled field by field.
 */
public class InventoryMapperImpl implements InventoryMapper {

    @Override
    public AvailableInventoryDto availableInventory2Dto(AvailableInventory availableInventory) {
        if ( availableInventory == null ) {
            return null;
        }

        AvailableInventoryDto availableInventoryDto = new AvailableInventoryDto();

        // Only product number and quantity are carried into the DTO.
        availableInventoryDto.setProductNo( availableInventory.getProductNo() );
        availableInventoryDto.setQuantity( availableInventory.getQuantity() );

        return availableInventoryDto;
    }

    /**
     * The frozen product map is not copied (the caller builds the detail lines); companyId is
     * converted from String to Long.
     */
    @Override
    public InventoryFrozenRecord cmd2InventoryFrozenRecord(FrozenProductInventoryCmd frozenProductInventoryCmd) {
        if ( frozenProductInventoryCmd == null ) {
            return null;
        }

        InventoryFrozenRecord inventoryFrozenRecord = new InventoryFrozenRecord();

        // The null check matters because Long.parseLong rejects null; any text that is not a whole
        // number, such as "12a" or "", throws NumberFormatException and no record is returned.
        if ( frozenProductInventoryCmd.getCompanyId() != null ) {
            inventoryFrozenRecord.setCompanyId( Long.parseLong( frozenProductInventoryCmd.getCompanyId() ) );
        }
        // Bill number, freeze type and remark pass through unchanged; the record's other
        // properties are not set here.
        inventoryFrozenRecord.setBillNo( frozenProductInventoryCmd.getBillNo() );
        inventoryFrozenRecord.setFrozenType( frozenProductInventoryCmd.getFrozenType() );
        inventoryFrozenRecord.setRemark( frozenProductInventoryCmd.getRemark() );

        return inventoryFrozenRecord;
    }
}
