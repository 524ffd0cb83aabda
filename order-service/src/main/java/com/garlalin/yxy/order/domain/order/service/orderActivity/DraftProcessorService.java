/*
 * Handles order submission in the draft state. For each activity the order joins, it totals the
 * order's activity products and splits that total into four amounts: prepayment deduction, history
 * deduction, hold and history-add. It also checks the total against the remaining quota. The four
 * amounts become activity track records, which are created when the order has none for that
 * activity and otherwise overwritten in place. New and changed tracks from all activities are
 * gathered under the keys "add" and "update" and passed to the domain service in a single save
 * call at the end.
 */
package com.garlalin.yxy.order.domain.order.service.orderActivity;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.constant.OrderActivityEnum;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderActivityProductDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ProcessorFactory looks up this Spring bean for the draft audit state.
 */
@Service
public class DraftProcessorService implements OrderActivityProcessor{

    @Autowired
    OrderActivityDomainService orderActivityDomainService;

    /**
     * @Description 这里需要区分 prePay
     */
    @Override
    public void handleSubmit(OrderApplyDto orderApply) {

        // Each response pairs one activity with its products, and each loop pass handles one
        // activity.
        List<CanParticipateActivityResp> activityResps = orderApply.getActivityResps();
        // These are the tracks already stored for this order, grouped by activity id; an activity
        // found here was saved by an earlier submission, so its tracks are updated rather than
        // added.
        Map<Long,List<PartnerActivityTrack>> trackMap = orderActivityDomainService.findPartnerActivityTrackMapByOrderId(orderApply.getOrderDto().getOrderId());

        // Tracks from all activities are collected under "add" and "update" so they are saved
        // together after the loop.
        Map<String, List<PartnerActivityTrack>> persistList = new HashMap<>();
        for (CanParticipateActivityResp activityResp : activityResps) {
            OrderActivityInfoDto activity = activityResp.getOrderActivityInfo();
            List<OrderActivityProductDto> activityProducts = activityResp.getActivityProducts();
            Double currentTotal =0.0;

            //当前订单 产品按实际价格 计算 总金额
            if(OrderActivityEnum.ActivityUnit.ALLMON.value.equals(activity.getUnit())){
                // For the ALLMON (money) unit the total is quantity times actual price per product,
                // e.g. 2 at 10.0 plus 3 at 5.0 gives 35.0, as in the quantity check when the order
                // is edited. Otherwise it is the sum of actual quantities.
                // 未选的活动产品没有数量，按 0 计
                currentTotal  = activityProducts.stream().filter(activityProduct -> activityProduct.getActuralQuantity() != null)
                        .mapToDouble(activityProduct -> activityProduct.getActuralQuantity() * activityProduct.getActuralPrice()).sum();
            }else{
                // Other units count items, so quantities 2 and 3 give 5 whatever the price.
                currentTotal = activityProducts.stream().filter(activityProduct -> activityProduct.getActuralQuantity() != null)
                        .mapToDouble(OrderProductDto::getActuralQuantity).sum();
            }

            // currentCount is the part of the total that needs no hold, and it is also recorded as
            // the history-add amount.
            Double currentCount = activity.getCurrentCount();

            Double hold = Double.valueOf(0);
            Double prePayDel = Double.valueOf(0);
            //是否需要累计该订单金额到历史上 -- 影响 历史累计 以及 预付款 的值
            Double historyDel = Double.valueOf(0);
            Double historyAdd = currentCount;

            // 是否已经扣除完预付款
            if(activity.getPrePayAmountLeft() > 0 ){
                // The prepayment covers the whole total here, so historyDel and hold stay 0.
                if(currentTotal <= activity.getPrePayAmountLeft()){
                    prePayDel = currentTotal;
                }else{
                    // Example: with prepayment left 20, total 35, currentCount 10 and history
                    // total 30, prePayDel is 20, left and historyDel are 15, 15 is within 10 + 30
                    // = 40, and since 15 exceeds 10 the hold is 5.
                    prePayDel = activity.getPrePayAmountLeft();
                    //扣去 预付款 剩下的 剩下的钱 全放在 历史上
                    Double left = currentTotal - activity.getPrePayAmountLeft();
                    historyDel = left;

                    //历史可扣额度不足
                    if (left > currentCount + activity.getHistoryTotal() && currentTotal > 0d) {
                        Thrower.throwAppException("order.valid.activityQuota.overuse", new Object[]{activity.getActivityName()});
                    } else if (left > currentCount) {
                        hold = left - currentCount;
                    }
                }

            }else{
                //历史可扣额度不足, 订单总额为负数 '退货 也需要走活动
                if (currentTotal > currentCount + activity.getHistoryTotal() && currentTotal > 0d) {
                    // Example without prepayment: total 50 with currentCount 10 and history total
                    // 30 throws, because 50 exceeds 40, while a total of 35 passes with hold 25;
                    // negative totals skip this check.
                    Thrower.throwAppException("order.valid.activityQuota.overuse", new Object[]{activity.getActivityName()});
                } else if ( (currentTotal - currentCount) > 0) {
                    hold = currentTotal - currentCount;
                }
                // The full total is recorded as the history deduction, and it is negative for
                // returns.
                historyDel = currentTotal;
            }

            //非累计
            if("0".equals(activity.getAccumulativeFlag())){
                //冻結熱置零  & 历史累计置零
                hold = Double.valueOf(0);
                // prePayDel is not reset, so a non-accumulative activity still records its
                // prepayment deduction.
                historyDel = Double.valueOf(0);
                //當前額度 也置零
                historyAdd = Double.valueOf(0);
            }


            //需要操作的 变更单类型  新增直接写，更新从 订单中拿取 然后更新。

            Map<String,Double> amountMap = new HashMap<>();
            // Each of the four add types becomes its own track record.
            amountMap.put(OrderActivityEnum.ActivityTrackAddType.historyAdd.value,historyAdd);
            amountMap.put(OrderActivityEnum.ActivityTrackAddType.historyDel.value,historyDel);
            amountMap.put(OrderActivityEnum.ActivityTrackAddType.historyHold.value,hold);
            amountMap.put(OrderActivityEnum.ActivityTrackAddType.prePayDel.value,prePayDel);

            List<PartnerActivityTrack> tracks = trackMap.get(activity.getActivityId());

            //判断该订单是 新增还是更新 -- 查出来的 offer 覆盖
            if(Beans.isEmpty(tracks)){
                // Several activities may need new tracks, so their lists are appended to one "add"
                // entry.
                if (Beans.isNotEmpty(persistList.get("add"))){
                    //新增合并
                    persistList.get("add").addAll(addPartnerActivityTrack(activity.getActivityId(),amountMap,orderApply.getOrderDto()));
                }else{
                    persistList.put("add",addPartnerActivityTrack(activity.getActivityId(),amountMap,orderApply.getOrderDto()));
                }

            }else{
                //进行扣除金额等操作的 trackMap
                Map<String,PartnerActivityTrack> orderTrackMap = new HashMap<>();
                // Stored tracks are indexed by add type so each amount finds its record; when two
                // share a type, the later one is kept.
                for(PartnerActivityTrack p:tracks){
                    orderTrackMap.put(p.getAddType(),p);
                }
                if (Beans.isNotEmpty(persistList.get("update"))){
                    persistList.get("update").addAll(updatePartnerActivityTrack(amountMap,orderTrackMap));
                }else{
                    persistList.put("update",updatePartnerActivityTrack(amountMap,orderTrackMap));
                }
            }
        }
        //更新活动额度（所有活动的变更记录收集完后保存一次）
        orderActivityDomainService.saveAndUpdatePartnerTrack(persistList);

    }

