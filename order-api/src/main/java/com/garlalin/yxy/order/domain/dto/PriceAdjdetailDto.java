/*
 * One line of a price adjustment. For one customer and product over a date range and a quantity
 * band from numberFrom to numberTo, it carries a price, discount, markup or coefficient, with
 * adjust mode and type codes, scoped by channel, big area and area.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 调价单明细
 */
@Getter
@Setter
public class PriceAdjdetailDto implements Serializable {

    private static final long serialVersionUID = 178685182080495224L;

    private Long id;
    private Long adjustmentId;
    private Long customerId;
    private Long productId;
    private Date startDate;
    private Date endDate;
    private Double discount;
    private Double markup;
    /**
     * Quantity band bounds are held as Doubles; nothing here decides whether the ends are
     * inclusive.
     */
    private Double numberFrom;
    private Double numberTo;
    private Double price;
    private String adjustMode;
    private String adjustType;
    private String coefficient;
    private String coefficientType;
    private String currency;
    private String remark;
    private String areaId;
    private String bigareaId;
    private String channelId;
    private Long revision;
    private Long createdBy;
    private Date createdTime;
    private Long updatedBy;
    private Date updatedTime;
}
