/*
 * Fetches a partner's activity track rows, optionally limited to the given activity ids, and
 * groups them by activity id for the caller.
 */
package com.garlalin.yxy.order.domain.activity.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PartnerActivityTrackRepository {

    @Autowired
    private Repository repository;


    public Map<Long, List<PartnerActivityTrack>> findPartnerActivityTrackMap(Long applierId, List<Long> activityIds) {

        // The partner id and each activity id are concatenated as quoted literals rather than
        // bound, so selectList gets an empty argument list.
        StringBuilder sql = new StringBuilder("select * from t_partner_activity_track a where a.PARTNER_ID = '" + applierId + "' ");
        // With no ids, the activity filter is omitted and every track row of the partner comes
        // back; ids [3, 4] append "in('3','4')".
        if (Beans.isNotEmpty(activityIds)) {
            sql.append(" and a.ACTIVITY_ID in(");
            for (int i = 0; i < activityIds.size(); i++) {
                sql.append("'" + activityIds.get(i) + "'");
                if (i == activityIds.size() - 1) {
                    sql.append(")");
                } else {
                    sql.append(",");
                }
            }
        }
        List<PartnerActivityTrack> result = this.repository.selectList(sql.toString(), new ArrayList<>(), PartnerActivityTrack.class);
        // Activities without tracks are absent from the map rather than mapped to empty lists.
        // groupingBy throws NullPointerException for any row whose activity id is null.
        return result.stream().collect(Collectors.groupingBy(PartnerActivityTrack::getActivityId));
    }
}