    /**
     * Builds one new track per amount key for the applying partner and the order; only hold and
     * prepayment deductions are marked valid, and history entries are stored as invalid.
     */
    private List<PartnerActivityTrack> addPartnerActivityTrack(Long activityId, Map<String, Double> amountMap, OrderDot orderDot) {

        List<PartnerActivityTrack> list = new ArrayList<>();
        for(String key:amountMap.keySet()){
            PartnerActivityTrack p = new PartnerActivityTrack();
            p.setActivityId(activityId);
            p.setPartnerId(orderDot.getApplierId());
            p.setOrderApplyId(orderDot.getOrderId());
            p.setChangeValue(amountMap.get(key));
            p.setCreatedTime(new Date());
            p.setUpdatedTime(new Date());
            p.setAddType(key);
            if(OrderActivityEnum.ActivityTrackAddType.historyHold.value.equals(key) || OrderActivityEnum.ActivityTrackAddType.prePayDel.value.equals(key) ){
                p.setState(OrderActivityEnum.ActivityTrackState.valid.value);
            }else{
                //历史累计 属于 没有用处的 累计记录, 只作为 计算 总 历史订单金额 使用
                p.setState(OrderActivityEnum.ActivityTrackState.invalid.value);
            }
            list.add(p);
        }
        return list;
    }



    /**
     * Overwrites the value, time and state of the stored tracks in place and returns them;
     * orderTrackMap must hold a track for every key, otherwise get returns null and setChangeValue
     * fails.
     */
    private List<PartnerActivityTrack> updatePartnerActivityTrack(Map<String, Double> amountMap,
                                                                  Map<String,PartnerActivityTrack> orderTrackMap){
        List<PartnerActivityTrack> list = new ArrayList<>();
        for(String key:amountMap.keySet()){
            PartnerActivityTrack track = orderTrackMap.get(key);
            track.setChangeValue(amountMap.get(key));
            track.setUpdatedTime(new Date());
            if(OrderActivityEnum.ActivityTrackAddType.historyHold.value.equals(key) || OrderActivityEnum.ActivityTrackAddType.prePayDel.value.equals(key) ){
                track.setState(OrderActivityEnum.ActivityTrackState.valid.value);
            }else{
                //历史累计 属于 没有用处的 累计记录, 只作为 计算 总 历史订单金额 使用
                track.setState(OrderActivityEnum.ActivityTrackState.invalid.value);
            }
            list.add(track);
        }
        return list;
    }

}
