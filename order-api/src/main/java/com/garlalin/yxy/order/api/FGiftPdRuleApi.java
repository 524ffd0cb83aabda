package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;

/**
 * 赠品产品排除规则服务
 */
public interface FGiftPdRuleApi {

    /**
     * 分页查询当前企业（供应商）的赠品规则
     */
    Page<FreeGiftPdRuleDto> queryByPage(FreeGiftPdRuleQuery query);

    /**
     * 批量保存赠品规则（productIds 中每个产品一条）
     */
    Response<?> saveMulty(FreeGiftPdRuleDto dto);

    /**
     * 失效赠品规则
     */
    Response<?> invalid(FreeGiftPdRuleDto dto);
}
