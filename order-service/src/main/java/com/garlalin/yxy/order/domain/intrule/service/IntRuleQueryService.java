/*
 * Read path for rules, kept separate from the write methods in IntRuleDomainService. Both methods
 * forward their arguments unchanged to IntRuleRepository, so paging, filters and the regions limit
 * are all decided there.
 */
package com.garlalin.yxy.order.domain.intrule.service;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.order.domain.dto.IntRuleDto;
import com.garlalin.yxy.order.domain.intrule.entity.IntRule;
import com.garlalin.yxy.order.domain.intrule.repository.IntRuleRepository;
import com.garlalin.yxy.order.domain.request.IntRuleQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntRuleQueryService {

    @Autowired
    private IntRuleRepository intRuleRepository;

    /**
     * 内控规则查询
     *
     * @param query
     * @return
     */
    public Page<IntRuleDto> queryByPage(IntRuleQuery query, String regions) {
        // regions reaches the SQL as raw text, so callers must pass it already formatted as a
        // comma-separated id list.
        return intRuleRepository.queryByPage(query, regions);
    }

    /**
     * 查询详情
     *
     * @param id
     * @return
     */
    public IntRule getDetailInId(Long id) {
        return intRuleRepository.getDetailInId(id);
    }

}
