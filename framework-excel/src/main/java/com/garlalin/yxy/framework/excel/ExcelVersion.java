/*
 * Chooses between HSSF and XSSF workbooks in ExcelCreator and ExcelReader.
 */
package com.garlalin.yxy.framework.excel;

public enum ExcelVersion {
	/**
	 * 2003及之前版本
	 */
	EXCEL_2003,
	/**
	 * 2007及之后版本
	 */
	EXCEL_2007;

}
