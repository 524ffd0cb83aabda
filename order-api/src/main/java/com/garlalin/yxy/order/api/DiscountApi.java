package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.dto.DiscountDetailDto;
import com.garlalin.yxy.order.domain.request.AddOrUpdateDiscount;
import com.garlalin.yxy.order.domain.request.CalculateAvailableDiscountQuery;
import com.garlalin.yxy.order.domain.request.DiscountQuery;
import com.garlalin.yxy.order.domain.request.UseDiscountCmd;
import com.garlalin.yxy.order.domain.response.AvailableDiscountDto;

import java.util.List;

/**
 * 分销商-厂家折损
 */
public interface DiscountApi {

    /**
     * 查询分销商折损表头列表
     */
    Page<DiscountDetailDto> queryDiscount(DiscountQuery query);

    /**
     * 新增或保存分销商折损对象，返回折损id
     */
    Long addOrUpdateDiscount(AddOrUpdateDiscount cmd);

    /**
     * 失效分销商折损
     */
    void deleteDiscount(Long id);

    /**
     * 计算可使用的分销商折损列表
     */
    List<AvailableDiscountDto> calculateAvailalbleDiscountList(CalculateAvailableDiscountQuery query);

    /**
     * 使用折损
     */
    void useDiscount(UseDiscountCmd useDiscountCmd);

    /**
     * 按单据号释放折损
     */
    void releaseDiscountByBillNo(Long supplierId, Long applierId, String billNo);
}
