/*
 * Declares one lookup that returns a TreeDto for a TreeQuery.
 */
package com.garlalin.yxy.maindata.api;

import com.garlalin.yxy.maindata.dto.request.TreeQuery;
import com.garlalin.yxy.maindata.dto.response.TreeDto;

public interface TreeApi {
	
	/*
	 * 查询区域对应的产品线
	 */
	public TreeDto partnerRegionTree(TreeQuery query);
}
