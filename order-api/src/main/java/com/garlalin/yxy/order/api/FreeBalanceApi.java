package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.FreeBalanceDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftHistoryDto;
import com.garlalin.yxy.order.domain.request.FreeBalanceQuery;
import com.garlalin.yxy.order.domain.request.giftHistoryQuery;

import java.util.List;

/**
 * 赠品额度服务
 */
public interface FreeBalanceApi {

    /**
     * 分页查询赠品额度
     */
    Page<FreeBalanceDto> queryByPage(FreeBalanceQuery query);

    /**
     * 更新或新增赠品额度
     */
    Response<?> addOrUpadate(FreeBalanceDto dto);

    /**
     * 查询一个额度下的赠品历史
     */
    List<FreeGiftHistoryDto> findFreeGiftHistory(giftHistoryQuery query);

    /**
     * 稽核赠品发放：记入历史并累加额度的使用和增量
     */
    Response<?> giftHistorySerial(FreeGiftHistoryDto dto);

    /**
     * 按id查询一条额度详情
     */
    Response<?> freeGiftDetail(Long id);
}
