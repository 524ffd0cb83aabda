package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.IntRuleDto;
import com.garlalin.yxy.order.domain.request.IntRuleQuery;

/**
 * 内控（积分）规则服务
 */
public interface IntRuleApi {

    /**
     * 规则列表分页查询
     */
    Page<IntRuleDto> queryByPage(IntRuleQuery query);

    /**
     * 规则详情
     */
    Response<?> getDetail(Long id);

    /**
     * 新增或更新规则
     */
    Response<?> addOrUpdate(IntRuleDto dto);
}
