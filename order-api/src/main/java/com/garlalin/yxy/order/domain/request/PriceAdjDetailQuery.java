/*
 * Paged search of adjustment details within one adjustment adjId, optionally narrowed by customer,
 * product and a date window.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 调价单明细查询
 */
@Getter
@Setter
public class PriceAdjDetailQuery extends Query implements Serializable {

    private static final long serialVersionUID = 4522145090766270791L;

    private Long adjId;         // 调价单id
    private String applyerId;   // 客户
    private String productId;
    private Date startDate;
    private Date endDate;
}
