/*
 * Reads and writes free-gift data through the shared Repository. Each of the three balance methods
 * sums a money column for one applier. The sums come from t_order_free_balance, in two cases
 * joined to t_order_fgift_history by gift_balance_id. Each sum goes through round, so the result
 * has the requested scale and is 0 when nothing matches. getOrderGetFreeGift returns one order's
 * history totals as a count and amount pair. queryByPage builds paged SQL from the query's
 * optional filters, and saveOrUpdate matches a rule on four columns to choose between update and
 * insert.
 */
package com.garlalin.yxy.order.domain.freeGift.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.FreeGiftPdRuleDto;
import com.garlalin.yxy.order.domain.freeGift.entity.FreeGiftPdRule;
import com.garlalin.yxy.order.domain.request.FreeGiftPdRuleQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FreeGiftRepository{
	
	/** 退货单的赠品历史 */
	private static final String RETURN_ORDER_TYPE = "RETURN";

	@Autowired
	private Repository repository;
	
	/**
	 * 赠品叠加余额：经销商在该供应商的赠品余额上，其他订单已使用、尚未稽核（state 不为 "3"）的赠品金额。
	 * 两种赠送类型的余额都以金额记账（数量类型按换算金额），所以按金额合计。
	 */
	public Double getUsingFreeGiftMoney(Long applierId, Long supplierId, String freeProdGiftRateType, Long orderId,Integer priceDecimalDigits) {
		String sql = "select coalesce(sum(h.use_amount), 0) from t_order_fgift_history h, t_order_free_balance b"
				+ " where h.gift_balance_id = b.id and b.applyer_id = ? and b.supplier_id = ?"
				+ " and (h.state is null or h.state <> '3') and (h.order_type is null or h.order_type <> ?)";
		// Arguments follow placeholder order: applier, supplier, then the excluded order type; the
		// optional order id goes last because its clause is appended last.
		List<Object> args = new ArrayList<>(Arrays.asList(applierId, supplierId, RETURN_ORDER_TYPE));
		// With a null orderId no order is excluded, so the calling order's own history is counted
		// too.
		if (orderId != null) {
			sql += " and (h.order_id is null or h.order_id <> ?)";
			args.add(orderId);
		}
		// The sum is never null here because of coalesce, but round would map a null to 0 anyway.
		return round(repository.selectOne(sql, args, Double.class), priceDecimalDigits);
	}

	/**
	 * 可释放赠品余额：经销商退货单（order_type 为 RETURN）尚未稽核的赠品历史中，退回原订单所得的赠品金额。
	 */
	public Double getReturnOrderFreeGiftMoney( Long applierId, Integer priceDecimalDigits) {
		String sql = "select coalesce(sum(h.order_get_amount), 0) from t_order_fgift_history h, t_order_free_balance b"
				+ " where h.gift_balance_id = b.id and b.applyer_id = ? and h.order_type = ?"
				+ " and (h.state is null or h.state <> '3')";
		return round(repository.selectOne(sql, Arrays.asList(applierId, RETURN_ORDER_TYPE), Double.class), priceDecimalDigits);
	}

	/**
	 * 赠品余额：经销商在该供应商的赠品余额（期初 + 增量 - 已用）。
	 */
	public Double getGiftBalance(Long applierId,Long supplierId,Integer priceDecimalDigits) {
		// Each column is coalesced before the arithmetic, so one null column counts as 0 instead
		// of nulling the row; e.g. init 100, extend null and use 30 give 70.
		String sql = "select coalesce(sum(coalesce(init_amount, 0) + coalesce(extend_amount, 0) - coalesce(use_amount, 0)), 0)"
				+ " from t_order_free_balance where applyer_id = ? and supplier_id = ?";
		return round(repository.selectOne(sql, Arrays.asList(applierId, supplierId), Double.class), priceDecimalDigits);
	}

	/**
	 * 订单已记入赠品历史的所得赠品：[所得数量, 所得金额]，没有记录时为 null。
	 */
	public Double[] getOrderGetFreeGift(Long orderId) {
		Map row = repository.selectOne("select sum(order_get_count) order_get_count, sum(order_get_amount) order_get_amount"
				+ " from t_order_fgift_history where order_id = ?", Arrays.asList(orderId), Map.class);
		// A null row or a null amount sum means the order has no history rows, reported as null
		// rather than zeros; a missing count next to a present amount becomes 0.0.
		if (row == null || row.get("orderGetAmount") == null) {
			return null;
		}
		Number count = (Number) row.get("orderGetCount");
		return new Double[]{count == null ? 0.0 : count.doubleValue(), ((Number) row.get("orderGetAmount")).doubleValue()};
	}

	/**
	 * Null becomes 0, then the value rounds half up to priceDecimalDigits places; that argument
	 * must not be null because it is unboxed. For example, 1.125 at 2 digits gives 1.13, and 2.5
	 * at 0 digits gives 3.0.
	 */
	private static Double round(Double value, Integer priceDecimalDigits) {
		return new BigDecimal(value == null ? 0.0 : value).setScale(priceDecimalDigits, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	public Page<FreeGiftPdRuleDto> queryByPage(FreeGiftPdRuleQuery query) {
		 
		String sql = "select t.*,(select product_name from t_product p where p.id = t.product_id) product_name,"
				+ "(select product_number from t_product p where p.id = t.product_id) product_code"
				+ " from t_order_fgift_pdct_rule t where 1=1 ";
		List<Object> args = new ArrayList<>();
		// Each filter is appended only when set, and its argument is added in the same step so
		// placeholders and arguments stay aligned.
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
		// The supplier filter is always applied, so its argument is always last; a null company
		// org id bound here matches no rows under SQL equality.
		sql += " and t.supplier_id = ? order by t.created_time desc";
		args.add(query.getCompanyOrgId());
		return repository.findByPage(sql, args, query.getPageNo(), query.getPageSize(), FreeGiftPdRuleDto.class);
	}

	public void saveOrUpdate(FreeGiftPdRule fgp) {
		List<Object> args = new ArrayList<>();
		// Apply target, product, apply type and supplier together identify the rule to overwrite.
		String sql = "select * from t_order_fgift_pdct_rule where apply_target = ? and product_id = ? and apply_type = ? and supplier_id = ?";
		args.add(fgp.getApplyTarget());
		args.add(fgp.getProductId());
		args.add(fgp.getApplyType());
		args.add(fgp.getSupplierId());
		FreeGiftPdRule oldData = repository.selectOne(sql, args, FreeGiftPdRule.class);
		// Copying the id and creation fields from the matched row makes the update hit that row
		// and keep its original creator and creation time.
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
