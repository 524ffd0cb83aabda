/*
 * Reads and batch-writes PartnerActivityTrack rows linked to an order application through the
 * shared framework Repository.
 */
package com.garlalin.yxy.order.domain.order.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderActivityRepository {
    @Autowired
    private Repository repository;

    public List<PartnerActivityTrack> queryPartnerActivityTrackByOrderId(Long orderId){
        // Filters on order_apply_id with a bound parameter. An order with no tracks yields
        // whatever empty result selectList returns.
        return repository.selectList("select * from t_partner_activity_track where order_apply_id = ? ", Arrays.asList(new Object[]{orderId}),PartnerActivityTrack.class );
    }

    public void saveAll(List<PartnerActivityTrack> partnerActivityTracks){
        repository.batchSaveEntity(partnerActivityTracks);
    }

    /**
     * Batch update relies on each track already carrying its persisted identity.
     */
    public void updateAll(List<PartnerActivityTrack> partnerActivityTracks){
        repository.batchUpdateEntity(partnerActivityTracks);
    }
}
