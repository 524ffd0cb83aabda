/*
 * Reads and writes activity tracks through OrderActivityRepository. The lookup groups an order's
 * tracks by activity id, so an order with no tracks gives an empty map. The save method sends the
 * "add" list to saveAll and any other key, such as "update", to updateAll.
 */
package com.garlalin.yxy.order.domain.order.service.orderActivity;

import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.order.repository.OrderActivityRepository;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderActivityDomainService {

    @Autowired
    OrderActivityRepository orderActivityRepository;

    public Map<Long, List<PartnerActivityTrack>> findPartnerActivityTrackMapByOrderId(Long orderId) {
        List<PartnerActivityTrack> partnerActivityTracks= orderActivityRepository.queryPartnerActivityTrackByOrderId(orderId);
        return partnerActivityTracks.stream().collect(Collectors.groupingBy(PartnerActivityTrack::getActivityId));
    }

    /**
     * The caller's map decides the order of keys, and with a HashMap adds may run before or after
     * updates.
     */
    public void saveAndUpdatePartnerTrack(Map<String, List<PartnerActivityTrack>> persistList) {
        for(String key:persistList.keySet()){
            if("add".equals(key)){
                orderActivityRepository.saveAll(persistList.get(key));
            }else{
                orderActivityRepository.updateAll(persistList.get(key));
            }
        }
    }
}
