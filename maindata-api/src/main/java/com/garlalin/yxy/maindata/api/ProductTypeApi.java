/*
 * Declares product-type operations: one add-or-update command and three lookups that all take
 * ProductTypeQuery.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.maindata.dto.request.AddOrUpdateProductTypeCmd;
import com.garlalin.yxy.maindata.dto.request.ProductTypeQuery;
import com.garlalin.yxy.maindata.dto.response.ProductTypeDto;

import java.util.List;

public interface ProductTypeApi {

	public Response<?> addOrUpdateProductType(AddOrUpdateProductTypeCmd cmd);
	
	/**
	 * Returns a Page with no element type, while queryProductTypeList returns a typed list.
	 */
	public Page queryProductTypePage(ProductTypeQuery query);
	
	public List<ProductTypeDto> queryProductTypeList(ProductTypeQuery query);
	
	public ProductTypeDto queryProductType(ProductTypeQuery query);
}
