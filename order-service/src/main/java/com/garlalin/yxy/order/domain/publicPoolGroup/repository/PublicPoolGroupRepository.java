/*
 * Assembles a public pool group in two reads. It first reads the group row by id, then reads every
 * CX_PUBLIC_POOL_ALLOT row with that group id. That list is set as the group's partner list before
 * the group is returned.
 */
package com.garlalin.yxy.order.domain.publicPoolGroup.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.publicPoolGroup.entity.PublicPoolAllot;
import com.garlalin.yxy.order.domain.publicPoolGroup.entity.PublicPoolGroup;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PublicPoolGroupRepository {

    @Autowired
    private Repository repository;


    public PublicPoolGroup getByRowId(String id) {
        PublicPoolGroup publicPoolGroup = repository.selectById(id, PublicPoolGroup.class);
        List<PublicPoolAllot> list = repository.selectList("from CX_PUBLIC_POOL_ALLOT where PUBLIC_POOL_GROUP_ID = ? " , Arrays.asList(id) , PublicPoolAllot.class);
        // If selectById returns null for an unknown id, this line throws NullPointerException, so
        // callers get an exception rather than null.
        publicPoolGroup.setPartnerList(list);
        return publicPoolGroup;
    }
}
