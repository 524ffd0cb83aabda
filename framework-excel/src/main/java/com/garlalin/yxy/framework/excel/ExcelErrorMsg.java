/*
 * Immutable pair of a spreadsheet row number and the error text reported for that row.
 */
package com.garlalin.yxy.framework.excel;

/**
 * excel某一行的错误信息
 */
public class ExcelErrorMsg {
	private final int rowNum;
	private final String msg;

	public ExcelErrorMsg(int rowNum, String msg) {
		this.rowNum = rowNum;
		this.msg = msg;
	}

	public int getRowNum() {
		return rowNum;
	}

	public String getMsg() {
		return msg;
	}
}
