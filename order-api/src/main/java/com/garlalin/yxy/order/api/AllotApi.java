package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.AllotDto;
import com.garlalin.yxy.order.domain.request.AllotQuery;

/**
 * 指标（配额）服务
 */
public interface AllotApi {

    /**
     * 按供应商、申请人、产品、名称、日期和状态分页查询指标
     */
    Page<AllotDto> queryByPage(AllotQuery query);

    /**
     * 保存指标及其明细
     */
    Response<?> save(AllotDto dto);
}
