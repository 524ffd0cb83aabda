/*
 * Passes free-gift product rule writes straight to FreeGiftRepository: saveOrUpd inserts or
 * updates by the rule's four-column match, and upd updates the rule directly.
 */
package com.garlalin.yxy.order.domain.freeGift.service;

import com.garlalin.yxy.order.domain.freeGift.entity.FreeGiftPdRule;
import com.garlalin.yxy.order.domain.freeGift.repository.FreeGiftRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FreeGiftPdRuleDomainService {

	@Autowired
	private FreeGiftRepository freeGiftRepository;
	
	public void saveOrUpd(FreeGiftPdRule fgp) {
		freeGiftRepository.saveOrUpdate(fgp);
	}
	
	public void upd(FreeGiftPdRule fg) {
		freeGiftRepository.update(fg);
	}
}
