/*
 * Holds one discount type's total cap and its per-subtype caps; checkOverLimit tests a map of used
 * amounts, keyed by subtype, against both and returns their sum.
 */
package com.garlalin.yxy.order.domain.discount.entity;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class AvailableDiscount {
    /** 政策类别 */
    private String discountType;
    /** 政策类别名称 */
    private String discountTypeName;
    /** 政策总金额 */
    private BigDecimal totalAmount;
    /** 政策明细 */
    private List<AvailableDiscountDetail> availableDiscountDetails;

    /**
     * Subtypes missing from the map are skipped, and a use equal to its limit passes. Example:
     * limits A 100, B 50, total 120; using A 80 and B 50 passes each detail but sums to 130 and
     * fails the total check.
     */
    public BigDecimal checkOverLimit(Map<String,BigDecimal> useAmount) {
        BigDecimal total = BigDecimal.ZERO;
        for (AvailableDiscountDetail detail:availableDiscountDetails) {
            BigDecimal use = useAmount.get(detail.getSubType());
            if (use==null) continue;
            if (use.compareTo(detail.getLimitAmount())==1){
                Thrower.throwAppException("bz.discount.detail.overlimit",new Object[]{detail.getSubTypeName(),use,detail.getLimitAmount()});

            }
            total = total.add(use);
        }
        if (total.compareTo(totalAmount)==1){
            Thrower.throwAppException("bz.discount.total.overlimit",new Object[]{discountTypeName,total,totalAmount});

        }
        return total;
    }

}
