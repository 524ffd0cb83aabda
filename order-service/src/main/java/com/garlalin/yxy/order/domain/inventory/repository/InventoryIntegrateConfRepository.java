/*
 * Looks up a company's active stock integration configuration through the framework Repository's
 * selectOne, binding companyId and the literal 'active'.
 */
package com.garlalin.yxy.order.domain.inventory.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryIntegrateConf;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InventoryIntegrateConfRepository {

    @Autowired
    private Repository repository;

    /**
     * 查询库存整合方式配置
     *
     * @param companyId
     * @return
     */
    public InventoryIntegrateConf queryInventoryIntegrateConfByCompanyId(Long companyId) {
        // Only rows with status 'active' are considered, so an inactive configuration is invisible
        // to this lookup.
        String sql = "select * from t_inventory_integrate_conf a where a.company_id = ? and a.status = ?";
        return repository.selectOne(sql, Arrays.asList(companyId,"active"), InventoryIntegrateConf.class);
    }

}
