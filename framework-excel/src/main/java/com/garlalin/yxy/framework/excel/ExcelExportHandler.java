/*
 * Callback run on each exported element before its cells are filled.
 */
package com.garlalin.yxy.framework.excel;

@FunctionalInterface
public interface ExcelExportHandler<T> {
	void invoke(T row);
}
