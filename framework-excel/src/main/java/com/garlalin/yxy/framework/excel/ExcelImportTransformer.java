package com.garlalin.yxy.framework.excel;

import java.util.Map;

/**
 * 转换器，用来对从excel中读取出来的字符串进行转换
 */
@FunctionalInterface
public interface ExcelImportTransformer<T> {
	/**
	 * @param original key:列头，value：该列下面该行对应的excel中的串
	 */
	T transForm(Map<String, String> original, int rowNum);
}
