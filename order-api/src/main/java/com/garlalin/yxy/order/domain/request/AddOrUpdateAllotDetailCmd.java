/*
 * Adds no fields to AllotDetailDto; it gives the detail line a command type and its own
 * serialization id.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.order.domain.dto.AllotDetailDto;

/**
 * 新增或修改指标时的一条明细（字段见 AllotDetailDto）
 */
public class AddOrUpdateAllotDetailCmd extends AllotDetailDto {

    private static final long serialVersionUID = 2390913374602851046L;
}
