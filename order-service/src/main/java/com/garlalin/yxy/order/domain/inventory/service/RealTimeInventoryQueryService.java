/*
 * Fetches real-time sales inventory for a company's products from an external ESB endpoint and
 * returns it keyed by product number. It builds a request map with the company id, a fixed
 * warehouse type and one entry per product number. It then sends the map to a URL read from
 * configuration and converts each response row into a RealTimeInventory holding the available
 * quantity.
 */
package com.garlalin.yxy.order.domain.inventory.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.inventory.entity.BaseInventory;
import com.garlalin.yxy.order.domain.inventory.entity.RealTimeInventory;
import com.garlalin.yxy.order.infrastructure.esb.SalesInventoryEsbRequest;
import com.garlalin.yxy.order.infrastructure.esb.dto.SalesInventoryResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class RealTimeInventoryQueryService {

    @Autowired
    private Environment env;

    @Autowired
    private SalesInventoryEsbRequest salesInventoryEsbRequest;

    // 查询本系统实时库存
    public Map<String, RealTimeInventory> queryLocalSalesRealTimeInventory(Long companyId,
            List<String> storageCodes, List<String> productNos) {
        HashMap<String, Object> parameter = new HashMap<>();
        parameter.put("tenantId",companyId);
        parameter.put("whType","0");
        // A null or empty product list is reported as an application error under this message key
        // before any request is built. The stream below needs a non-null list.
        if (productNos == null || productNos.size() == 0){
            Thrower.throwAppException("bz.inventory.prodnos.notempty");
        }

        // Each product number becomes a single-entry map, so ["A","B"] is sent as
        // [{materialNo:"A"},{materialNo:"B"}].
        List<Map<String, Object>> materialNoList = productNos.stream().map(p -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("materialNo", p);
            return map;
        }).collect(Collectors.toList());
        parameter.put("materialList",materialNoList);

        // The endpoint URL is read from the Spring Environment on every call. A change to the
        // property source is therefore picked up without restarting.
        String url = env.getProperty("inventory.esb.salesinventory.realtime.url");
        SalesInventoryResponse[] result = salesInventoryEsbRequest
                .callEsbInterfaceWrapJsonStr(url, parameter,SalesInventoryResponse[].class);

        // Only materialNo and avaQty from each response row are kept. A material number repeated
        // in the response makes toMap throw IllegalStateException.
        return Arrays.stream(result).map(s -> {
            RealTimeInventory inventory = new RealTimeInventory();
            inventory.setProductNo(s.getMaterialNo());
            inventory.setQuantity(s.getAvaQty());
            return inventory;
        }).collect(Collectors.toMap(BaseInventory::getProductNo, Function.identity()));
    }

}
