/*
 * Loads one partner's partner-activity rows for a set of activity ids and indexes them by activity
 * id, so a caller can look up each activity's row directly.
 */
package com.garlalin.yxy.order.domain.activity.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityInfo;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PartnerActivityInfoRepository {

    @Autowired
    private Repository repository;

    public Map<Long, PartnerActivityInfo> findTotalHistoryCountByPartnerIdAndAids(Long applierId, List<Long> activityIds) {
        Map<Long, PartnerActivityInfo> infoMap = new HashMap<>();
        // When Beans.isEmpty reports the id list empty, an empty map is returned without querying,
        // which also avoids rendering "in (" with no values.
        if (Beans.isEmpty(activityIds)) {
            return infoMap;
        }
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("select * from t_indent_partner_activity a where a.company_id = ? and a.activity_id in (");
        args.add(applierId);
        // Adds one placeholder per id and closes after the last: ids [3, 4] give "in (?,?)" with
        // args [applierId, 3, 4].
        for (int i = 0; i < activityIds.size(); i++) {
            sql.append("?");
            args.add(activityIds.get(i));
            if (i == activityIds.size() - 1) {
                sql.append(")");
            } else {
                sql.append(",");
            }
        }

        List<PartnerActivityInfo> result = this.repository.selectList(sql.toString(), args, PartnerActivityInfo.class);
        // toMap throws IllegalStateException if two rows share an activity id, so this relies on
        // at most one row per partner and activity.
        infoMap = result.stream().collect(Collectors.toMap(PartnerActivityInfo::getActivityId, partnerActivityInfo -> partnerActivityInfo));
        return infoMap;
    }
}
