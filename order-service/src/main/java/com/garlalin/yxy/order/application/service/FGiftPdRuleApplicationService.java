/*
 * Serves free gift product rules: paged queries come from FreeGiftPdRuleQueryService and gain
 * creator and updater names from the remote UserApi, while batch saves and invalidation build a
 * FreeGiftPdRule from the DTO and pass it to FreeGiftPdRuleDomainService.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.order.api.FGiftPdRuleApi;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.freeGift.entity.FreeGiftPdRule;
import com.garlalin.yxy.order.domain.freeGift.service.FreeGiftPdRuleDomainService;
import com.garlalin.yxy.order.domain.freeGift.service.FreeGiftPdRuleQueryService;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class FGiftPdRuleApplicationService implements FGiftPdRuleApi {


    @Autowired
    FreeGiftPdRuleDomainService freeGiftPdRuleDomainService;
    @Autowired
    FreeGiftPdRuleQueryService freeGiftPdRuleQueryService;
    @Reference
    UserApi userApi;

    @Override
    public Page<FreeGiftPdRuleDto> queryByPage(FreeGiftPdRuleQuery query) {

        Page<FreeGiftPdRuleDto> page = freeGiftPdRuleQueryService.queryByPage(query);

        // Each row costs two remote user lookups and is changed in place; queryUser's result is
        // dereferenced directly, so it must return a user for every created-by and updated-by id.
        List<FreeGiftPdRuleDto> collect = page.getData().stream().map(rule -> {
            rule.setCreatedByName(userApi.queryUser(rule.getCreatedBy()).getUserName());
            rule.setUpdatedByName(userApi.queryUser(rule.getUpdatedBy()).getUserName());
            return rule;
        }).collect(Collectors.toList());

        // The new Page repeats the page number, size and total of the query result around the
        // enriched list.
        Page pageDto = new Page(page.getPageNo(), page.getPageSize(), page.getTotalRecord(), collect);

        return pageDto;
    }

    /**
     *  批量保存赠品规则
     * @param dto
     * @return
     */
    @Override
    public Response<?> saveMulty(FreeGiftPdRuleDto dto) {

        // Validation runs on the DTO before any copying; a non-empty message returns at once and
        // nothing is saved.
        String check = dto.check();
        if (Beans.isNotEmpty(check)) {
            return Response.buildValidErrorResponse(check);
        }

        FreeGiftPdRule fgp = new FreeGiftPdRule();
        Beans.copy(fgp, dto);
        fgp.init(dto.getcUUserId(), dto.getCompanyOrgId());
        // One entity object serves every product id: clearing the id keeps an id copied from the
        // DTO, or any id left from an earlier pass, out of the next saveOrUpd call, and only the
        // product id changes between passes.
        for (String productId : dto.getProductIds()) {
            fgp.setId(null);
            fgp.setProductId(Long.valueOf(productId));
            freeGiftPdRuleDomainService.saveOrUpd(fgp);
        }
        return Response.buildSuccessResponse("");
    }

    /**
     * 失效赠品规则
     * @param dto
     * @return
     */
    @Override
    public Response<?> invalid(FreeGiftPdRuleDto dto) {
        FreeGiftPdRule fg = new FreeGiftPdRule();
        Beans.copy(fg, dto);
        fg.init(dto.getcUUserId(), dto.getCompanyOrgId());
        // Status is set after the copy, so the DTO's own status never reaches upd.
        fg.setStatus("0");
        freeGiftPdRuleDomainService.upd(fg);
        return Response.buildSuccessResponse("");
    }

}
