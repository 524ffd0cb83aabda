/*
 * Query input for the return header lookup, adding the applier's ID.
 */
package com.garlalin.yxy.orderReturn.domain.request.query;

import com.garlalin.yxy.framework.dto.Query;

import lombok.Data;

@Data
public class OrderReturnMainInfoQuery extends Query {
    private String applierId;
}
