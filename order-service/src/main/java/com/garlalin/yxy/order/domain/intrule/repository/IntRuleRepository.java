/*
 * Builds and runs the SQL for the t_order_intrule table through the shared framework Repository.
 * It offers a filtered, paged search that lists the newest rules first, a lookup by id, an insert
 * and an update. The two services in this package call these methods directly and add no logic of
 * their own.
 */
package com.garlalin.yxy.order.domain.intrule.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.IntRuleDto;
import com.garlalin.yxy.order.domain.intrule.entity.IntRule;
import com.garlalin.yxy.order.domain.request.IntRuleQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class IntRuleRepository {

    /**
     * 默认的repository
     */
    @Autowired
    private Repository repository;

    /**
     * 查询内控规则
     *
     * @param query
     * @return
     */
    public Page<IntRuleDto> queryByPage(IntRuleQuery query, String regions) {
        // The constant condition "1=1" lets every later filter be appended the same way, starting
        // with "and", whichever filters are present.
        String sql = "select * from t_order_intrule where 1=1 ";

        //按区域限定申请人
        if (Beans.isNotEmpty(regions)) {
            // regions is pasted into the SQL text rather than bound, so it must already be a
            // comma-separated list of applicant ids; an empty value adds no region limit and no
            // argument.
            sql += " and applyer_id in(" + regions + ")";
        }

        List<Object> args = new ArrayList<>();
        // The supplier filter is the only one added without an emptiness check, and its argument
        // is always the first in args. Each later fragment is appended in the same order as its
        // argument, so placeholders and values stay aligned; for example, applyerId 7 and
        // locusOfControl "X" give args [companyOrgId, 7, "%X%"].
        sql += " and supplier_id = ? ";
        args.add(query.getCompanyOrgId());
        //根据申请人id查找
        if (Beans.isNotEmpty(query.getApplyerId())) {
            sql += "and applyer_id = ? ";
            args.add(query.getApplyerId());
        }
        //根据控制点关键字查询
        if (Beans.isNotEmpty(query.getLocusOfControl())) {
            // Wrapping the keyword in % on both sides matches it anywhere inside locus_of_control.
            sql += "and locus_of_control like ? ";
            args.add("%" + query.getLocusOfControl() + "%");
        }
        //根据控制内容查找
        if (Beans.isNotEmpty(query.getControlContent())) {
            sql += "and control_content = ? ";
            args.add(query.getControlContent());
        }
        //根据产品id查找
        if (Beans.isNotEmpty(query.getProductId())) {
            sql += "and product_id = ? ";
            args.add(query.getProductId());
        }

        // Newest rules come first; findByPage then cuts the page using pageNo and pageSize.
        sql += " order by created_time desc";
        return repository.findByPage(sql, args, query.getPageNo(), query.getPageSize(), IntRuleDto.class);
    }

    /**
     * 查询详情
     *
     * @param id
     * @return
     */
    public IntRule getDetailInId(Long id) {
        return repository.selectById(id, IntRule.class);
    }

    public void save(IntRule intRule) {
        repository.saveEntity(intRule);
    }

    public void update(IntRule intRule) {
        repository.updateEntityNotNull(intRule);
    }
}
