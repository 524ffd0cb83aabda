/*
 * Looks up a company's inventory integration configuration and returns a default object when none
 * is stored.
 */
package com.garlalin.yxy.order.domain.inventory.service;

import com.garlalin.yxy.order.domain.inventory.entity.InventoryIntegrateConf;
import com.garlalin.yxy.order.domain.inventory.repository.InventoryIntegrateConfRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InventoryIntegrateConfQueryService {
    @Autowired
    private InventoryIntegrateConfRepository inventoryIntegrateConfRepository;

    public InventoryIntegrateConf queryInventoryIntegrateConfByCompanyId(Long companyId) {
        InventoryIntegrateConf conf = inventoryIntegrateConfRepository.queryInventoryIntegrateConfByCompanyId(companyId);
        // Callers never get null here. A missing configuration becomes a freshly constructed
        // InventoryIntegrateConf carrying that class's default field values.
        if (conf == null) {
            //conf默认值
            return new InventoryIntegrateConf();
        }
        return conf;
    }

}
