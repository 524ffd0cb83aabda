package com.garlalin.yxy.order.domain.freeGift.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.freeGift.entity.FreeGiftPdRule;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Queries and saves free-gift product rules in t_order_fgift_pdct_rule.
 */
@Component
public class FreeGiftRepository{
	
	@Autowired
	private Repository repository;
	
	public Double getUsingFreeGiftMoney(Long applierId, Long supplierId, String freeProdGiftRateType, Long orderId,Integer priceDecimalDigits) {
		return 0.00;
	}

	public Double getReturnOrderFreeGiftMoney( Long applierId, Integer priceDecimalDigits) {
		return 0.00;
	}

	public Double getGiftBalance(Long applierId,Long supplierId,Integer priceDecimalDigits) {
		return 0.00;
	}

	public Page<FreeGiftPdRuleDto> queryByPage(FreeGiftPdRuleQuery query) {
		 
		// "where 1=1" lets each optional filter below start with " and". Product name and code
		// come from per-row subqueries and are null when no product matches.
		String sql = "select t.*,(select product_name from t_product p where p.id = t.product_id) product_name,"
				+ "(select product_number from t_product p where p.id = t.product_id) product_code"
				+ " from t_order_fgift_pdct_rule t where 1=1 ";
		// Arguments must be added in the same order as their placeholders are appended to the SQL.
		List<Object> args = new ArrayList<>();
		if(Beans.isNotEmpty(query.getProductId())) {
			sql += " and t.product_id = ?";
			args.add(query.getProductId());
		}
		if(Beans.isNotEmpty(query.getApplyType())) {
			sql += " and t.apply_type = ?";
			args.add(query.getApplyType());
		}
		if(Beans.isNotEmpty(query.getStatus())) {
			sql += " and t.status = ? ";
			args.add(query.getStatus());
		}
		// The supplier filter is always applied and always last, so companyOrgId is always the
		// final argument. Newest rules come first.
		sql += " and t.supplier_id = ? order by t.created_time desc";
		args.add(query.getCompanyOrgId());
		return repository.findByPage(sql, args, query.getPageNo(), query.getPageSize(), FreeGiftPdRuleDto.class);
	}

	public void saveOrUpdate(FreeGiftPdRule fgp) {
		List<Object> args = new ArrayList<>();
		// Apply target, product, apply type and supplier together are the key that finds an
		// existing rule.
		String sql = "select * from t_order_fgift_pdct_rule where apply_target = ? and product_id = ? and apply_type = ? and supplier_id = ?";
		args.add(fgp.getApplyTarget());
		args.add(fgp.getProductId());
		args.add(fgp.getApplyType());
		args.add(fgp.getSupplierId());
		FreeGiftPdRule oldData = repository.selectOne(sql, args, FreeGiftPdRule.class);
		// Reusing the stored id and creation fields turns this into an update of that row and
		// keeps its creation audit.
		if(Beans.isNotEmpty(oldData)) {
			fgp.setId(oldData.getId());
			fgp.setCreatedBy(oldData.getCreatedBy());
			fgp.setCreatedTime(oldData.getCreatedTime());
			repository.updateEntityNotNull(fgp);
		}else {
			repository.saveEntity(fgp);
		}
	}

	public void update(FreeGiftPdRule fg) {
		repository.updateEntityNotNull(fg);
	}
	
}
