/*
 * Runs the active-storage lookup for one company and storage place through the framework
 * Repository.
 */
package com.garlalin.yxy.maindata.domain.storage.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.storage.entity.Storage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StorageRepository {
    @Autowired
    private Repository repository;

    /**
     * 供应商在某仓储地的有效（active）库存地
     */
    public List<Storage> queryEffectiveStorage(Long companyId, String storagePlace){
        // The three conditions bind by position as company id, storage place, then the literal
        // active; reordering the args would mismatch them.
        String sql = "select * from t_storage where company_id = ? and storage_place = ? and status = ? order by storage_code ";
        List<Object> args = new ArrayList<>();
        args.add(companyId);
        args.add(storagePlace);
        args.add("active");
        return repository.selectList(sql, args, Storage.class);
    }
}
