/*
 * Standalone program that exports three Product beans to an .xlsx file and imports the file back.
 * ExcelCreator takes the column titles and the bean property names in matching order, so titles[i]
 * heads the column filled from props[i]. ExcelReader then hands each row to a lambda as a map
 * keyed by those same titles, and the lambda rebuilds a Product with a BigDecimal price. The
 * output path is the first argument or target/products.xlsx. The program prints each re-read
 * product and one id from SnowflakeUtil.
 */
package com.garlalin.yxy.example;

import com.garlalin.yxy.framework.excel.ExcelCreator;
import com.garlalin.yxy.framework.excel.ExcelReader;
import com.garlalin.yxy.framework.excel.ExcelVersion;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowflakeUtil;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 框架作为类库使用：把几个对象写成 .xlsx，再读回来，打印每一行和一个雪花ID
 */
public class ExcelExample {

    public static class Product {
        private final String code;
        private final String name;
        private final BigDecimal price;

        public Product(String code, String name, BigDecimal price) {
            this.code = code;
            this.name = name;
            this.price = price;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        @Override
        public String toString() {
            return code + " | " + name + " | " + price;
        }
    }

    public static void main(String[] args) throws Exception {
        String[] titles = {"编码", "名称", "价格"};
        String[] props = {"code", "name", "price"};
        List<Product> products = Arrays.asList(
                new Product("P001", "维生素C片", new BigDecimal("29.90")),
                new Product("P002", "蛋白粉", new BigDecimal("158.00")),
                new Product("P003", "鱼油软胶囊", new BigDecimal("99.50")));

        File file = new File(args.length > 0 ? args[0] : "target/products.xlsx");
        // getAbsoluteFile comes first because a bare file name has no parent, and getParentFile
        // would return null for it.
        file.getAbsoluteFile().getParentFile().mkdirs();
        new ExcelCreator<>(ExcelVersion.EXCEL_2007, products).create("products", titles, props, null).write(file.getPath());
        System.out.println("wrote " + file.getAbsolutePath());

        List<Product> rows = new ExcelReader<Product>(ExcelVersion.EXCEL_2007).readExcel(new FileInputStream(file), titles,
                (row, rowNum) -> new Product(row.get("编码"), row.get("名称"), new BigDecimal(row.get("价格"))));
        rows.forEach(row -> System.out.println("row: " + row));
        System.out.println("snowflake id: " + SnowflakeUtil.getId());
    }
}
