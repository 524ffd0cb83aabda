/*
 * Empty Spring service bean with no state and no operations.
 */
package com.garlalin.yxy.order.domain.inventory.service;

import org.springframework.stereotype.Service;

@Service
public class InventoryDomainService{

    public InventoryDomainService() {
    }
}
