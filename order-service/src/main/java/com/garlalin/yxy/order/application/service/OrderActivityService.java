/*
 * Builds the list of promotions that an order's applier can join and records each promotion's
 * usable quota in the order cache. The order's basic info comes from the cache. Activities and
 * their products are loaded, and product details come from the cache or, failing that, from
 * orderable master data. Quantities are copied from cached order items that carry an activity id.
 * A platform call supplies each activity's current value, and calculateAmount combines it with the
 * partner's initial value and valid track history. The filled activity infos are then written back
 * to the cache keyed by activity id. calculateAmount is public and static, and it writes its
 * results onto the DTO passed in.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.order.api.OrderActivityApi;
import com.garlalin.yxy.order.constant.OrderActivityEnum;
import com.garlalin.yxy.order.constant.OrderCacheEnum;
import com.garlalin.yxy.order.constant.OrderEnum;
import com.garlalin.yxy.order.domain.activity.entity.Activity;
import com.garlalin.yxy.order.domain.activity.entity.ActivityProduct;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityInfo;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.activity.repository.PartnerActivityInfoRepository;
import com.garlalin.yxy.order.domain.activity.repository.PartnerActivityTrackRepository;
import com.garlalin.yxy.order.domain.activity.service.ActivityQueryService;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderActivityProductDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderProductDto;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.response.CanParticipateActivityResp;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.ActivityMapper;
import com.garlalin.yxy.order.interfaces.assembler.ActivityProductMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class OrderActivityService implements OrderActivityApi {

    @Autowired
    ActivityQueryService activityQueryService;
    @Autowired
    OrderCacheService orderCacheService;
    @Autowired
    OrderProductService orderProductService;
    @Autowired
    PartnerActivityInfoRepository partnerActivityInfoRepository;
    @Autowired
    PartnerActivityTrackRepository partnerActivityTrackRepository;

    /**
     * 获取可用的促销活动
     * @param req
     * @return
     */
    public List<CanParticipateActivityResp> queryCanParticipateActivity(OrderBatisReq req) {
        //1. 获取BasicInfo
        OrderDot orderDot = orderCacheService.getOrderCache(req.getOrderReceipt(), OrderCacheEnum.OrderRely.ORDER_BASIC.getCacheKey());
        //2. 获取促销活动和其促销产品
        Map<Activity, List<ActivityProduct>> activityProductMap = queryActivityAndProducts(orderDot);
        //3. 转化为区域类然后返回
        List<CanParticipateActivityResp> resps = convertToCanParticipateActivityResp(orderDot,activityProductMap);
        //4. 获取所有的产品
        List<OrderItemDto> orderItemDtos = orderCacheService.getAllOrderItemCache(orderDot.getOrderReceipt());
        //5. 筛选出参与活动的产品
        List<OrderItemDto> activityProductItems = orderItemDtos.stream().filter(orderItemDto -> Beans.isNotEmpty(orderItemDto.getActivityId())).collect(Collectors.toList());

        //6. 填充活动产品的Quantity
        fillQuantityToActivityProducts(resps,activityProductItems);

        // The quota step below writes its results onto these info objects in place; they are then
        // cached as they are.
        List<OrderActivityInfoDto> orderActivityInfoDtos = resps.stream().map(CanParticipateActivityResp::getOrderActivityInfo).collect(Collectors.toList());
        // 7. 计算活动可用额度数据
        setActivityTheLatestQuota(orderDot,orderItemDtos,orderActivityInfoDtos);

        // Collectors.toMap throws IllegalStateException if two infos share an activity id.
        Map<Long,OrderActivityInfoDto> activityInfoDtoMap = orderActivityInfoDtos.stream().collect(Collectors.toMap(OrderActivityInfoDto::getActivityId,orderActivityInfoDto -> orderActivityInfoDto));
        // Stores the quota-filled infos under the order receipt, so later steps read the values
        // computed in this call.
        orderCacheService.updateBatchOrderActivityCache(orderDot.getOrderReceipt(),activityInfoDtoMap);
        return resps;
    }

    /**
     * 填充Quantity到活动Product上
     * @param resps
     * @param activityProductItems
     */
    private void fillQuantityToActivityProducts(List<CanParticipateActivityResp> resps, List<OrderItemDto> activityProductItems) {
        // 构建从活动到Product
        Map<Long,List<OrderItemDto>> activityItemMap = activityProductItems.stream().collect(Collectors.groupingBy(OrderItemDto::getActivityId));
        // For every product of every response, scans the order items booked under that activity
        // and matches them by product id. If several items match, the last one's values win.
        for (CanParticipateActivityResp resp:resps) {
            Long activityId = resp.getOrderActivityInfo().getActivityId();
            List<OrderActivityProductDto> activityProducts = resp.getActivityProducts();
            for (OrderActivityProductDto activityProduct:activityProducts) {
                // Activities with no booked order items get an empty list, so their products keep
                // the quantities the mapper gave them.
                for (OrderItemDto orderItemDto:activityItemMap.getOrDefault(activityId, Collections.emptyList())) {
                    if(orderItemDto.getProductId().equals(activityProduct.getId())){
                        activityProduct.setQuantity(orderItemDto.getQuantity());
                        activityProduct.setActuralQuantity(orderItemDto.getActuralQuantity());
                        activityProduct.setIsFree(orderItemDto.getIsFree());
                    }
                }
            }
        }
    }

    /**
     * 转化为响应类
     * @param orderDot
     * @param activityProductMap
     * @return
     */
    private List<CanParticipateActivityResp> convertToCanParticipateActivityResp(OrderDot orderDot, Map<Activity, List<ActivityProduct>> activityProductMap) {
        //获取活动关联的订单产品集合
        List<OrderProductDto> productDtos = getCorrespondingOrderProductList(orderDot,activityProductMap);
        // Keyed by product id; toMap throws IllegalStateException if two DTOs with the same id
        // survived the earlier distinct(), which compares by equals.
        Map<Long,OrderProductDto> productDtoMap = productDtos.stream().collect(Collectors.toMap(OrderProductDto::getId,orderProductDto -> orderProductDto));
        List<CanParticipateActivityResp> resps = new ArrayList<>();
        // Responses follow the iteration order of the grouping map, not the order in which the
        // activities were queried.
        for (Activity activity:activityProductMap.keySet()) {
            CanParticipateActivityResp resp = new CanParticipateActivityResp();
            //填充活动信息
            OrderActivityInfoDto orderActivityInfoDto = ActivityMapper.INSTANCE.activity2OrderActivityInfoDto(activity);
            resp.setOrderActivityInfo(orderActivityInfoDto);
            //填充活动的OrderActivityProductDto
            List<OrderActivityProductDto> orderActivityProductDtos = activityProductMap.get(activity).stream().
                    map(activityProduct->{
                // Looks up the resolved order product by the activity product's product id.
                OrderProductDto orderProductDto = productDtoMap.get(activityProduct.getProductId());
                OrderActivityProductDto activityProductDto = ActivityProductMapper.INSTANCE.orderProductDto2OrderActivityProductDto(orderProductDto);
                // The activity id is taken from the activity product, overriding whatever the
                // mapper copied from the order product.
                activityProductDto.setActivityId(activityProduct.getActivityId());
                return activityProductDto;
            }).collect(Collectors.toList());
            resp.setActivityProducts(orderActivityProductDtos);
            resps.add(resp);
        }
        return resps;
    }

    /**
     * 获取活动相关的可用的产品
     * @param orderDot
     * @param activityProductMap
     * @return
     */
    private List<OrderProductDto> getCorrespondingOrderProductList(OrderDot orderDot, Map<Activity, List<ActivityProduct>> activityProductMap) {
        // A product listed under several activities is resolved only once, because the ids go into
        // a set.
        Set<Long> productIdSet = new HashSet<>();
        activityProductMap.values().forEach(activityProducts -> productIdSet.addAll(activityProducts.stream().map(ActivityProduct::getProductId).collect(Collectors.toSet())));
        //1. 获取缓存中的OrderProduct（未缓存的产品 HMGET 返回 null，去掉）
        List<OrderProductDto> orderProductDtos = orderCacheService.multiGetOrderProductCache(orderDot.getOrderReceipt(), productIdSet)
                .stream().filter(Objects::nonNull).collect(Collectors.toList());
        //2. 获取缓存中不存在的ProductId
        Set<Long> existingId = orderProductDtos.stream().map(e -> e.getId()).collect(Collectors.toSet());
        // Ids missing from the cache; if every product was cached, this set is empty.
        Set<Long> notExistingId = productIdSet.stream().filter(id -> !existingId.contains(id)).collect(Collectors.toSet());
        //3. 重主数据中获取Product
        List<OrderProductDto> productDtos = orderProductService.getOrderableProductsById(orderDot,notExistingId);
        //4. 合并,排重
        return Stream.of(orderProductDtos, productDtos).flatMap(Collection::stream).distinct().collect(Collectors.toList());
    }

    /**
     * Groups activity products by their owning Activity object. An activity with no products gets
     * no key, so it never reaches the response list.
     */
    private Map<Activity, List<ActivityProduct>> queryActivityAndProducts(OrderDot orderDot) {
        List<Activity> activityList = new ArrayList<>();
        //获取可参与的活动
        List<Activity> activities = activityQueryService.queryApplierActivity(orderDot.getApplierId(), orderDot.getOrderTime());
        //获取关联的活动产品
        List<ActivityProduct> activityProducts = activityQueryService.queryActivitysProducts(activities);
        //按活动分组活动产品
        Map<Long, Activity> activitiesMap = activities.stream().collect(Collectors.toMap(Activity::getId, activity -> activity));
        // groupingBy throws NullPointerException if a product's activity id is not among the
        // queried activities, because the classifier would then return null.
        Map<Activity,List<ActivityProduct>> activityProductMap = activityProducts.stream().collect(Collectors.groupingBy(activityProduct -> activitiesMap.get(activityProduct.getActivityId())));
        return activityProductMap;
    }

    /**
     * 获取活动的额度,在调用完ActivityPlatFormHelper.
     */
    private void setActivityTheLatestQuota(OrderDot orderDot, List<OrderItemDto> orderItemDtos, List<OrderActivityInfoDto> orderActivityInfoDtos) {
        // Codes keep the order of the infos. The platform receives every order item, not only the
        // ones tied to an activity.
        List<String> activityCodes = orderActivityInfoDtos.stream().map(OrderActivityInfoDto::getActivityCode).collect(Collectors.toList());
        List<Map<String,Object>> result =  ActivityPlatformHelper.getActivityItemFromPlatForm(orderItemDtos, activityCodes, orderDot.getApplierId());
        // When the platform returns nothing, each info keeps the currentCount it already had
        // before the amount calculation.
        if(Beans.isNotEmpty(result)){
            // Keyed by activity code; duplicate codes make toMap throw IllegalStateException.
            Map<String,OrderActivityInfoDto> activityInfoDtoMap = orderActivityInfoDtos.stream().collect(Collectors.toMap(OrderActivityInfoDto::getActivityCode,orderActivityInfoDto -> orderActivityInfoDto));
            for (Map<String,Object> map:result) {
                OrderActivityInfoDto oai = activityInfoDtoMap.get(map.get("activityCode").toString());
                if(oai == null){
                    oai = new OrderActivityInfoDto();
                }
                // A missing or empty giftType is stored as an empty string.
                oai.setCalType(Beans.isEmpty(map.get("giftType"))?"":map.get("giftType").toString());
                oai.setUnit(Beans.isEmpty(map.get("giftType"))?"":map.get("giftType").toString());
                // The returnValue is parsed from its string form; for example "12.5" becomes 12.5,
                // and an empty or missing value becomes 0.
                oai.setCurrentCount(Beans.isEmpty(map.get("returnValue"))?0d:Double.valueOf(map.get("returnValue").toString()));
            }
        }
        // Runs after the platform values are applied, so calculateAmount sees the latest
        // currentCount; false selects the order branch rather than the view branch.
        newCommonfillTotalCountActivitys(orderDot,orderActivityInfoDtos,false);
    }


    /**
     * Loads totals and tracks for all activities in two batch calls, each keyed by activity id,
     * and then calculates each activity against those maps.
     */
    private void newCommonfillTotalCountActivitys(OrderDot order, List<OrderActivityInfoDto> activity, boolean isView) {
        List<Long> activityIds = activity.stream().map(OrderActivityInfoDto::getActivityId).collect(Collectors.toList());
        Map<Long, PartnerActivityInfo> totals = partnerActivityInfoRepository.findTotalHistoryCountByPartnerIdAndAids(order.getApplierId(), activityIds);
        Map<Long, List<PartnerActivityTrack>> trackMap = partnerActivityTrackRepository.findPartnerActivityTrackMap(order.getApplierId(), activityIds);
        for (OrderActivityInfoDto info : activity) {
            calculateAmount(order, info , totals, trackMap, isView);
        }
    }

    /**
     * Sums the valid tracks by add type, derives the remaining prepayment and the net history
     * total, chooses a usable quota based on whether prepayment is left, writes the figures onto
     * the activity, and returns true only when the usable quota is positive.
     */
    public static boolean calculateAmount(OrderDot orderApply, OrderActivityInfoDto activity, Map<Long, PartnerActivityInfo> totals, Map<Long, List<PartnerActivityTrack>> trackMap, boolean isView) {
        List<PartnerActivityTrack> tracks = trackMap.get(activity.getActivityId());
        Double prePayDel = 0d;
        Double prePayAdd = 0d;
        Double actAdd = 0d;
        Double actDel = 0d;
        Double validHold = 0d;
        Double orderPrePayDel = 0d;
        PartnerActivityInfo paInfo = totals.get(activity.getActivityId());
        // With no partner info the initial value is 0.
        Double initValue = Beans.isEmpty(paInfo)?0d:paInfo.getInitValue().doubleValue();
        if (Beans.isNotEmpty(tracks)) {
            for (PartnerActivityTrack track : tracks) {
                //calculate Sum preAdd form track
                if (OrderActivityEnum.ActivityTrackAddType.prePayAdd.value.equals(track.getAddType()) && OrderActivityEnum.ActivityTrackState.valid.value.equals(track.getState())) {
                    prePayAdd = prePayAdd + track.getChangeValue();
                } else if (OrderActivityEnum.ActivityTrackAddType.prePayDel.value.equals(track.getAddType()) && OrderActivityEnum.ActivityTrackState.valid.value.equals(track.getState())) {
                    prePayDel = prePayDel + track.getChangeValue();
                    // Prepayment deductions booked against this very order are also summed
                    // separately, so approved orders can add them back below.
                    if (Beans.isNotEmpty(orderApply.getOrderId()) && orderApply.getOrderId().equals(track.getOrderApplyId())) {
                        orderPrePayDel = orderPrePayDel + track.getChangeValue();
                    }
                } else if (OrderActivityEnum.ActivityTrackState.valid.value.equals(track.getState()) && OrderActivityEnum.ActivityTrackAddType.historyAdd.value.equals(track.getAddType())) {
                    actAdd = actAdd + track.getChangeValue();
                } else if (OrderActivityEnum.ActivityTrackState.valid.value.equals(track.getState()) && OrderActivityEnum.ActivityTrackAddType.historyDel.value.equals(track.getAddType())) {
                    actDel = actDel + track.getChangeValue();
                } else if (OrderActivityEnum.ActivityTrackAddType.historyHold.value.equals(track.getAddType()) && OrderActivityEnum.ActivityTrackState.valid.value.equals(track.getState())) {
                    // Holds belonging to the current order are excluded, so an order is not
                    // blocked by its own hold.
                    if (!track.getOrderApplyId().equals(orderApply.getOrderId())) {
                        validHold = validHold + track.getChangeValue();
                    }
                }
            }
        }
        //preAmount Left
        Double prePayLeft = (initValue + prePayAdd) - prePayDel;
        // For example, actAdd 500, actDel 100 and validHold 50 give a historyTotal of 350.
        Double historyTotal = (actAdd - actDel) - validHold;
        Double totalCanUse = 0d;
        if (!isView) { // 活动可用额度
            // For approved or not-passed orders, this order's own deductions move back: with
            // orderPrePayDel 20, prePayLeft goes from 120 to 140 and prePayDel from 30 to 10.
            if (OrderEnum.AuditState.approve.getValue().equals(orderApply.getOrderState()) || OrderEnum.AuditState.approveNoPass.getValue().equals(orderApply.getOrderState())) {//已审核完成
                prePayLeft = prePayLeft + orderPrePayDel;
                prePayDel = prePayDel - orderPrePayDel;
            }
            if (prePayLeft > 0) {//有有效的押金
                // Continuing the example, 350 plus currentCount 0 is at least 100, so totalCanUse
                // is 350 minus 10, which is 340.
                if ((historyTotal + activity.getCurrentCount()) >= initValue) {//达到积分，可以使用押金
                    totalCanUse = (historyTotal + activity.getCurrentCount()) - prePayDel;
                } else {
                    // Below the threshold, only the remaining prepayment is usable.
                    totalCanUse = prePayLeft;
                }
            } else {//没有有效的押金
                // Uses the absolute value of initValue; for example, with init -40, history 100
                // and current 10, totalCanUse is 110 minus 40, which is 70.
                Double initValueTemp = initValue < 0 ? (0 - initValue) : initValue;
                totalCanUse = (historyTotal + activity.getCurrentCount()) - initValueTemp;
                // This only changes the stored historyTotal, after totalCanUse is already fixed;
                // with init -40 and history 100 it becomes 140.
                if (historyTotal >= initValue) {//达到积分
                    historyTotal = historyTotal - initValue;
                }
            }
        } else {//活动额度
            // The view branch ignores both currentCount and the current order's own deductions.
            if (prePayLeft > 0) {//有有效的押金
                if (historyTotal >= initValue) {//达到积分，可以使用押金
                    totalCanUse = historyTotal - prePayDel;
                } else {
                    totalCanUse = prePayLeft;
                }
            } else {//没有有效的押金
                Double initValueTemp = initValue < 0 ? (0 - initValue) : initValue;
                totalCanUse = historyTotal - initValueTemp;
                if (historyTotal >= initValue) {//达到积分
                    historyTotal = historyTotal - initValue;
                }
            }
        }
        // All four figures are written onto the passed DTO whichever branch ran.
        activity.setHistoryTotal(historyTotal);
        activity.setTotalCanUse(totalCanUse);
        activity.setPrePayAmountLeft(prePayLeft);
        activity.setInitValue(initValue);
        return totalCanUse > 0;
    }
}
