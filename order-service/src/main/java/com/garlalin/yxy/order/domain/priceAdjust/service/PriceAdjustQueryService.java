/*
 * Read-side counterpart of the domain service. Each method forwards a query or id to the same
 * PriceAdjustRepository and returns its result unchanged. It covers paged lists of adjustments,
 * paged detail lines, a single adjustment by id and a name check.
 */
package com.garlalin.yxy.order.domain.priceAdjust.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;
import com.garlalin.yxy.order.domain.priceAdjust.repository.PriceAdjustRepository;
import com.garlalin.yxy.order.domain.request.PriceAdjDetailQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjustQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 调价单查询领域服务
 * **/
@Service
public class PriceAdjustQueryService {
	
	@Autowired
	private PriceAdjustRepository priceAdjustRepository;
	
	public Page<PriceAdjustDto> findByPage(PriceAdjustQuery query) {
		return priceAdjustRepository.findByPage(query);
	}
	
	/**
	 * The id is passed along with the name; what the returned Boolean means, and whether it can be
	 * null, is decided by the repository.
	 */
	public Boolean validAdjName(String adjustmentName,Long id) {
		return priceAdjustRepository.validAdjName(adjustmentName,id);
	}
	
	
	public Page<PriceAdjdetailDto> queryAdjDetailPage(PriceAdjDetailQuery query) {
		return priceAdjustRepository.queryAdjDetailPage(query);
	}
	
	public PriceAdjust getOneById(Long id) {
		return priceAdjustRepository.getOneById(id);
	}

}
