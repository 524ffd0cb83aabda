/*
 * Round-trip tests for the framework's Excel writer and reader. ExcelCreator receives titles and
 * property names in matching order plus an optional row handler, and writes either to a file path
 * or to an output stream. ExcelReader turns each row into a Map keyed by title and passes it, with
 * its row number, to a transformer. The cases cover beans to .xlsx, maps to .xls with the header
 * row included, formula cells, and the two ways a read fails.
 */
package com.garlalin.yxy.framework.excel;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * ExcelCreator writes .xlsx/.xls from beans or maps, ExcelReader reads the rows back through a transformer.
 */
class ExcelCreatorReaderTest {

    public static class Product {
        private final String code;
        private final Double price;
        private final Integer quantity;

        public Product(String code, Double price, Integer quantity) {
            this.code = code;
            this.price = price;
            this.quantity = quantity;
        }

        public String getCode() {
            return code;
        }

        public Double getPrice() {
            return price;
        }

        public Integer getQuantity() {
            return quantity;
        }
    }

    /**
     * TITLES[i] heads the column filled from PROPS[i], and the reader keys each row's cells by
     * these same titles.
     */
    private static final String[] TITLES = {"编码", "价格", "数量"};
    private static final String[] PROPS = {"code", "price", "quantity"};

    @Test
    void beansToXlsxFileAndBackThroughTransformer(@TempDir Path dir) throws Exception {
        // The second product has a null price, which shows that an empty cell reads back as an
        // empty string.
        List<Product> products = Arrays.asList(new Product("P1", 12.5, 3), new Product("P2", null, 7));
        String file = dir.resolve("products.xlsx").toString();
        // A do-nothing handler is passed here; the failure test passes null, so the handler may be
        // omitted.
        new ExcelCreator<>(ExcelVersion.EXCEL_2007, products)
                .create("products", TITLES, PROPS, row -> { })
                .write(file);

        ExcelReader<Product> reader = new ExcelReader<>(ExcelVersion.EXCEL_2007);
        // The row number handed to the transformer counts the header row, so the first product
        // arrives as row 2 and the codes read back as P1@2 and P2@3.
        List<Product> back = reader.readExcel(new FileInputStream(file), TITLES, (row, rowNum) -> new Product(
                row.get("编码") + "@" + rowNum,
                row.get("价格").isEmpty() ? null : Double.valueOf(row.get("价格")),
                Integer.valueOf(row.get("数量"))));

        assertThat(back).extracting(Product::getCode).containsExactly("P1@2", "P2@3");
        assertThat(back).extracting(Product::getPrice).containsExactly(12.5, null);
        assertThat(back).extracting(Product::getQuantity).containsExactly(3, 7);
        // Transformers that all return normally leave the reader without errors.
        assertThat(reader.hasError()).isFalse();
    }

    @Test
    void mapsToXlsWithHandlerAndBackAsMaps() throws Exception {
        Map<String, Object> first = new HashMap<>();
        first.put("code", "M1");
        first.put("quantity", 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // For maps, PROPS name the map keys. The handler adds price 9 to the row, so the missing
        // key still ends up as a cell.
        new ExcelCreator<>(ExcelVersion.EXCEL_2003, Arrays.asList(first))
                .create("maps", TITLES, PROPS, row -> row.put("price", 9))
                .writeToResponse("maps.xls", out);

        // Passing 1 as the start makes the reader include the header row, which comes back as a
        // map of each title to itself, with the real row second.
        List<Map<String, String>> rows = new ExcelReader<Map<String, String>>(ExcelVersion.EXCEL_2003)
                .readExcel(new ByteArrayInputStream(out.toByteArray()), 1, TITLES, new DefualtImportMapTransformer());

        assertThat(rows).hasSize(2);
        assertThat(rows.get(0)).containsEntry("编码", "编码").containsEntry("数量", "数量");
        assertThat(rows.get(1)).containsEntry("编码", "M1").containsEntry("价格", "9").containsEntry("数量", "2");
    }

    @Test
    void formulaCellReadsAsItsComputedValue() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // POI is used directly to place a formula cell. The data goes in row index 1, leaving row
        // 0 as the header row that the reader skips by default.
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook workbook = new org.apache.poi.xssf.usermodel.XSSFWorkbook()) {
            org.apache.poi.ss.usermodel.Row row = workbook.createSheet("f").createRow(1);
            row.createCell(0).setCellValue("F1");
            row.createCell(1).setCellValue(2.5);
            row.createCell(2).setCellFormula("B2*4");
            workbook.write(out);
        }
        List<Map<String, String>> rows = new ExcelReader<Map<String, String>>(ExcelVersion.EXCEL_2007)
                .readExcel(new ByteArrayInputStream(out.toByteArray()), TITLES, new DefualtImportMapTransformer());

        // The plain 2.5 cell reads back as 2.50, and the formula B2*4 reads as its result 10
        // rather than as formula text.
        assertThat(rows.get(0)).containsEntry("价格", "2.50").containsEntry("数量", "10");
    }

    @Test
    void wrongFormatOrFailingTransformerEndsInRuntimeException() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ExcelCreator<>(ExcelVersion.EXCEL_2003, Arrays.asList(new Product("P1", 1.0, 1)))
                .create("p", TITLES, PROPS, null).writeToResponse("p.xls", out);

        // An .xls byte stream read as the 2007 format fails with a RuntimeException whose message
        // starts with error reading excel.
        assertThatThrownBy(() -> new ExcelReader<Object>(ExcelVersion.EXCEL_2007)
                .readExcel(new ByteArrayInputStream(out.toByteArray()), TITLES, (row, n) -> row))
                .isInstanceOf(RuntimeException.class).hasMessageStartingWith("error reading excel");
        // An exception thrown by the transformer also surfaces as a RuntimeException that keeps
        // the original text, which here names row 2.
        assertThatThrownBy(() -> new ExcelReader<Object>(ExcelVersion.EXCEL_2003)
                .readExcel(new ByteArrayInputStream(out.toByteArray()), TITLES, (row, n) -> {
                    throw new IllegalArgumentException("第" + n + "行数量错误");
                }))
                .isInstanceOf(RuntimeException.class).hasMessageContaining("第2行数量错误");
    }
}
