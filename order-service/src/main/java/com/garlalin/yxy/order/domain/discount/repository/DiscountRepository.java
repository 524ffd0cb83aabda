/*
 * Persists and reads discounts, their type definitions with per-subtype rates, and the deduction
 * records that tie discount amounts to bills, all through the shared framework Repository. Each
 * method builds a SQL string with ? placeholders and passes arguments in the same order as those
 * placeholders. Single-row updates and deletes still go through batchExecute, wrapped as a list
 * holding one parameter row. Deduction and release are paired: records are saved per bill when a
 * discount is used, and later read back, deleted and added back onto left_amount.
 */
package com.garlalin.yxy.order.domain.discount.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.discount.entity.DiscountDeductionRecord;
import com.garlalin.yxy.order.domain.discount.entity.DiscountSubTypeRate;
import com.garlalin.yxy.order.domain.discount.entity.DiscountType;
import com.garlalin.yxy.order.domain.dto.DiscountDetailDto;
import com.garlalin.yxy.order.domain.request.DiscountQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DiscountRepository {
	@Autowired
	private Repository repository;

	/**
	 * Builds a paged query where each non-empty filter appends one "and" clause and pushes its
	 * argument right away, so the args list always lines up with the placeholders. "where 1=1"
	 * lets every filter start with "and". For example, a query with only applierId=5 and
	 * expenseType set yields two clauses and args [5, expenseType].
	 */
	public Page<DiscountDetailDto> queryDiscount(DiscountQuery query) {
		List<Object> args = new ArrayList<>();
		// applier_text is the applier's company name and area_text is the region linked to the
		// applier under the discount's supplier through t_supplier_applier_rel, both read per row by subqueries.
		String sql = "SELECT t.*," +
				" ( SELECT company_name FROM t_company" +
				" WHERE id = t.applier_id ) applier_text,"+
				" ( SELECT region_name FROM t_region" +
				" WHERE id=(select region_id from t_supplier_applier_rel where applier_id=t.applier_id and supplier_id=t.supplier_id) )" +
				" area_text FROM `t_discount`t where 1=1 ";
		if(Beans.isNotEmpty(query.getApplierId())){
			sql += " and t.applier_id = ? ";
			args.add(query.getApplierId());
		}
		if(Beans.isNotEmpty(query.getApplyId())){
			sql += " and t.apply_no = ? ";
			args.add(query.getApplyId());
		}
		if(Beans.isNotEmpty(query.getDiscountType())){
			sql += " and t.discount_type = ? ";
			args.add(query.getDiscountType());
		}
		if(Beans.isNotEmpty(query.getDiscountStrategy())){
			sql += " and t.discount_strategy = ? ";
			args.add(query.getDiscountStrategy());
		}

		if(Beans.isNotEmpty(query.getExpenseType())){
			sql += " and t.expense_type = ? ";
			args.add(query.getExpenseType());
		}
		// Both creation-time bounds are inclusive, and either can be given alone to leave that
		// side open.
		if(Beans.isNotEmpty(query.getStartCreateTime())){
			sql+= " and t.created_time >= ? ";
			args.add(query.getStartCreateTime());
		}
		if(Beans.isNotEmpty(query.getEndCreateTime())){
			sql+= " and t.created_time <= ? ";
			args.add(query.getEndCreateTime());

		}
		// Newest rows come first, and this ordering is part of the SQL handed to findByPage.
		sql+= "  order by t.created_time desc";
		return repository.findByPage(sql, args, query.getPageNo(), query.getPageSize(),DiscountDetailDto.class);
	}

	public void changeDiscountStatus(Long id, String status) {
		String sql = "update t_discount set discount_status = ? where id = ? ";
		// Element order must match the placeholders: status fills the SET value and id fills the
		// WHERE value.
		Object[] array = {status,id};
		List<Object[]> args = new ArrayList<>();
		args.add(array);
		repository.batchExecute(sql,args);
	}

	public void updateDiscount(Discount discount) {
		repository.updateEntityNotNull(discount);
	}

	/**
	 * DiscountDomainService.saveDiscount sets leftAmount and the "active" status before this
	 * insert.
	 */
	public void saveDiscount(Discount discount) {
		repository.saveEntity(discount);
	}

	//根据id查找折让
	public Discount getDiscountById(Long discountId){
		List<Object> args = new ArrayList<>();
		String sql = "select * from t_discount where id = ? ";
		args.add(discountId);
		// Looks up a single discount by primary key.
		return repository.selectOne(sql,args,Discount.class);
	}

	//查询商品类型
	public DiscountType queryProductTypeByTypeCode(String type, Long companyId) {
		List<Object> args = new ArrayList<>();
		StringBuilder sql = new StringBuilder();
		// The type is matched by type_code together with the given company id, or one with no company.
		sql.append("select * from t_discount_type where type_code=? and (company_id = ? or company_id is null)");
		args.add(type);
		args.add(companyId);
		return repository.selectOne(sql.toString(), args,DiscountType.class);
	}
	//根据类型id查询对应子类型
	public List<DiscountSubTypeRate> queryProductTypeRateByTypeId(Long typeId) {
		// Loads the rate rows of one discount type. DiscountQueryService uses them to fill
		// DiscountType's rates.
		String sql =  "select * from t_discount_product_type_rate where type_id = ? ";
		return  repository.selectList(sql,Arrays.asList(typeId),DiscountSubTypeRate.class);
	}

	public List<Discount> queryDiscountBySupplierIdAndApplierId(Long supplierId, Long applierId) {
		// A discount counts as usable only when it is "active", has left_amount above zero, has
		// started, and either has no end date or ends at or after now. now() is evaluated on the
		// database clock, not the JVM's.
		String sql = " select * from t_discount a where a.supplier_id = ? and a.applier_id = ? and a.discount_status = ? and a.left_amount > 0 " +
				" and a.start_date <= " + "now()" + " and (a.end_date is null or a.end_date >="+ "now())";
		return repository.selectList(sql, Arrays.asList(supplierId, applierId, "active"), Discount.class);
	}


	public void removeDeduction(String billNo) {
		// Deletes every deduction record of the bill in one statement. The release flow reads
		// these records before calling this.
		String sql = "delete from t_discount_deduction_record where bill_no = ? ";
		Object[] row = {billNo};
		List<Object[]> args = new ArrayList<>();
		args.add(row);
		repository.batchExecute(sql, args);
	}

	public void saveDiscountDeduction(List<DiscountDeductionRecord> deductionRecords) {
		// Inserts all deduction records produced for one discount group in a single batch.
		repository.batchSaveEntity(deductionRecords);
	}

	public void batchUpdateDiscount(List<Discount> discounts) {
		// Writes back the discounts of a group after their amounts have been deducted.
		repository.batchUpdateEntityNotNull(discounts);
	}
	//根据订单号查询抵扣折让记录
	public List<DiscountDeductionRecord> queryDeductionRecordByBillNo(String billNo) {
		// Returns every deduction of the bill, possibly several per discount. The release flow
		// sums them by discount id.
		String sql = "select * from t_discount_deduction_record where bill_no = ? ";
		return repository.selectList(sql,Arrays.asList(billNo),DiscountDeductionRecord.class);
	}

	//按折让id释放对应金额的可用额度
	public void releaseDiscountByIdAndAmount(Map<Long, BigDecimal> releaseAmounts) {
		// The amount is added inside SQL to the stored left_amount rather than written as a
		// computed total. There is one parameter row {amount, id} per map entry, so an empty map
		// sends an empty batch.
		String sql =  " update t_discount set left_amount = left_amount + ? where id = ?";
		List<Object[]> args = new ArrayList<>();
		releaseAmounts.forEach((k,v)->{
			Object[] row = {v, k};
			args.add(row);
		});
		repository.batchExecute(sql, args);
	}

}
