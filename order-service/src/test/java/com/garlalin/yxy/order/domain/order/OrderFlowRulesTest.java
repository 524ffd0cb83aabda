/*
 * Checks two rules the order flow relies on. The first is how OrderActivityService.calculateAmount
 * works out an activity's usable quota from partner activity tracks, an optional initial value and
 * the current count. The second is how CalculateOrderGiftAmountResult totals gift detail amounts
 * and quantities. calculateAmount writes its results into the passed activity DTO and returns a
 * flag, which the last case shows to be false for empty maps.
 */
package com.garlalin.yxy.order.domain.order;

import com.garlalin.yxy.order.application.service.OrderActivityService;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityInfo;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.dto.OrderActivityInfoDto;
import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.freeGift.bo.CalculateOrderGiftAmountResult;
import com.garlalin.yxy.order.domain.freeGift.entity.OrderFreeDetail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 订单流程依赖的规则：活动额度（押金、历史累计、本单占用）与赠品金额合计。
 */
class OrderFlowRulesTest {

    /**
     * Every track belongs to activity 1 with state "1". The order id marks which order a line
     * belongs to and is null for lines not tied to an order.
     */
    static PartnerActivityTrack track(String addType, double value, Long orderId) {
        PartnerActivityTrack t = new PartnerActivityTrack();
        t.setActivityId(1L); t.setAddType(addType); t.setChangeValue(value); t.setState("1"); t.setOrderApplyId(orderId);
        return t;
    }

    static OrderActivityInfoDto activity(double currentCount) {
        OrderActivityInfoDto a = new OrderActivityInfoDto();
        a.setId(1L); a.setCurrentCount(currentCount);
        return a;
    }

    @Test
    void activityQuotaFromHistoryDepositAndOtherOrdersHolds() {
        OrderDot order = new OrderDot();
        // Order id 9 matches the last track's order, which is what leaves its 50 out of the total.
        order.setOrderId(9L); order.setOrderState("0");
        // 历史累计 420 - 20，其他订单占用 30（本单占用不计）：无押金时可用 = 370 + 10
        Map<Long, List<PartnerActivityTrack>> tracks = Map.of(1L, Arrays.asList(track("3", 420, null), track("4", 20, null),
                track("5", 30, 8L), track("5", 50, 9L)));
        OrderActivityInfoDto a = activity(10);
        // The 370 history total plus the current count of 10 gives the expected 380.
        assertTrue(OrderActivityService.calculateAmount(order, a, Collections.emptyMap(), tracks, false));
        assertEquals(380.0, a.getTotalCanUse());
        assertEquals(370.0, a.getHistoryTotal());

        // 期初值 100 且有押金 60 未用完、累计未达期初值：只可用剩余押金
        PartnerActivityInfo info = new PartnerActivityInfo();
        info.setInitValue(100.0);
        // With a current count of 0, the expected 20 comes only from the initial value, the
        // deposit and the type "2" line; it leaves the type "3" line of 50 out.
        OrderActivityInfoDto b = activity(0);
        OrderActivityService.calculateAmount(order, b, Map.of(1L, info), Map.of(1L, Arrays.asList(track("1", 60, null),
                track("2", 140, null), track("3", 50, null))), false);
        assertEquals(20.0, b.getTotalCanUse());   // 100 + 60 - 140
        assertEquals(20.0, b.getPrePayAmountLeft());

        OrderActivityInfoDto none = activity(0);
        // With no info and no tracks for the activity, the method reports false.
        assertFalse(OrderActivityService.calculateAmount(order, none, Collections.emptyMap(), Collections.emptyMap(), false));
    }

    @Test
    void giftAmountTotalsAreRoundedAndNeverNegative() {
        OrderFreeDetail a = new OrderFreeDetail();
        a.setMonomerAmount(1.25); a.setPublicPoolAmount(0.0); a.setQuantity(2.0);
        OrderFreeDetail b = new OrderFreeDetail();
        b.setMonomerAmount(2.5); b.setPublicPoolAmount(0.0); b.setQuantity(1.0);
        CalculateOrderGiftAmountResult result = new CalculateOrderGiftAmountResult(Arrays.asList(a, b), 1);
        // The expected 3.8 is 1.25 + 2.5 = 3.75 rounded to one decimal, so single amounts are
        // summed without multiplying by quantity. The quantities sum to 2 + 1 = 3.
        assertEquals(3.8, result.getTotalMonomerAmount());
        assertEquals(3.0, result.getTotalQuantity());
        // 已得赠品的扣减行使合计为负时按 0 计
        OrderFreeDetail back = new OrderFreeDetail();
        back.setMonomerAmount(-10.0); back.setPublicPoolAmount(0.0); back.setQuantity(-3.0);
        // 1.25 - 10 = -8.75 would be negative, so the total is reported as 0.
        assertEquals(0.0, new CalculateOrderGiftAmountResult(Arrays.asList(a, back), 2).getTotalMonomerAmount());
    }
}
