/*
 * Paged search of price adjustment headers by name, dates, a detail's customer, price, markup,
 * discount and remark.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Query;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 调价单查询，供应商取当前企业（companyOrgId）
 */
@Getter
@Setter
public class PriceAdjustQuery extends Query implements Serializable {

    private static final long serialVersionUID = -6431164935540331012L;

    private String adjustmentName;
    private Date startDate;
    private Date endDate;
    private String applyerId;   // 明细的客户
    private Double price;
    private Double markUp;
    private Double disCount;
    private String remark;
    /** Y：生效中；其他非空值：已结束 */
    private String isUse;
}
