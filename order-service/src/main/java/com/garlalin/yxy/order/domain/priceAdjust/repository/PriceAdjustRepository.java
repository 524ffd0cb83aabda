/*
 * Reads and writes price-adjustment headers in t_order_price_Adjust and their detail rows in
 * t_order_price_adjdetail, through the injected framework Repository. findByPage runs two queries:
 * a join collects ids of headers whose header or detail fields match, then those ids select and
 * page the headers. save inserts the header first so its id can be copied into each detail before
 * the details are batch-inserted. update writes the header and then inserts or updates each listed
 * detail. The remaining methods check name uniqueness, delete a detail row, page one header's
 * details and load a header.
 */
package com.garlalin.yxy.order.domain.priceAdjust.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.PriceAdjdetailDto;
import com.garlalin.yxy.order.domain.dto.PriceAdjustDto;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjdetail;
import com.garlalin.yxy.order.domain.priceAdjust.entity.PriceAdjust;
import com.garlalin.yxy.order.domain.request.PriceAdjDetailQuery;
import com.garlalin.yxy.order.domain.request.PriceAdjustQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PriceAdjustRepository {

    @Autowired
    private Repository repository;

    /**
     * The join returns one row per matching detail, so a header id can repeat. Example: header 7
     * with two matching details yields "7,7"; IN (7,7) still returns header 7 once, so the page
     * counts each header once.
     */
    public Page<PriceAdjustDto> findByPage(PriceAdjustQuery query) {
        List<Object> args = new ArrayList<>();
        // Each condition and its argument are added together, because the ? placeholders bind to
        // args by position.
        String sql = "select o.id from t_order_price_Adjust o,t_order_price_adjdetail p where o.id = p.adjustment_id";
        if(Beans.isNotEmpty(query.getAdjustmentName())){
            sql += " and o.adjustment_name like ? ";
            // The value is wrapped in % on both sides, so any name containing the text matches.
            args.add("%"+query.getAdjustmentName()+"%");
        }
        if(Beans.isNotEmpty(query.getCompanyOrgId())){
            sql += " and o.supplier_id = ? ";
            args.add(query.getCompanyOrgId());
        }
        if(Beans.isNotEmpty(query.getStartDate())){
            sql += " and o.start_date >= ? ";
            args.add(query.getStartDate());
        }
        if(Beans.isNotEmpty(query.getEndDate())){
            // This bound uses start_date too, exclusive: headers that start in [startDate,
            // endDate).
            sql += " and o.start_date < ? ";
            args.add(query.getEndDate());
        }
        if(Beans.isNotEmpty(query.getApplyerId())){
            sql += " and p.customer_id = ? ";
            args.add(query.getApplyerId());
        }
        if(Beans.isNotEmpty(query.getPrice())){
            sql += " and p.price = ? ";
            args.add(query.getPrice());
        }
        if(Beans.isNotEmpty(query.getMarkUp())){
            sql += " and p.markup = ? ";
            args.add(query.getMarkUp());
        }
        if(Beans.isNotEmpty(query.getDisCount())){
            sql += " and p.discount = ? ";
            args.add(query.getDisCount());
        }
        if(Beans.isNotEmpty(query.getRemark())){
            sql += " and p.remark like ?";
            args.add("%"+query.getRemark()+"%");
        }
        if(Beans.isNotEmpty(query.getIsUse())){
            // "Y" keeps headers that started before now and end after now or have no end. Any
            // other non-empty value keeps headers with end_date <= now. Rows with a null end_date
            // fail that comparison and are left out.
            if("Y".equals(query.getIsUse())){
                sql += " and o.start_date < ? and (o.end_Date > ? or o.end_Date is null) ";
                args.add(new Date());
                args.add(new Date());
            }else {
                sql += " and o.end_date <= ? ";
                args.add(new Date());
            }
        }
        sql += " order by o.created_time desc ";
        List<Map> res = repository.selectList(sql,args,Map.class);
        String ids = "";
        // Only the id of each row is read; the ids are joined with commas.
        for(Map row:res){
            ids=ids+ row.get("id")+",";
        }
        // 无匹配记录时用 null 占位，使 in 条件不匹配任何行
        ids = ids.isEmpty() ? "null" : ids.substring(0,ids.length()-1);
        // The ids are joined into the text, so there are no placeholders and null is passed as
        // args. The sort is given again because IN does not keep the first query's order.
        sql =  "select * from t_order_price_Adjust where id in ("+ids+") order by created_time desc";
        return repository.findByPage(sql, null, query.getPageNo(), query.getPageSize(), PriceAdjustDto.class);
    }

    /**
     * 验证调整量名称是否重复
     * @param adjustmentName  调整量名称
     * @param id 调整量id
     * @return 查到记录时为 true
     */
    public Boolean validAdjName(String adjustmentName,Long id) {
        String sql = " select * from t_order_price_Adjust where adjustment_name = ? ";
        List<Object> args = new ArrayList<>();
        args.add(adjustmentName);
        // Given an id, that header is excluded, so renaming a header to its own name does not
        // count as a duplicate.
        if(Beans.isNotEmpty(id)){
            sql+=" and id <> ? ";
            args.add(id);
        }
        PriceAdjust pa = repository.selectOne(sql,args,PriceAdjust.class);
        return Beans.isNotEmpty(pa);
    }

    public void save(PriceAdjust ad) {
        // The loop reads ad.getId() after this insert, so the header must be saved before the
        // details. A null detail list throws NullPointerException at the loop.
        repository.saveEntity(ad);
        for(PriceAdjdetail pad:ad.getPriceAdjDetailList()){
            pad.setAdjustmentId(ad.getId());
        }
        repository.batchSaveEntity(ad.getPriceAdjDetailList());
    }

    public void rmById(String id) {
        // This deletes a single detail row by its own id; the header and the other details stay.
        String sql = "delete from t_order_price_adjdetail where id = ?";
        List<Object> args = new ArrayList<>();
        args.add(id);
        repository.batchExecute(sql, args);
    }

    public void update(PriceAdjust ad) {
        // New details, those without an id, are inserted under this header. The rest are updated. Detail rows
        // already stored but missing from the list are not touched.
        repository.updateEntityNotNull(ad);
        // With a null or empty list only the header is updated.
        if(Beans.isNotEmpty(ad.getPriceAdjDetailList())){
            for(PriceAdjdetail pad:ad.getPriceAdjDetailList()){
                if(Beans.isEmpty(pad.getId())){
                    pad.setAdjustmentId(ad.getId());
                    repository.saveEntity(pad);
                }else {
                    repository.updateEntityNotNull(pad);
                }
            }
        }
    }

    public Page<PriceAdjdetailDto> queryAdjDetailPage(PriceAdjDetailQuery query) {
        // adjustment_id is always bound first, so only the details of one header are paged.
        String sql = "select * from t_order_price_adjdetail where adjustment_id = ? ";
        List<Object> args = new ArrayList<>();
        args.add(query.getAdjId());
        if(Beans.isNotEmpty(query.getApplyerId())){
            sql+=" and customer_id = ? ";
            args.add(query.getApplyerId());
        }
        if(Beans.isNotEmpty(query.getProductId())){
            sql+=" and product_id = ? ";
            args.add(query.getProductId());
        }
        if(Beans.isNotEmpty(query.getStartDate())){
            sql+=" and start_date >= ? ";
            args.add(query.getStartDate());
        }
        if(Beans.isNotEmpty(query.getEndDate())){
            // Together with the start_date bound, this keeps details whose period lies inside the
            // query window. Rows with a null end_date drop out once endDate is given.
            sql+=" and end_date <= ? ";
            args.add(query.getEndDate());
        }
        return repository.findByPage(sql,args,query.getPageNo(),query.getPageSize(),PriceAdjdetailDto.class);
    }

    public PriceAdjust getOneById(Long id) {
        // Loads one header by primary key through the framework Repository.
        return repository.selectById(id,PriceAdjust.class);
    }
}
