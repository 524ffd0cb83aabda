/*
 * Loads the active free-gift product rules of one apply type that apply to a given partner, using
 * the shared framework Repository.
 */
package com.garlalin.yxy.order.domain.freeGiftProductRule.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.freeGiftProductRule.entity.FreeGiftProductRule;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Reads free-gift product rules by partner and apply type through the framework Repository.
 */
@Component
public class FreeGiftProductRuleRepository {

	@Autowired
	private Repository repository;

	/**
	 * 赠品规则接口（FGiftPdRuleApi）维护的规则（t_order_fgift_pdct_rule）中对该经销商有效的：状态为生效（"1"），
	 * 排除目标为全部（"all"）或该经销商。
	 */
	public List<FreeGiftProductRule> getPartnerValidRule(Long partnerId, String applyType) {
		// A row matches only when apply_type equals applyType, status is '1', and apply_target is
		// 'all' or apply_target_id equals partnerId, so both rules for all partners and rules for
		// this one partner come back.
		return repository.selectList("select * from t_order_fgift_pdct_rule where apply_type = ? and status = '1'"
				+ " and (apply_target = 'all' or apply_target_id = ?)", Arrays.asList(applyType, partnerId), FreeGiftProductRule.class);
	}
}
