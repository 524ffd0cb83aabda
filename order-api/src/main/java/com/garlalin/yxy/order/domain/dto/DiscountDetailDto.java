/*
 * Extends the inherited discount fields with display texts, a remark, a priority date held as a
 * string, and six BigDecimal sums, with Lombok generating the accessors.
 */
package com.garlalin.yxy.order.domain.dto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class DiscountDetailDto extends DiscountDto {
    private String applierText;

    private String areaText;

    private String priorityDate;

    private String updateRemark;

    private BigDecimal productEfDisSum;

    private BigDecimal giftEfDisSum;

    private BigDecimal fullEfDisSum;

    private BigDecimal productEfUseSum;

    private BigDecimal giftEfUseSum;

    private BigDecimal fullEfUseSum;

}
