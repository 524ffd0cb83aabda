/*
 * Checks two calculations of a discount group: first-in-first-out deduction of a bill amount
 * across its discounts, and per-subtype limits on what can be deducted. The first test feeds four
 * equal discounts in scrambled order, then checks the order they are drained in, the amounts taken
 * and what remains. The second sets subtype rates and real-type amounts, then checks the summed
 * balance and each subtype's limit.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 折损规则：先进先出（截止日期早的先用，无截止日期的最后、按开始日期）与子类别限额的计算
 */
class DiscountGroupTest {

    /**
     * Days are counted from the epoch and turned into milliseconds at 86,400,000 per day. A null
     * end day leaves the discount without an end date.
     */
    private static Discount discount(long id, String left, Long endDay, long startDay) {
        Discount d = new Discount();
        d.setId(id);
        d.setLeftAmount(new BigDecimal(left));
        d.setStartDate(new Date(startDay * 86_400_000L));
        d.setEndDate(endDay == null ? null : new Date(endDay * 86_400_000L));
        return d;
    }

    @Test
    void fifoDrainsEarliestEndDateFirstAndOpenEndedLast() {
        DiscountGroup group = new DiscountGroup();
        // A mutable ArrayList is used because the check at index 3 after fifo runs expects
        // discount 1's remainder there, not that of discount 4, which was added at that index.
        List<Discount> discounts = new ArrayList<>(List.of(
                discount(1, "30", null, 5), discount(2, "30", null, 1),
                discount(3, "30", 20L, 1), discount(4, "30", 10L, 1)));
        group.setDiscounts(discounts);

        // 100 is taken from four balances of 30. Discount 4 (ends day 10) and discount 3 (ends day
        // 20) go first. Then open-ended discount 2 (starts day 1) goes before discount 1 (starts
        // day 5). That gives 30 + 30 + 30 + 10.
        List<DiscountDeductionRecord> records = group.fifo("B1", 1, new BigDecimal("100"));

        assertEquals(List.of(4L, 3L, 2L, 1L), records.stream().map(DiscountDeductionRecord::getDiscountId).toList());
        assertEquals(List.of("30", "30", "30", "10"),
                records.stream().map(r -> r.getDeductionAmount().toPlainString()).toList());
        // Discount 1 is drained last, so 30 - 10 = 20 is left on it.
        assertEquals(new BigDecimal("20"), discounts.get(3).getLeftAmount());
        records.forEach(r -> assertEquals("B1", r.getBillNo()));
    }

    @Test
    void availableDiscountSumsLeftAmountsAndLimitsEachSubTypeByRate() {
        DiscountType type = new DiscountType();
        type.setTypeCode("WORK");
        type.setTypeName("活动费用");
        DiscountSubTypeRate product = new DiscountSubTypeRate();
        product.setSubType("P");
        product.setSupportRealType("A,B");
        product.setTypeRate(new BigDecimal("15.9"));
        DiscountSubTypeRate gift = new DiscountSubTypeRate();
        gift.setSubType("G");
        gift.setSupportRealType("C");
        gift.setTypeRate(new BigDecimal("5"));
        type.setRates(List.of(product, gift));
        DiscountGroup group = new DiscountGroup();
        group.setDiscountType(type);
        group.setDiscounts(List.of(discount(1, "100", null, 1), discount(2, "50.5", null, 1)));

        // "X" matches neither subtype's supported real types, so its 999 enters neither limit.
        AvailableDiscount available = group.getAvailableDiscount(
                Map.of("A", new BigDecimal("100"), "B", new BigDecimal("50"), "X", new BigDecimal("999")));

        assertEquals(new BigDecimal("150.5"), available.getTotalAmount());
        assertEquals("WORK", available.getDiscountType());
        // Subtype P covers A and B, so its base is 100 + 50 = 150. The expected 22.50 equals 150 ×
        // 15 / 100. Its scale of 2 matters because assertEquals compares BigDecimal values with
        // equals.
        assertEquals(new BigDecimal("22.50"), available.getAvailableDiscountDetails().get(0).getLimitAmount());
        // Subtype G covers only C, which is absent from the map, so its limit is zero at scale 2.
        assertEquals(new BigDecimal("0.00"), available.getAvailableDiscountDetails().get(1).getLimitAmount());
    }
}
