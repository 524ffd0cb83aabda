/*
 * Serves price adjustments, each a header with a list of detail lines, to remote callers. Queries
 * go straight to the query service. save and update share one order of steps: check the header,
 * initialise it with the caller's user and company org, throw if the name is taken, check and
 * attach each detail, remove the ids in rmIds, then persist. delete keeps the row and only stamps
 * an end date on it.
 */
package com.garlalin.yxy.order.application.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.api.PriceAdjustApi;
import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjdetail;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;
import com.garlalin.yxy.order.domain.priceAdjust.service.PriceAdjustDomainService;
import com.garlalin.yxy.order.domain.priceAdjust.service.PriceAdjustQueryService;
import com.garlalin.yxy.order.domain.request.PriceAdjDetailQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjustQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.AdjustMapper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@org.apache.dubbo.config.annotation.Service
public class PriceAdjustApplicationService implements PriceAdjustApi{

    @Autowired
    PriceAdjustDomainService priceAdjustDomainService;

    @Autowired
    PriceAdjustQueryService priceAdjustQueryService;


    public Page<PriceAdjustDto> findByPage(PriceAdjustQuery query) {

        return priceAdjustQueryService.findByPage(query);
    }

    /**
     * Details are validated one at a time while being added; the first failing check is returned
     * as a validation error and nothing is saved or removed. The ids in rmIds are removed only
     * after every detail has passed.
     */
    public Response<?> save(PriceAdjustDto dto){
        PriceAdjust ad = new PriceAdjust();
        Beans.copy(ad,dto);
        String check = ad.check();
        if(Beans.isNotEmpty(check)){
            return Response.buildValidErrorResponse(check);
        }
        // Initialisation runs only after the header check passes, and every detail below is
        // initialised with the same user id and company org id pair.
        ad.init(dto.getcUUserId(),dto.getCompanyOrgId());
        Boolean valid = null;
        if(Beans.isNotEmpty(dto.getId())){
            valid = priceAdjustQueryService.validAdjName(dto.getAdjustmentName(),dto.getId());
        }else{
            valid = priceAdjustQueryService.validAdjName(dto.getAdjustmentName(),null);
        }

        // A true result means the name is already taken; this aborts with an application exception
        // instead of returning a validation response like the check() failures.
        if(valid){
            Thrower.throwAppException("order.priceAdjust.valid.nameRepaet");
        }
        for (PriceAdjdetailDto dt : dto.getAdjustDetailList()) {
            PriceAdjdetail pad = new PriceAdjdetail();
            Beans.copy(pad, dt);
            check = pad.check();
            if (Beans.isNotEmpty(check)) {
                return Response.buildValidErrorResponse(check);
            }
            pad.init(dto.getcUUserId(), dto.getCompanyOrgId());
            ad.getPriceAdjDetailList().add(pad);
        }
        // rmIds is a comma-separated list: "7,9" splits into "7" and "9", and rmById runs once for
        // each; spaces around commas are not trimmed.
        if(Beans.isNotEmpty(dto.getRmIds())){
            String[] rmids = dto.getRmIds().split(",");
            for (String id:rmids){
                priceAdjustDomainService.rmById(id);
            }

        }
        // A present id means an existing record, so its revision is raised by one (3 becomes 4)
        // before update; otherwise the record is inserted through save.
        if(Beans.isNotEmpty(dto.getId())){
            ad.setRevision(ad.getRevision()+1);
            priceAdjustDomainService.update(ad);
        }else {
            priceAdjustDomainService.save(ad);
        }
        return Response.buildSuccessResponse("");
    }

    /**
     * Follows the same steps as save, but entities come from the mapper, and the revision is
     * always raised and the record always updated, never inserted.
     */
    public Response<?> update(PriceAdjustDto dto){
        PriceAdjust ad = AdjustMapper.INSTANCE.priceAdjustDto2PriceAdjust(dto);
        String check = ad.check();
        if(Beans.isNotEmpty(check)){
            return Response.buildValidErrorResponse(check);
        }
        ad.init(dto.getcUUserId(),dto.getCompanyOrgId());
        ad.setRevision(ad.getRevision()+1);
        Boolean valid = priceAdjustQueryService.validAdjName(dto.getAdjustmentName(),ad.getId());
        if(valid){
            Thrower.throwAppException("order.priceAdjust.valid.nameRepaet");
        }
        for (PriceAdjdetailDto dt:dto.getAdjustDetailList()){
            PriceAdjdetail pad = AdjustMapper.INSTANCE.priceAdjdetailDto2PriceAdjdetail(dt);
            check = pad.check();
            if(Beans.isNotEmpty(check)){
                return Response.buildValidErrorResponse(check);
            }
            pad.init(dto.getcUUserId(),dto.getCompanyOrgId());
            ad.getPriceAdjDetailList().add(pad);
        }
        if(Beans.isNotEmpty(dto.getRmIds())){
            String[] rmids = dto.getRmIds().split(",");
            for (String id:rmids){
                priceAdjustDomainService.rmById(id);
            }

        }
        priceAdjustDomainService.update(ad);
        return Response.buildSuccessResponse("");
    }

    public Page<PriceAdjdetailDto> queryAdjDetailPage(PriceAdjDetailQuery query){
        return priceAdjustQueryService.queryAdjDetailPage(query);
    }

    /**
     * Loads the record by id, sets its end date to the current time and updates it. The new
     * revision is the DTO's revision plus one, not the loaded record's.
     */
    public void delete(PriceAdjustDto dto){
        dto.getId();
        PriceAdjust pa=priceAdjustQueryService.getOneById(dto.getId());
        pa.setEndDate(new Date());
        pa.setRevision(dto.getRevision()+1);
        priceAdjustDomainService.update(pa);
    }
}
