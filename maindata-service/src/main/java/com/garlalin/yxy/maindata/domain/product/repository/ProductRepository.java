/*
 * Builds the orderable-products SQL for one supplier and applier and runs it through the framework
 * Repository. Both overloads start from the same base query, which binds the supplier first and
 * the applier second. Each overload appends its own conditions with matching arguments and sorts
 * by product number, then id. One returns a page with optional brand, type and text filters; the
 * other limits results to a given id list.
 */
package com.garlalin.yxy.maindata.domain.product.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.product.entity.view.ProductVo;
import com.garlalin.yxy.maindata.dto.request.CompanyOrderableProductsQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ProductRepository {
    /**
     * Framework JDBC helper that runs the assembled SQL and fills ProductVo objects from the
     * columns.
     */
    @Autowired
    private Repository repository;

    /**
     * 可订货：产品有效（active），且供应商给该经销商的经销关系为打开（open）
     */
    private static final String ORDERABLE_SQL = "select p.*,b.brand_name product_brand_name,t.type_name product_type_name,st.type_name product_sub_type_name "
            + " from t_product p join t_product_applier_rel r on r.product_id = p.id "
            + " left join t_product_brand b on b.id = p.brand_id "
            + " left join t_product_type t on t.type_code = p.product_type "
            + " left join t_product_type st on st.type_code = p.product_sub_type "
            + " where r.supplier_id = ? and r.applier_id = ? and r.status = 'open' and p.status = 'active' ";

    /**
     * Supplier and applier ids arrive as text and are parsed here; a null or non-numeric value
     * throws NumberFormatException. Arguments bind by position, so each appended condition adds
     * its values in the same order as its placeholders.
     */
    public Page<ProductVo> queryCompanyOrderableProducts(CompanyOrderableProductsQuery query){
        StringBuilder sql = new StringBuilder(ORDERABLE_SQL);
        List<Object> args = new ArrayList<>();
        args.add(Long.valueOf(query.getSupplierId()));
        args.add(Long.valueOf(query.getApplierId()));
        // StringUtils.isEmpty is true for null and "", so an absent brand id adds no condition. A
        // non-numeric brand id throws when parsed.
        if(!StringUtils.isEmpty(query.getBrandId())){
            sql.append(" and p.brand_id = ? ");
            args.add(Long.valueOf(query.getBrandId()));
        }
        if(!StringUtils.isEmpty(query.getProductType())){
            sql.append(" and p.product_type = ? ");
            args.add(query.getProductType());
        }
        // 模糊查询：产品名称、产品编码、条形码
        if(!StringUtils.isEmpty(query.getFuzzySearch())){
            sql.append(" and (p.product_name like ? or p.product_number like ? or p.bar_code like ?) ");
            // Wraps the text for a contains match, so "abc" becomes "%abc%". The same value is
            // bound to all three placeholders.
            String like = "%" + query.getFuzzySearch() + "%";
            args.add(like);
            args.add(like);
            args.add(like);
        }
        // id breaks ties, so rows with the same product number keep a fixed order across pages.
        sql.append(" order by p.product_number, p.id ");
        // pageNo and pageSize are passed to the framework unchanged; their base and limits are
        // decided there.
        return repository.findByPage(sql.toString(), args, query.getPageNo(), query.getPageSize(), ProductVo.class);
    }

    /**
     * 给定产品中该经销商可订货的那些（productIds 为产品ID）
     */
    public List<ProductVo> queryCompanyOrderableProducts(Long supplierId, Long applierId, List<Long> productIds){
        // A null or empty list returns at once, since an empty IN () list is not valid SQL.
        if(productIds == null || productIds.isEmpty()){
            return Collections.emptyList();
        }
        StringBuilder sql = new StringBuilder(ORDERABLE_SQL);
        List<Object> args = new ArrayList<>();
        args.add(supplierId);
        args.add(applierId);
        // For three ids the loop builds " and p.id in (?,?,?)" with args [supplierId, applierId,
        // id1, id2, id3].
        sql.append(" and p.id in (");
        for (int i = 0; i < productIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
            args.add(productIds.get(i));
        }
        // Ids that are not orderable are left out of the result. Rows come back in product-number
        // order, not in input order.
        sql.append(") order by p.product_number, p.id ");
        return repository.selectList(sql.toString(), args, ProductVo.class);
    }
}
