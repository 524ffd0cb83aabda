/*
 * Paged query of history rows under one gift balance; the class name starts lowercase, so
 * references must use giftHistoryQuery exactly.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 赠品历史查询：一个赠品额度下、创建时间在起止日期之间（不含）的历史
 */
@Getter
@Setter
public class giftHistoryQuery extends Query implements Serializable {

    private static final long serialVersionUID = 6010475514523128415L;

    private Long giftBalanceId;
    private Date startDate;
    private Date endDate;
}
