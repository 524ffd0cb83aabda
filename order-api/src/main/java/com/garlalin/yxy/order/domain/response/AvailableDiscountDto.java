package com.garlalin.yxy.order.domain.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 一种折损类别的可用额度：总额与各子类别限额
 */
@Data
public class AvailableDiscountDto implements Serializable {
    /** 政策类别 */
    private String discountType;
    /** 政策类别名称 */
    private String discountTypeName;
    /** 政策总金额 */
    private BigDecimal totalAmount;
    /** 政策明细 */
    private List<AvailableDiscountDetailDto> availableDiscountDetails;
}
