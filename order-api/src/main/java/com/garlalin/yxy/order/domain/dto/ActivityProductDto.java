/*
 * Product row of an activity for the API; price is a Double here, and showInListName carries a
 * display label beside the showInList code.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 活动品项
 */
@Data
public class ActivityProductDto implements Serializable {
    private Long id;
    private Long activityId;
    private Long productId;
    private String productName;
    private String productNumber;
    private Double price;
    /**
     * 是否在列表中显示
     */
    private String showInList;
    private String showInListName;
}
