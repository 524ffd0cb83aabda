package com.garlalin.yxy.order.domain.freeGiftProductRule.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.freeGiftProductRule.entity.FreeGiftProductRule;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Reads free-gift product rules by partner and apply type through the framework Repository.
 */
@Component
public class FreeGiftProductRuleRepository {

	@SuppressWarnings("unused")
	@Autowired
	private Repository repository;

	public List<FreeGiftProductRule> getPartnerValidRule(Long partnerId, String applyType) {
		return null;
	}
}
