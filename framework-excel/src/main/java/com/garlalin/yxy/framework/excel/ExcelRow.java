/*
 * Pairs one converted row value with an optional error message, which stays null until setErrorMsg
 * is called.
 */
package com.garlalin.yxy.framework.excel;

/**
 * excel的每一行对应的javabean
 */
public class ExcelRow<T> {
	private ExcelErrorMsg errorMsg;
	private T row;
	public ExcelRow(T row) {
		super();
		this.row = row;
	}
	public ExcelErrorMsg getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(ExcelErrorMsg errorMsg) {
		this.errorMsg = errorMsg;
	}
	public T getRow() {
		return row;
	}
	public void setRow(T row) {
		this.row = row;
	}
}
