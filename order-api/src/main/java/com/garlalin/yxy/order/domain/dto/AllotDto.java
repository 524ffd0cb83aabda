/*
 * Adds no fields; it gives the allotment command type a DTO name and its own serialization id.
 */
package com.garlalin.yxy.order.domain.dto;

import com.garlalin.yxy.order.domain.request.AddOrUpdateAllotCmd;

/**
 * 指标：查询结果的行，也是保存的入参（字段和明细列表见 AddOrUpdateAllotCmd）
 */
public class AllotDto extends AddOrUpdateAllotCmd {

    private static final long serialVersionUID = -4286370160412235309L;
}
