package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.request.PriceAdjDetailQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjustQuery;

/**
 * 调价单服务
 */
public interface PriceAdjustApi {

    /**
     * 调价单分页查询
     */
    Page<PriceAdjustDto> findByPage(PriceAdjustQuery query);

    /**
     * 保存调价单及明细（有id时更新）
     */
    Response<?> save(PriceAdjustDto dto);

    /**
     * 更新调价单及明细
     */
    Response<?> update(PriceAdjustDto dto);

    /**
     * 调价单明细分页查询
     */
    Page<PriceAdjdetailDto> queryAdjDetailPage(PriceAdjDetailQuery query);

    /**
     * 作废调价单（结束日期置为当前时间）
     */
    void delete(PriceAdjustDto dto);
}
