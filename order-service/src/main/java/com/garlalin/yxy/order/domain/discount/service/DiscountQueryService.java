/*
 * Read-side entry to discount data, mostly passing calls straight to DiscountRepository. Only the
 * lookup of a type by code does more: after the type row is found, a second query loads its
 * subtype rates and attaches them, so callers get the type with its rates filled in.
 */
package com.garlalin.yxy.order.domain.discount.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.discount.entity.Discount;
import com.garlalin.yxy.order.domain.discount.entity.DiscountSubTypeRate;
import com.garlalin.yxy.order.domain.discount.entity.DiscountType;
import com.garlalin.yxy.order.domain.discount.repository.DiscountRepository;
import com.garlalin.yxy.order.domain.dto.DiscountDetailDto;
import com.garlalin.yxy.order.domain.request.DiscountQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiscountQueryService {
	@Autowired
	private  DiscountRepository discountRepository;
	public Page<DiscountDetailDto> queryDiscount(DiscountQuery query){
		return discountRepository.queryDiscount(query);
	}
	//根据id查找折让
   public Discount getDiscountById(Long discountId){
		return discountRepository.getDiscountById(discountId);
	}
	//根据供应商id和客户id查询可用折让
	public List<Discount>  queryDiscountBySupplierIdAndApplierId(Long supplierId, Long applierId){
		// Returns only discounts that are active, have an amount left and fall within their date
		// range at the database's current time.
		return discountRepository.queryDiscountBySupplierIdAndApplierId(supplierId,applierId);
	}
	//查询商品类型
	public DiscountType queryProductTypeByTypeCode(String type, Long companyId) {
		DiscountType discountType = discountRepository.queryProductTypeByTypeCode(type,companyId);
		// The rates are fetched by the id of the type just loaded, which takes a second round trip
		// per type lookup.
		discountType.setRates(this.queryProductTypeRateByTypeId(discountType.getId()));
		return discountType;
	}
	//根据类型id查询对应子类型
	public List<DiscountSubTypeRate> queryProductTypeRateByTypeId(Long typeId) {
		return  discountRepository.queryProductTypeRateByTypeId(typeId);
	}
}
