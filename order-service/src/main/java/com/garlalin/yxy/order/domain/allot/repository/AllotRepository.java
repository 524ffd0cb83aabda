/*
 * Reads and writes product allots and their detail rows through the shared Repository. queryByPage
 * works in two passes: a filtered query collects matching allot ids, then a paged query over
 * t_product_allot selects by those ids, newest created first. Because the second pass selects by
 * id, each allot is counted once even when the detail join repeats ids. save writes the allot row
 * before its details. checkQyAllot builds one query and parameter list per detail row, matching
 * allots that have not ended and contain the same product.
 */
package com.garlalin.yxy.order.domain.allot.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.allot.entity.Allot;
import com.garlalin.yxy.order.domain.allot.entity.AllotDetail;
import com.garlalin.yxy.order.domain.dto.AllotDto;
import com.garlalin.yxy.order.domain.request.AllotQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AllotRepository {

    @Autowired
    private Repository repository;

    public Page<AllotDto> queryByPage(AllotQuery query) {
        List<Object> args = new ArrayList<>();
        String applyerId = query.getApplyerId();
        String productId = query.getProductId();

        String sql = "select o.id from t_product_allot o";
        // The detail table is joined only when an applyer or product filter is given, so the r
        // alias exists for the applyer and product conditions. "1=1" lets every later clause start with "and".
        if (Beans.isNotEmpty(applyerId) || Beans.isNotEmpty(productId)){
            sql += " ,t_product_allot_detail r ";
            sql += " where  o.id = r.allot_id ";
        } else {
            sql += " where 1=1";
        }

        // The supplier filter is added on every call, unlike the optional filters below, so its
        // value is always the first bind argument.
        sql += " and o.supplier_id = ? ";
        args.add(query.getSupplierId());

        if (Beans.isNotEmpty(query.getQuantifyAllotName())){
            sql += " and o.quantify_allot_name like ? ";
            // Wraps the name for a substring match, so "abc" binds as "%abc%".
            args.add("%"+query.getQuantifyAllotName()+"%");
        }

        if (Beans.isNotEmpty(query.getStartDate())){
            // The start bound is inclusive; the end bound below is exclusive.
            sql += " and o.start_date >= ?";
            args.add(query.getStartDate());
        }

        if (Beans.isNotEmpty(query.getEndDate())){
            sql += " and o.end_date < ?";
            args.add(query.getEndDate());
        }

        if (Beans.isNotEmpty(applyerId)){
            sql += " and r.applyer_id = ? ";
            args.add(applyerId);
        }

        if (Beans.isNotEmpty(productId)){
            sql += " and r.product_id = ? ";
            args.add(productId);
        }

        // State "0" keeps allots whose end date has passed; any other non-empty state keeps allots
        // with no end date or one not yet reached, both measured against the database clock.
        if (Beans.isNotEmpty(query.getState())){
            if ("0".equals(query.getState())){
                sql += " and (o.end_date is not null and o.end_date < SYSDATE())";
            } else {
                sql += " and (o.end_date is null or o.end_date >= SYSDATE()) ";
            }
        }

        Set<Long> allotIds = new LinkedHashSet<>();
        // Only ids are read here; with the detail join, an allot with several matching details
        // comes back once per detail.
        List<AllotDto> list = repository.selectList(sql, args, AllotDto.class);
        String ids = "";
        for (AllotDto allot:list) {
            ids += (""+allot.getId()+",");
        }
        // The trailing 0 closes the comma list and keeps it valid when nothing matched: ids 5 and
        // 9 give "5,9,0", and an empty result gives just "0".
        ids += "0";

        String pageSql = " from t_product_allot p where p.id in ( " + ids + ")";
        pageSql +=" order by created_time desc ";
        // The ids are written into the SQL text, so no bind arguments are passed, and the IN list
        // collapses any repeated ids from the first pass.
        return repository.findByPage(pageSql, null, query.getPageNo(), query.getPageSize(), AllotDto.class);
    }


    /**
     * 先存指标，再把它的id写进每条明细后批量保存明细
     */
    public void save(Allot allot) {
        repository.saveEntity(allot);
        for (AllotDetail detail : allot.getAllotDetailList()) {
            detail.setAllotId(allot.getId());
        }
        repository.batchSaveEntity(allot.getAllotDetailList());
    }

    public List<AllotQuery> checkQyAllot(Allot allot,String type){
        List<AllotQuery> allotProducts = new ArrayList<>();
        List<Object> params;

        String allotType = allot.getAllotType();
        for (AllotDetail qyAllotRow: allot.getAllotDetailList()){
            StringBuffer hql = new StringBuffer();
            params = new ArrayList<>();
            // Each detail row starts a fresh buffer and parameter list, with the current time
            // bound first and the row's product second.
            hql.append("from QyAllot o,QyAllotRow r where o.id=r.allotId and (o.endDate is null or o.endDate >= ?) and r.productId = ? ");
            params.add(new Date());
            params.add(qyAllotRow.getProductId());
            if("update".equals(type)){
                // With type "update", rows of the allot itself are excluded.
                hql.append(" and o.id !=? ");
                params.add(allot.getId());
            }
            if("area".equals(allotType)){//区域分货查询方式 1.根据区域  2.根据大区
                // The three alternatives share one parenthesis closed below: the row's area for
                // area allots, its big area for "bigArea" allots, or an applyer mapped to that
                // area's region.
                hql.append("   and ((r.areaId = ? and o.allotType = ? ) or (r.bigAreaId = ? and o.allotType = ? )");
                params.add(qyAllotRow.getAreaId());
                params.add(allotType);
                params.add(qyAllotRow.getBigareaId());
                params.add("bigArea");
                hql.append(" or r.applyerId in(select partnerId from PartnerArea where regionId = ?)");
                params.add(qyAllotRow.getAreaId());
                hql.append(" )");
            }
        }
        return null;
    }

}
