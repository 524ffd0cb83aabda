/*
 * Spring service that passes price-adjustment writes (save, delete by id, update) straight to the
 * injected PriceAdjustRepository. It adds no checks of its own, so any validation is left to the
 * repository or the caller.
 */
package com.garlalin.yxy.order.domain.priceAdjust.service;

import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;
import com.garlalin.yxy.order.domain.priceAdjust.repository.PriceAdjustRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 调价单领域服务
 * **/
@Service
public class PriceAdjustDomainService {
	
	@Autowired
	private PriceAdjustRepository priceAdjustRepository;
	
	public void save(PriceAdjust ad) {
		priceAdjustRepository.save(ad);
	}
	public void rmById(String id) {
		priceAdjustRepository.rmById(id);
	}
	public void update(PriceAdjust ad) {
		priceAdjustRepository.update(ad);
	}

}
