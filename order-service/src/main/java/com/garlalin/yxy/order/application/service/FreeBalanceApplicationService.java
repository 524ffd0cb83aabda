/*
 * Manages free gift quotas and their usage history. Page queries use the caller's regions from
 * RegionApi and fill applier, creator and updater names through remote calls for each row.
 * addOrUpadate derives the initial count and amount from the entity's init value.
 * giftHistorySerial adds a usage record's figures to its quota and then stores the record.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.api.CompanyApi;
import com.garlalin.yxy.maindata.api.RegionApi;
import com.garlalin.yxy.maindata.api.UserApi;
import com.garlalin.yxy.maindata.dto.response.CompanyDto;
import com.garlalin.yxy.order.api.FreeBalanceApi;
import com.garlalin.yxy.order.domain.activity.entity.Constant;
import com.garlalin.yxy.order.domain.dto.FreeBalanceDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftHistoryDto;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeBalance;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeGiftHistory;
import com.garlalin.yxy.order.domain.freeBalance.service.FreeBalanceDomainService;
import com.garlalin.yxy.order.domain.freeBalance.service.FreeBalanceQueryService;
import com.garlalin.yxy.order.domain.request.FreeBalanceQuery;
import com.garlalin.yxy.order.domain.request.giftHistoryQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.dubbo.config.annotation.Reference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class FreeBalanceApplicationService implements FreeBalanceApi {

    @Autowired
    FreeBalanceQueryService freeBalanceQueryService;
    @Autowired
    FreeBalanceDomainService freeBalanceDomainService;
    @Reference
    RegionApi regionApi;
    @Reference
    CompanyApi companyApi;
    @Reference
    UserApi userApi;

    @Override
    public Page<FreeBalanceDto> queryByPage(FreeBalanceQuery query) {

        // The regions string from RegionApi goes to the query service unchanged, alongside the
        // query.
        String userRegions = regionApi.queryApplierByUserId(query.getcUUserId());
        Page<FreeBalanceDto> page = freeBalanceQueryService.queryFreeBalancePage(query, userRegions);

        List<FreeBalanceDto> collect = page.getData().stream().map(e -> {
            CompanyDto companyDto = companyApi.queryCompanyById(e.getApplyerId());
            // The applier name stays unset when the company lookup finds nothing, but both user
            // lookups are dereferenced directly.
            if (Beans.isNotEmpty(companyDto)) {
                e.setApplierName(companyDto.getCompanyName());
            }
            e.setCreatedByName(userApi.queryUser(e.getCreatedBy()).getUserName());
            e.setUpdatedByName(userApi.queryUser(e.getUpdatedBy()).getUserName());
            return e;
        }).collect(Collectors.toList());

        Page pageDto = new Page(page.getPageNo(), page.getPageSize(), page.getTotalRecord(), collect);
        return pageDto;
    }

    /**
     *  更新或新增赠品配额
     * @param dto
     * @return
     */
    @Override
    public Response<?> addOrUpadate(FreeBalanceDto dto) {

        FreeBalance fb = new FreeBalance();
        Beans.copy(fb, dto);
        // Validation runs on the entity after the copy, so it sees the DTO's values; the ids are
        // parsed only once it passes, and Long.parseLong throws NumberFormatException on a
        // non-numeric user or org id.
        String check = fb.check();
        if (Beans.isNotEmpty(check)) {
            return Response.buildValidErrorResponse(check);
        }
        fb.init(Long.parseLong(dto.getcUUserId()), Long.parseLong(dto.getCompanyOrgId()));

        companyApi.getPactMain(dto.getApplyerId(), dto.getCompanyOrgId(), new Date());

        fb.setInitCount(fb.getInit());//初始初始化数量

        // The count and the amount both come from the same init value: an init of 10 gives
        // initCount 10 and initAmount 10 × Constant.FREE_RATE.
        fb.setInitAmount(fb.getInit()*Constant.FREE_RATE);//初始化  金额

        // A non-empty id updates and reports success with an empty payload; otherwise the save's
        // own Response is returned.
        if (Beans.isNotEmpty(fb.getId())) {
            freeBalanceDomainService.updateFreeBalance(fb);
            return Response.buildSuccessResponse("");
        }
        Response response = freeBalanceDomainService.saveFreeBalance(fb);
        return response;
    }

    /**
     * 根据 配额主体id 外部参与方id 查询下面的单据明细记录
     * @param query
     * @return
     */
    @Override
    public List<FreeGiftHistoryDto> findFreeGiftHistory(giftHistoryQuery query) {

        List<FreeGiftHistoryDto> histories = freeBalanceQueryService.findFreeGiftHistory(query);

        // Same per-row name filling as the page query, minus the applier name.
        List<FreeGiftHistoryDto> collect = histories.stream().map(e -> {

            e.setCreatedByName(userApi.queryUser(e.getCreatedBy()).getUserName());
            e.setUpdatedByName(userApi.queryUser(e.getUpdatedBy()).getUserName());
            return e;
        }).collect(Collectors.toList());
        return collect;
    }


    /**
     *  稽核赠品发放  count ,amount
     * @param dto
     * @return
     */
    @Override
    public Response<?> giftHistorySerial(FreeGiftHistoryDto dto) {

        String msg = dto.check();
        if (Beans.isNotEmpty(msg)){
            return Response.buildValidErrorResponse(msg);
        }
        Long id = dto.getGiftBalanceId();
        // The quota is loaded by the record's gift balance id, and its giftType, not the DTO's,
        // decides how the usage is counted.
        FreeBalance balance = freeBalanceQueryService.getBalanceById(id);

        FreeGiftHistory fgh = new FreeGiftHistory();
        Beans.copy(fgh, dto);
        fgh.init(dto.getcUUserId(), dto.getCompanyOrgId());

        String giftType = balance.getGiftType();
        fgh.setGiftType(giftType);
        // State is set to "3" for every record written here, whatever the DTO carried.
        fgh.setState("3");
        // QUANTITY quotas add counts and convert them to amounts: with useCount 5 on the quota and
        // 2 on the record, useCount becomes 7 and useAmount rises by 2 × FREE_RATE; extendCount
        // and extendAmount follow the order-get count the same way.
        if ("QUANTITY".equals(giftType)) {

            balance.setUseCount(balance.getUseCount() + fgh.getUseCount());
            balance.setExtendCount(balance.getExtendCount() + fgh.getOrderGetCount());
            balance.setUseAmount(balance.getUseAmount() + fgh.getUseCount() * Constant.FREE_RATE);
            balance.setExtendAmount(balance.getExtendAmount() + fgh.getOrderGetCount() * Constant.FREE_RATE);
        } else if ("AMOUNT".equals(giftType)) {

            // AMOUNT quotas add amounts only and leave the counts unchanged.
            balance.setUseAmount(balance.getUseAmount() + fgh.getUseAmount());
            balance.setExtendAmount(balance.getExtendAmount() + fgh.getOrderGetAmount());
        } else {
            // Any other gift type returns before either write, leaving the quota and the history
            // untouched.
            return Response.buildValidErrorResponse("");
        }

        freeBalanceDomainService.updateFreeBalance(balance);
        freeBalanceDomainService.saveFreeGiftHistory(fgh);
        return Response.buildSuccessResponse("");
    }

    /**
     *  根据id查询一条详情
     * @param id
     * @return
     */
    @Override
    public Response<?> freeGiftDetail(Long id) {

        // Whatever getBalanceById returns, including null, is wrapped in a success response.
        FreeBalance balance = freeBalanceQueryService.getBalanceById(id);

        return Response.buildSuccessResponse(balance);
    }



}
