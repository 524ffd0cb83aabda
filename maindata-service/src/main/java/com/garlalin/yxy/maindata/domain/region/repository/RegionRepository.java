/*
 * Reads regions, and the appliers linked to a user's regions, through the framework Repository.
 * Both methods take numeric ids that the caller has already parsed.
 */
package com.garlalin.yxy.maindata.domain.region.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.region.entity.Region;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RegionRepository {
    @Autowired
    private Repository repository;

    public Region getRegionById(Long id){
        return repository.selectById(id, Region.class);
    }

    /**
     * 用户管理的组织（t_user_region）下的经销商ID（经销商所属组织见 t_supplier_applier_rel.region_id）
     */
    public List<Long> queryApplierIdsByUserId(Long userId){
        // distinct keeps one copy of an applier that several of the user's regions or relation
        // rows lead to. order by makes the result ascending.
        String sql = "select distinct r.applier_id from t_supplier_applier_rel r, t_user_region ur "
                + " where r.region_id = ur.region_id and ur.user_id = ? and r.status = ? order by r.applier_id ";
        List<Object> args = new ArrayList<>();
        args.add(userId);
        // The status is bound as a parameter, so only active relations count.
        args.add("active");
        return repository.selectList(sql, args, Long.class);
    }
}
