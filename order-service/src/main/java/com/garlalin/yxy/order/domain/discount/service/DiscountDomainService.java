/*
 * Runs the discount lifecycle: creating a discount with its full amount available, disabling it,
 * grouping a supplier/applier pair's usable discounts by type, consuming them for a bill and
 * releasing them again. useDiscount builds its groups with generateAvailableDiscount, which reads
 * through DiscountQueryService, and then saves deduction records and updated discounts one group
 * at a time. releaseDiscountByBillNo reverses this. It reads the bill's deduction records, sums
 * them per discount id, deletes the records and adds the sums back to each discount's left_amount.
 */
package com.garlalin.yxy.order.domain.discount.service;

import com.garlalin.yxy.framework.exception.exception.Thrower;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.discount.entity.AvailableDiscount;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.discount.entity.DiscountDeductionRecord;
import com.garlalin.yxy.order.domain.discount.entity.DiscountGroup;
import com.garlalin.yxy.order.domain.discount.repository.DiscountRepository;
import com.garlalin.yxy.order.domain.request.UseDiscountCmd;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiscountDomainService {
	@Autowired
	Repository repository;
	@Autowired
	private DiscountRepository discountRepository;
	@Autowired
	private DiscountQueryService discountQueryService;

	public void saveDiscount(Discount discount) {
		// A new discount starts fully unused, so left equals total. "active" is the status the
		// availability query filters on.
		discount.setLeftAmount(discount.getTotalAmount());
		discount.setDiscountStatus("active");
		discountRepository.saveDiscount(discount);
	}

	public void updateDiscount(Discount discount) {
		 discountRepository.updateDiscount(discount);
	}

	public void disableDiscount(Long id) {
		// "inactive" removes the discount from the availability query, so it can no longer be
		// used.
		discountRepository.changeDiscountStatus(id, "inactive");
	}

	public List<DiscountGroup> generateAvailableDiscount(Long supplierId, Long applierId) {
		//----- 查询出可以使用得折让列表
		List<Discount> discounts = discountQueryService.queryDiscountBySupplierIdAndApplierId(supplierId, applierId);
		if(discounts!=null && discounts.size() >=0){
			//----- 分组折让
			Map<String, List<Discount>> discountMap = discounts.stream().collect(Collectors.groupingBy(Discount::getDiscountType));
			//----- 分组列表
			List<DiscountGroup> discountGroups = new ArrayList<>();
			discountMap.forEach((k,v)->{
				DiscountGroup group = new DiscountGroup();
				// supplierId is passed as the company id, so a type is resolved from the
				// supplier's own types or from those without a company. Its rates are loaded along
				// with it.
				group.setDiscountType(discountQueryService.queryProductTypeByTypeCode(k, supplierId));
				group.setDiscounts(v);
				discountGroups.add(group);
			});
			return  discountGroups;
		}else{
			return Collections.emptyList();
		}
	}

	public void useDiscount(UseDiscountCmd useDiscountCmd){
		// Nothing is deducted unless the command has at least one subtype amount to use.
		if(useDiscountCmd.getSubTypeAmountUse() != null && useDiscountCmd.getSubTypeAmountUse().size() > 0){
			//获取当前可用折让类型列表
			List<DiscountGroup> groups = this.generateAvailableDiscount(Long.valueOf(useDiscountCmd.getSupplierId()), Long.valueOf(useDiscountCmd.getApplierId()));
			if(groups.size() < 1){
				// Fails the whole call when the pair has no usable discount at all.
				Thrower.throwAppException("bz.discount.empty");
			}
			// Each group is handled separately: compute the available limit from the product type
			// amounts, check the requested subtype amounts against it, split the checked total
			// first-in-first-out into deduction records, then save the records. The group's
			// discounts are written back after fifo, so any changes fifo made to them are
			// persisted.
			for(DiscountGroup group : groups){
				//计算可用额度组
				AvailableDiscount availableDiscount = group.getAvailableDiscount(useDiscountCmd.getProductTypeAmount());
				//检查是否超过额度
				BigDecimal totalAmount =availableDiscount.checkOverLimit(useDiscountCmd.getSubTypeAmountUse());
				//进行先进先出-生成抵扣记录
				List<DiscountDeductionRecord> list = group.fifo(useDiscountCmd.getBillNo(), useDiscountCmd.getBizzType(), totalAmount);
				//保存抵扣记录
				discountRepository.saveDiscountDeduction(list);
				//更新折让
				discountRepository.batchUpdateDiscount(group.getDiscounts());
			}
		}
	}
	//释放订单使用的折让
	public void releaseDiscountByBillNo(String billNo){
		//查询该订单使用的折让
		List<DiscountDeductionRecord> discountDeductionRecords = discountRepository.queryDeductionRecordByBillNo(billNo);
		//聚合相同折让id的金额
		Map<Long, BigDecimal> returnAmount = discountDeductionRecords.stream().collect(Collectors.groupingBy(DiscountDeductionRecord::getDiscountId, Collectors.reducing(BigDecimal.ZERO, DiscountDeductionRecord::getDeductionAmount, BigDecimal::add)));
		//删除抵扣记录
		discountRepository.removeDeduction(billNo);
		//进行金额释放
		discountRepository.releaseDiscountByIdAndAmount(returnAmount);
	}
}
