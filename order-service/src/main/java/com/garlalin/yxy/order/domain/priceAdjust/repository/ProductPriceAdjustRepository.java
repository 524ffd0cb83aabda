/*
 * Finds, for one customer and one supplier, the per-product price adjustments in effect on a given
 * date, keeping one result per product and adjustment kind. A single union query turns each
 * matching detail row into up to three rows, one for each non-null price, discount and markup
 * column, each tagged with its own fixed label. Rows come back with the newest header first, and
 * the Java code then discards every later row with the same key.
 */
package com.garlalin.yxy.order.domain.priceAdjust.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.priceAdjust.entity.ProductPriceAdjust;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Lookups of ProductPriceAdjust rows for an applier and supplier on a given date.
 */
@Component
public class ProductPriceAdjustRepository {

    /**
     * Injected framework repository; it runs the single select below.
     */
    @Autowired
    private Repository repository;

    /**
     * 调价接口（PriceAdjustApi）维护的调价单（t_order_price_Adjust，供货方为 supplierId）中，当日有效、客户为 applierId 的明细
     * （t_order_price_adjdetail），每个非空的 定价/扣率/加价 各成一项调价。
     * 同一产品同一调价方式有多项时取最新的调价单。
     */
    public List<ProductPriceAdjust> getProductPriceAdjustsByApplier(Long applierId, Long supplierId, Date findDate) {
        // The header and detail date ranges must both contain findDate, inclusive at both ends,
        // and a null end date counts as open. The fragment has six placeholders: supplier,
        // customer, then findDate four times.
        String inForce = " from t_order_price_Adjust o, t_order_price_adjdetail p where o.id = p.adjustment_id"
                + " and o.supplier_id = ? and p.customer_id = ?"
                + " and o.start_date <= ? and (o.end_date >= ? or o.end_date is null)"
                + " and p.start_date <= ? and (p.end_date >= ? or p.end_date is null)";
        // The three branches differ only in label and value column and each repeats inForce, so
        // the statement has 18 placeholders. Ordering by adjustment_id after created_time means
        // two headers created at the same moment still give a fixed winner.
        String sql = "select * from ("
                + "select o.id adjustment_id, o.created_time, p.product_id, '\u4ea7\u54c1\u5b9a\u4ef7' adjust_type, p.price adjust_quantity" + inForce + " and p.price is not null"
                + " union all select o.id, o.created_time, p.product_id, '\u4e34\u65f6\u6263\u7387', p.discount" + inForce + " and p.discount is not null"
                + " union all select o.id, o.created_time, p.product_id, '\u56fa\u5b9a\u52a0\u4ef7', p.markup" + inForce + " and p.markup is not null"
                + ") a order by a.created_time desc, a.adjustment_id desc";
        // Supplier comes before applier here, the reverse of the parameter order, to match the
        // fragment's placeholders.
        List<Object> oneArgs = Arrays.asList(supplierId, applierId, findDate, findDate, findDate, findDate);
        List<Object> args = new ArrayList<>();
        // Once per union branch, giving 18 arguments; adding a branch means raising this count.
        for (int i = 0; i < 3; i++) {
            args.addAll(oneArgs);
        }
        List<ProductPriceAdjust> rows = repository.selectList(sql, args, ProductPriceAdjust.class);
        // 最新的调价单在前：每个产品每种调价方式只留第一项
        Set<String> seen = new HashSet<>();
        // The key is product and type. For example, if product 7 has a discount in a newer and an
        // older header, the newer row adds "7|label" first, and the older row's add returns false,
        // so that row is removed.
        rows.removeIf(row -> !seen.add(row.getProductId() + "|" + row.getAdjustType()));
        return rows;
    }
}
