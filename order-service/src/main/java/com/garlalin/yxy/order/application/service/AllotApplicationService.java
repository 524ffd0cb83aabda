/*
 * Handles allot records for remote callers: paged queries go straight to AllotQueryService, while
 * save turns an AllotDto and each of its detail DTOs into domain entities through AllotMapper and
 * hands the assembled Allot to AllotDomainService.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.api.AllotApi;
import com.garlalin.yxy.order.domain.allot.entity.Allot;
import com.garlalin.yxy.order.domain.allot.entity.AllotDetail;
import com.garlalin.yxy.order.domain.allot.service.AllotDomainService;
import com.garlalin.yxy.order.domain.allot.service.AllotQueryService;
import com.garlalin.yxy.order.domain.dto.AllotDetailDto;
import com.garlalin.yxy.order.domain.dto.AllotDto;
import com.garlalin.yxy.order.domain.request.AllotQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.AllotMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class AllotApplicationService implements AllotApi {

    @Autowired
    private AllotDomainService allotDomainService;

    @Autowired
    private AllotQueryService allotQueryService;

    @Override
    public Page<AllotDto> queryByPage(AllotQuery query) {
        return allotQueryService.queryByPage(query);
    }

    @Override
    public Response<?> save(AllotDto dto) {
        String check = null;
        if(Beans.isNotEmpty(dto.getAllotCommon())&&"Y".equals(dto.getAllotCommon())){
        }
        // The detail list is built separately below and then set on the entity, replacing whatever
        // the header mapping placed there.
        Allot allot = AllotMapper.INSTANCE.allotDto2Allot(dto);
        List<AllotDetail> allotDtList = new ArrayList<AllotDetail>();

        // A null detail list makes this loop throw NullPointerException; an empty one saves an
        // allot with no details.
        for (AllotDetailDto ad :dto.getAllotDetailList()) {
            allotDtList.add(AllotMapper.INSTANCE.allotDetailDto2AllotDetail(ad));
        }
        allot.setAllotDetailList(allotDtList);
        allotDomainService.save(allot);
        // Success carries an empty string, not the saved entity or its id.
        return Response.buildSuccessResponse("");
    }
}
