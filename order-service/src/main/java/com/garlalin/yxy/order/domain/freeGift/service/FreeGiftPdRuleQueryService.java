/*
 * Serves paged reads of free-gift product rules by handing the query to
 * FreeGiftRepository.queryByPage. That method filters by the query's optional product, apply type
 * and status and always by its company org as supplier, newest first.
 */
package com.garlalin.yxy.order.domain.freeGift.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.freeGift.repository.FreeGiftRepository;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FreeGiftPdRuleQueryService {

	@Autowired
	private FreeGiftRepository freeGiftRepository;
	
	public Page<FreeGiftPdRuleDto> queryByPage(FreeGiftPdRuleQuery query) {
		return freeGiftRepository.queryByPage(query);
	}
	
}
