/*
 * Exposes inventory operations both as a Spring bean and as a Dubbo service, with Dubbo parameter
 * validation turned on. Available stock is calculated by the inventory integration way configured
 * for the requesting company. Freezing turns a command's product-to-quantity map into a frozen
 * record with one detail line per product. Releasing identifies frozen stock by company id and
 * bill number. Calculation and persistence are left to the domain services, while this class maps
 * request objects to domain entities and back.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.order.api.InventoryApi;
import com.garlalin.yxy.order.domain.inventory.dto.InventoryCalculateDto;
import com.garlalin.yxy.order.domain.inventory.entity.AvailableInventory;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenDetail;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryIntegrateConf;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryIntegrateWay;
import com.garlalin.yxy.order.domain.inventory.service.FrozenInventoryDomainService;
import com.garlalin.yxy.order.domain.inventory.service.InventoryIntegrateConfQueryService;
import com.garlalin.yxy.order.domain.request.AvailableInventoryQuery;
import com.garlalin.yxy.order.domain.request.FrozenProductInventoryCmd;
import com.garlalin.yxy.order.domain.request.ReleaseProductInventoryCmd;
import com.garlalin.yxy.order.domain.response.AvailableInventoryDto;
import com.garlalin.yxy.order.interfaces.assembler.InventoryMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service(validation = "true")
public class InventoryApplicationService implements InventoryApi {
    @Autowired
    private InventoryIntegrateConfQueryService inventoryIntegrateConfQueryService;
    @Autowired
    private FrozenInventoryDomainService frozenInventoryDomainService;

    /**
     * The calculation strategy is not fixed here: it is read from the company's integration
     * configuration, so two companies can get different figures for the same products.
     */
    @Override
    public Map<String, AvailableInventoryDto> queryProductAvailableInventory(AvailableInventoryQuery availableInventoryQuery) {
        //获取公司配置的可用库存计算方式
        InventoryIntegrateConf inventoryIntegrateConf = inventoryIntegrateConfQueryService.queryInventoryIntegrateConfByCompanyId(availableInventoryQuery.getCompanyId());
        //根据公司编号获取对应库存计算方法
        InventoryIntegrateWay integrateWay = inventoryIntegrateConf.getInventoryIntegrateWay();

        // The query's fields are copied one to one into the calculation DTO, including the bill
        // number that the strategy receives as exceptBillNo.
        InventoryCalculateDto dto = new InventoryCalculateDto();
        dto.setCompanyId(availableInventoryQuery.getCompanyId());
        dto.setProductNos(availableInventoryQuery.getProductNos());
        dto.setStorageCodes(availableInventoryQuery.getStorageCodes());
        dto.setExceptBillNo(availableInventoryQuery.getExceptBillNo());

        //获取可用库存
        Map<String, AvailableInventory> resultMap = integrateWay.calculateInventory(dto);

        Map<String,AvailableInventoryDto> result = new HashMap<>();
        // Keys from the strategy's result are kept unchanged, and each value is converted by the
        // mapper; because a HashMap is used, the caller gets no ordering.
        resultMap.forEach((k,v)->result.put(k, InventoryMapper.INSTANCE.availableInventory2Dto(v)));

        return result;
    }

    /**
     * Returns the id read from the record after the domain service has processed it, so the id
     * reflects whatever that service set during persistence.
     */
    public Long frozenProductInventory(FrozenProductInventoryCmd frozenProductInventoryCmd){
        InventoryFrozenRecord record = InventoryMapper.INSTANCE.cmd2InventoryFrozenRecord(frozenProductInventoryCmd);
        // The status is set here, before persistence, so each newly frozen record starts as
        // "active".
        record.setStatus("active");
        List<InventoryFrozenDetail> details = new ArrayList<>();
        // Builds one detail per map entry, with the key as product number and the value as
        // quantity; an empty map yields a record with no details.
        frozenProductInventoryCmd.getFrozenProductMap().forEach((k,v)->{
            InventoryFrozenDetail detail = new InventoryFrozenDetail();
            detail.setProductNo(k);
            detail.setQuantity(v);
            details.add(detail);
        });
        record.setInventoryFrozenDetails(details);
        // The details must be attached before this call, because the domain service receives the
        // record as a whole.
        frozenInventoryDomainService.frozenProductInventory(record);
        return record.getId();
    }

    /**
     * Release goes by company id and bill number, not by the record id that freezing returned.
     */
    public void releaseProductInventory(ReleaseProductInventoryCmd releaseProductInventoryCmd){
        frozenInventoryDomainService.releaseProductInventory(releaseProductInventoryCmd.getCompanyId(),releaseProductInventoryCmd.getBillNo());
    }

}
