/*
 * Declares three lookups on one UpdateRecordQuery: a list of UpdateRecordDto, a single ProductDto
 * or a single CompanyRecordDto. The same query type therefore yields either product or
 * company-record data.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.maindata.dto.request.UpdateRecordQuery;
import com.garlalin.yxy.maindata.dto.response.CompanyRecordDto;
import com.garlalin.yxy.maindata.dto.response.ProductDto;
import com.garlalin.yxy.maindata.dto.response.UpdateRecordDto;

import java.util.List;

public interface UpdateRecordApi {

	/**
	 * @param query
	 * @return
	 */
	List<UpdateRecordDto> queryUpdateRecordList(UpdateRecordQuery query);

	/**
	 * @param query
	 * @return
	 */
	ProductDto queryUpdateRecord(UpdateRecordQuery query);

	/**
	 * @param query
	 * @return
	 */
	CompanyRecordDto queryUpdateRecordDto(UpdateRecordQuery query);

}
