/*
 * Groups the discounts of one discount type and works out how they can be spent.
 * getAvailableDiscount reports the group's unspent total and, for each sub-type rate, a spending
 * limit drawn from ordered amounts. fifo spends an amount across the discounts, earliest end date
 * first, lowers each discount's left amount and returns one deduction record per discount it
 * touches. Both methods work on the same discounts list, and fifo reorders that list in place
 * through sortDiscounts.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class DiscountGroup {

    private DiscountType discountType;

    private List<Discount> discounts;

    /**
     * Sorts by end date, earliest first. Discounts with no end date go last, and two of those are
     * ordered by start date. Equal dates compare as 0.
     */
    private static Comparator<Discount> comparator = (d1,d2) -> {
        if(d1.getEndDate() == null && d2.getEndDate() == null) {
            return Long.compare(d1.getStartDate().getTime(), d2.getStartDate().getTime());
        }
        if(d1.getEndDate() != null && d2.getEndDate() == null) {
            return -1;
        }
        if(d1.getEndDate() == null && d2.getEndDate() != null) {
            return 1;
        }
        return Long.compare(d1.getEndDate().getTime(), d2.getEndDate().getTime());
    };

    /**
     * The total is the sum of every discount's left amount. Each rate's limit is the ordered
     * amount of its comma-separated real types, times the rate's intValue, divided by 100 and
     * rounded half up to 2 places. For example, types A,B ordered at 120.00 and 30.50 with rate 15
     * give 150.50 × 15 / 100 = 22.575, stored as 22.58.
     */
    public AvailableDiscount getAvailableDiscount(Map<String, BigDecimal> orderedAmount) {
        List<DiscountSubTypeRate> rates = discountType.getRates();
        AvailableDiscount availableDiscount = new AvailableDiscount();
        availableDiscount.setDiscountType(discountType.getTypeCode());
        availableDiscount.setDiscountTypeName(discountType.getTypeName());
        BigDecimal totalAmount = BigDecimal.ZERO;
        for(Discount discount : discounts) {
            totalAmount = totalAmount.add(discount.getLeftAmount());
        }
        availableDiscount.setTotalAmount(totalAmount);
        List<AvailableDiscountDetail> discountDetailList = new ArrayList<>();
        rates.forEach(r->{
            String[] realTypes = r.getSupportRealType().split(",");
            BigDecimal typeTotal = BigDecimal.ZERO;
            for(String type : realTypes) {
                // A type with no entry in the map adds nothing, so a rate with no matching orders
                // gets a limit of 0.00.
                BigDecimal orderAmount = orderedAmount.get(type);
                if(orderAmount != null) {
                    typeTotal = typeTotal.add(orderAmount);
                }
            }
            AvailableDiscountDetail detail = new AvailableDiscountDetail();
            detail.setSubType(r.getSubType());
            detail.setSubTypeName(r.getSubTypeName());
            detail.setLimitAmount(typeTotal.multiply(BigDecimal.valueOf(r.getTypeRate().intValue()))
                    .divide(BigDecimal.valueOf(100L),2,RoundingMode.HALF_UP));
            discountDetailList.add(detail);
        });
        availableDiscount.setAvailableDiscountDetails(discountDetailList);
        return availableDiscount;
    }


    /**
     * 扣减算法,消费顺序默认按照截止日期
     * 越早，则优先
     */
    public List<DiscountDeductionRecord> fifo(String billNo, int bizzType, BigDecimal useAmount) {
        sortDiscounts();
        BigDecimal leftAmount = useAmount;
        List<DiscountDeductionRecord> list = new ArrayList<>();
        for(int i = 0 ; i< discounts.size();i++) {
            Discount discount = discounts.get(i);
            // A discount holding less than what is still owed is drained, and the loop moves on.
            // Otherwise that discount covers the rest and the loop stops. Left amounts 30 and 50
            // with useAmount 60 give records of 30 and 30, leaving the second discount at 20.
            if(discount.getLeftAmount().compareTo(leftAmount) < 0) {
                DiscountDeductionRecord discountDeductionRecord = new DiscountDeductionRecord();

                discountDeductionRecord.setDeductionAmount(discount.getLeftAmount());
                discountDeductionRecord.setUsedTime(new Date());
                discountDeductionRecord.setDiscountId(discount.getId());
                // The record already holds the old left amount, so zeroing the discount here does
                // not change what is subtracted next.
                discount.setLeftAmount(BigDecimal.ZERO);
                leftAmount = leftAmount.subtract(discountDeductionRecord.getDeductionAmount());
                discountDeductionRecord.setBillNo(billNo);
                discountDeductionRecord.setDeductionType(bizzType);
                list.add(discountDeductionRecord);
            }else {
                discount.setLeftAmount(discount.getLeftAmount().subtract(leftAmount));
                DiscountDeductionRecord discountDeductionRecord = new DiscountDeductionRecord();
                discountDeductionRecord.setDeductionAmount(leftAmount);
                discountDeductionRecord.setUsedTime(new Date());
                discountDeductionRecord.setDiscountId(discount.getId());
                discountDeductionRecord.setBillNo(billNo);
                discountDeductionRecord.setDeductionType(bizzType);
                list.add(discountDeductionRecord);
                break;
            }
        }
        // If the discounts together hold less than useAmount, all of them are zeroed and the
        // returned records sum to less than useAmount.
        return list;
    }

    public void sortDiscounts() {
        discounts.sort(comparator);
    }
}
