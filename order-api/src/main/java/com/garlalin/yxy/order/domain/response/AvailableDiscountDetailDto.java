package com.garlalin.yxy.order.domain.response;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 折损子类别的限额
 */
@Data
public class AvailableDiscountDetailDto implements Serializable {
    /** 政策明细类别 */
    private String subType;
    /** 政策明细类别名称 */
    private String subTypeName;
    /** 限额 */
    private BigDecimal limitAmount;
}
