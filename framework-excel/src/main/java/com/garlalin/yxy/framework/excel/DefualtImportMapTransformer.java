/*
 * Identity transformer: returns each row's header-to-cell map unchanged and ignores the row
 * number.
 */
package com.garlalin.yxy.framework.excel;

import java.util.Map;

public class DefualtImportMapTransformer implements ExcelImportTransformer<Map<String, String>>{

	@Override
	public Map<String, String> transForm(Map<String, String> original, int rowNum) {
		return original;
	}

}
