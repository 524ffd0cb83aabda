package com.garlalin.yxy.order.domain.freeBalance.service;

import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeBalance;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeGiftHistory;
import com.garlalin.yxy.order.domain.freeBalance.repository.FreeBalanceRepository;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FreeBalanceDomainService {

    @Autowired
    private FreeBalanceRepository freeBalanceRepository;

    /**
     * An applyer may hold only one balance under each supplier. If a row already exists for fb's
     * applyer and supplier, an app exception is thrown before anything is saved. Otherwise it saves and returns success with an
     * empty payload.
     */
    public Response saveFreeBalance(FreeBalance fb) {
        FreeBalance check = freeBalanceRepository.getFreeBalanceCheck(fb.getApplyerId(), fb.getSupplierId());
        if (Beans.isNotEmpty(check)) {
            Thrower.throwAppException("order.valid.diacount.overuse");
        }
        freeBalanceRepository.save(fb);
        return Response.buildSuccessResponse("");
    }

    public void updateFreeBalance(FreeBalance balance){
        freeBalanceRepository.updateFreeBalance(balance);
    }

    public void saveFreeGiftHistory(FreeGiftHistory giftHis){
        freeBalanceRepository.saveFreeGiftHistory(giftHis);
    }
}
