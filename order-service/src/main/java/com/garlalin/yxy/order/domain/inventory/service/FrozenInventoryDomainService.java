package com.garlalin.yxy.order.domain.inventory.service;

import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.inventory.repository.FrozenInventoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FrozenInventoryDomainService {
    @Autowired
    private FrozenInventoryRepository frozenInventoryRepository;

    // 冻结数量
    public void frozenProductInventory(InventoryFrozenRecord inventoryFrozenRecord) {
        // Lookup is by company and bill number, so freezing a bill that already has a record
        // replaces that record's details instead of creating a second record for the bill.
        InventoryFrozenRecord old = frozenInventoryRepository.queryFrozenRecordByBillNo(inventoryFrozenRecord.getCompanyId(),inventoryFrozenRecord.getBillNo());
        if (old != null){
            //该订单存在冻结记录 则将原有的删除 重新更新
            frozenInventoryRepository.deleteDetailByFrozenId(old.getId());
            // New details carry the existing record's id; the record takes the incoming fields
            // (status "active" again after a release) and its id is the one returned.
            inventoryFrozenRecord.setId(old.getId());
            frozenInventoryRepository.updateFrozenRecord(inventoryFrozenRecord);
            inventoryFrozenRecord.getInventoryFrozenDetails().forEach(d->d.setFrozenId(old.getId()));
            frozenInventoryRepository.saveDetail(inventoryFrozenRecord.getInventoryFrozenDetails());

        }else {
            //无冻结记录开始新增
            frozenInventoryRepository.saveFrozenInventory(inventoryFrozenRecord);
        }
    }

    // 释放冻结数量
    public void releaseProductInventory(Long companyId, String billNo) {
        frozenInventoryRepository.releaseInventoryByBillNo(companyId, billNo);
    }
}
