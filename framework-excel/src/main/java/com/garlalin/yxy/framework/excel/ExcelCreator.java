/*
 * Exports a list of beans or maps to an in-memory Excel workbook with Apache POI, then writes it
 * to a stream or a file. create must run before writeToResponse or write, because both use the
 * workbook field that create sets, and the field is null until then. The version given to the
 * constructor picks the .xls (HSSF) or .xlsx (XSSF) format. Cell values come from map lookups or
 * reflective getter calls and are always stored as strings.
 */
package com.garlalin.yxy.framework.excel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelCreator<T> {
	private ExcelVersion version;
	private List<T> data;
	private Workbook workbook;

	public ExcelCreator(ExcelVersion version, List<T> data) {
		this.version = version;
		this.data = data;
	}

	/**
	 * Builds one sheet with titles in row 0 and data element i in row i+1. Column j always holds
	 * property props[j], whatever titles says. Each call replaces the previously built workbook.
	 */
	public ExcelCreator create(String sheetName, String[] titles, String[] props, ExcelExportHandler<T> handler)
			throws Exception {
		Workbook workbook = getWorkbook(version);
		Sheet sheet = workbook.createSheet(sheetName);
		Row row = sheet.createRow(0);
		for (int i = 0; i < titles.length; i++) {
			Cell cell = row.createCell(i);
			cell.setCellValue(titles[i]);
		}
		for (int i = 0; i < data.size(); i++) {
			row = sheet.createRow(i + 1);
			T obj = data.get(i);
			// The handler runs before any property is read, so changes it makes to the element
			// show up in that row.
			if (handler != null) {
				handler.invoke(obj);
			}
			// The map check uses each element's runtime class, so one list may mix maps and beans;
			// a null element throws NullPointerException here.
			boolean isMap = Map.class.isAssignableFrom(obj.getClass());
			if (isMap) {
				Map map = (Map) obj;
				List<String> prop = Arrays.asList(props);
				for (int j = 0; j < prop.size(); j++) {
					Cell cell = row.createCell(j);
					Object result = map.get(prop.get(j));
					// Missing keys and null values become empty strings, not blank cells.
					cell.setCellValue(result == null ? "" : result.toString());
				}
			} else {
				List<String> prop = Arrays.asList(props);
				for (int j = 0; j < prop.size(); j++) {
					Cell cell = row.createCell(j);
					// A property with no public no-argument getter throws NoSuchMethodException,
					// which aborts the whole export.
					Object result = getPropValue(obj.getClass(), obj, prop.get(j));
					cell.setCellValue(result == null ? "" : result.toString());
				}
			}

		}
		this.workbook = workbook;
		return this;
	}

	/**
	 * 写入到浏览器
	 */
	public void writeToResponse(String fileName, OutputStream out) throws Exception {
		workbook.write(out);
	}

	public void write(String filePath) {
		File file = new File(filePath);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			workbook.write(fos);

		} catch (Exception e) {
			// Wrapping turns checked I/O errors into an unchecked exception, so callers of write
			// need no throws clause.
			throw new RuntimeException("error writing excel:" + e, e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					// A close failure is only printed, so write still returns normally.
					e.printStackTrace();
				}
			}
		}

	}

	private Workbook getWorkbook(ExcelVersion version) throws Exception {
		Workbook wb = null;
		// Any other value, including null, throws.
		if (ExcelVersion.EXCEL_2003 == version) {
			wb = new HSSFWorkbook();
		} else if (ExcelVersion.EXCEL_2007 == version) {
			wb = new XSSFWorkbook();
		} else {
			throw new RuntimeException("Unsuport version of the excel type");
		}
		return wb;
	}

	public static Object getPropValue(Class clazz, Object obj, String prop) throws Exception {
		// Upper-cases the first letter in a fixed locale so the result does not depend on the
		// default locale: "userName" gives getUserName. An empty prop throws
		// StringIndexOutOfBoundsException.
		String getterName = "get" + prop.substring(0, 1).toUpperCase(Locale.ENGLISH) + prop.substring(1);
		Method getter = clazz.getMethod(getterName);
		return getter.invoke(obj);
	}
}
