/*
 * Reads the first sheet of an .xls or .xlsx stream with Apache POI and turns each row into a value
 * built by the caller. Each present row becomes a map from the given header names to cell text,
 * matched by column position, and the transformer turns that map and the sheet row number into one
 * result element. getCellValue renders numbers, dates, booleans and formula results as strings.
 * The read closes the stream, so each stream serves one call.
 */
package com.garlalin.yxy.framework.excel;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelReader<T> {
	private Class<T> clazz;
	private List<ExcelErrorMsg> errorMsgs = new ArrayList<>();
	private ExcelVersion version;

	public ExcelReader(ExcelVersion version) {
		this.version = version;
	}

	public List<T> readExcel(InputStream excelStream, String[] headerName, ExcelImportTransformer<T> validator) {
		// Default start row 2 skips one header row.
		return readExcel(excelStream,2, headerName, validator);
	}

	/**
	 * 逐行读取第一个sheet，每行先转换成Map<String,String>（key为列头），再交给validator转换成T
	 */
	public List<T> readExcel(InputStream excelStream,int fromRow, String[] headerName, ExcelImportTransformer<T> validator) {
		List<T> rtnList = new ArrayList<T>();
		Workbook workbook = null;
		try {
			workbook = getWorkbook(version, excelStream);
			Sheet sheet = workbook.getSheetAt(0);
			int rows = sheet.getLastRowNum() + 1;
			// fromRow is 1-based: fromRow 2 starts at index 1 and skips the header at index 0.
			// getLastRowNum is 0-based, hence the +1.
			for (int i = fromRow-1; i < rows; i++) {
				Row row = sheet.getRow(i);
				// Rows absent from the file come back null and are skipped, so the result can hold
				// fewer elements than the row range.
				if (row != null) {
					Map<String,String> val = new HashMap<>();
					// Only the first headerName.length columns are read; extra columns are ignored
					// and absent cells map to "".
					for(int j = 0;j < headerName.length;j++) {
						Cell cell = row.getCell(j);
						String cellValue = getCellValue(cell);
						val.put(headerName[j], cellValue);
					}
					// i+1 turns the 0-based index back into the row number shown in Excel.
					T realRow = validator.transForm(val, (i+1));	//边界处理
					rtnList.add(realRow);
				}
			}

		} catch (Exception e) {
			// Any failure, including one from the transformer, aborts the whole read and discards
			// rows already converted.
			throw new RuntimeException("error reading excel:"+e);
		} finally {

			// Runs on success and failure alike, so the caller's stream is always closed.
			try {
				if (excelStream != null) {
					excelStream.close();
				}
				if (workbook != null) {
					workbook.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return rtnList;
	}

	private String getCellValue(Cell cell) {
		DecimalFormat df = new DecimalFormat("#.00");
		// Stays null for a cell type that no branch below matches, so a map value can be null.
		String cellValue = null;
		if (cell == null) {
			return "";
		}
		if (CellType.NUMERIC == cell.getCellTypeEnum()) {
			if (HSSFDateUtil.isCellDateFormatted(cell)) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				cellValue = sdf.format(HSSFDateUtil.getJavaDate(cell.getNumericCellValue()));
			} else {
				// Two decimals are kept and a ".00" suffix is stripped: 3.0 gives "3", 3.456 gives
				// "3.46", and 0.5 gives ".50" because "#" prints no leading zero.
				cellValue = df.format(cell.getNumericCellValue()).replace(".00", "");
			}
		} else if (CellType.STRING == cell.getCellTypeEnum()) {
			cellValue = String.valueOf(cell.getStringCellValue());
		} else if (CellType.FORMULA == cell.getCellTypeEnum()) {
			// 处理函数：取公式的计算结果
			cellValue = getCellValue(cell.getSheet().getWorkbook().getCreationHelper().createFormulaEvaluator().evaluateInCell(cell));
		} else if (CellType.BLANK == cell.getCellTypeEnum()) {
			cellValue = "";
		} else if (CellType.BOOLEAN == cell.getCellTypeEnum()) {
			cellValue = String.valueOf(cell.getBooleanCellValue());
		} else if (CellType.ERROR == cell.getCellTypeEnum()) {
			// handle error
			cellValue = String.valueOf(cell.getErrorCellValue());
		}
		return cellValue;
	}

	private Workbook getWorkbook(ExcelVersion version, InputStream is) throws Exception {
		Workbook wb = null;
		if (ExcelVersion.EXCEL_2003 == version) {
			wb = new HSSFWorkbook(is);
		} else if (ExcelVersion.EXCEL_2007 == version) {
			wb = new XSSFWorkbook(is);
		} else {
			throw new RuntimeException("Unsuport version of the excel type");
		}
		return wb;
	}

	public boolean hasError() {
		return errorMsgs != null && errorMsgs.size() > 0;
	}

	public List<ExcelErrorMsg> getErrorMsg() {
		return errorMsgs;
	}
}
