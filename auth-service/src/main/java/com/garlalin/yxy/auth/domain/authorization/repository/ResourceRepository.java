/*
 * Loads the resources granted to a user within one company by joining user roles, roles,
 * role-resource links and resources.
 */
package com.garlalin.yxy.auth.domain.authorization.repository;

import com.garlalin.yxy.auth.domain.authorization.entity.Resource;
import com.garlalin.yxy.framework.jdbc.core.Repository;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ResourceRepository {

    @Autowired
    private Repository repository;

    /**
     * The company is matched on the role's company_id. A resource reached through two of the
     * user's roles comes back once per role, because the query has no DISTINCT.
     */
    public List<Resource> queryResourcesByUserCompany(Long userId,Long companyId){
        String sql = "select * from t_user_role ur,t_role r,t_role_resource rr, t_resource re where ur.role_id = r.id and rr.role_id = r.id and re.id = rr.resource_id  and ur.user_id = ? and r.company_id = ? ";
        return repository.selectList(sql, Arrays.asList(userId,companyId),Resource.class);
    }
}
