/*
 * Serves read requests for free balances by passing each call unchanged to FreeBalanceRepository:
 * a paged, filtered balance search, a gift history list for one balance, and a lookup by id. It
 * adds no checks or changes of its own.
 */
package com.garlalin.yxy.order.domain.freeBalance.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.FreeBalanceDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftHistoryDto;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeBalance;
import com.garlalin.yxy.order.domain.freeBalance.repository.FreeBalanceRepository;
import com.garlalin.yxy.order.domain.request.FreeBalanceQuery;
import com.garlalin.yxy.order.domain.request.giftHistoryQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FreeBalanceQueryService {

    @Autowired
    Repository repository;

    @Autowired
    private FreeBalanceRepository freeBalanceRepository;

    /**
     * regions is a comma-separated list matched against applyer_id and handed on as text; the
     * repository drops blank items.
     */
    public Page<FreeBalanceDto> queryFreeBalancePage(FreeBalanceQuery query,String regions){
      return freeBalanceRepository.queryFreeBalancePage(query,regions);
    }

    public List<FreeGiftHistoryDto> findFreeGiftHistory(giftHistoryQuery query) {
        return freeBalanceRepository.findFreeGiftHistory(query);
    }

    public FreeBalance getBalanceById(Long id){
        return freeBalanceRepository.getBalanceById(id);
    }
}
