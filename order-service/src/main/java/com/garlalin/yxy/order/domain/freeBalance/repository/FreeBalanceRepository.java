/*
 * Builds and runs SQL against the free balance table and the gift history table through the
 * injected framework Repository. The two filtered queries grow their SQL text and an argument list
 * side by side. Each optional condition and its value are appended together, so every ? lines up
 * with its argument by position. The single-row lookup, insert and update methods pass entities
 * straight to Repository with no extra logic.
 */
package com.garlalin.yxy.order.domain.freeBalance.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.dto.FreeBalanceDto;
import com.garlalin.yxy.order.domain.dto.FreeGiftHistoryDto;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeBalance;
import com.garlalin.yxy.order.domain.freeBalance.entity.FreeGiftHistory;
import com.garlalin.yxy.order.domain.request.FreeBalanceQuery;
import com.garlalin.yxy.order.domain.request.giftHistoryQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FreeBalanceRepository {

    @Autowired
    private Repository repository;

    public Page<FreeBalanceDto> queryFreeBalancePage(FreeBalanceQuery query, String regions){
        List<Object> args=new ArrayList<>();
        // The constant 1=1 lets every later condition start with and, whichever optional filters
        // are present.
        String sql = "select * from t_order_free_balance where 1=1 ";
        // The regions list is expanded into one placeholder per item before supplierId is added.
        // Its arguments must come before the supplier argument in the list, just as its IN clause
        // comes before the supplier condition in the text. This filter and the applyerId filter
        // can both apply at once.
        if (Beans.isNotEmpty(regions)) {
            sql += "and applyer_id in(" + inPlaceholders(regions, args) + ") ";
        }
        sql += " and supplier_id = ? ";
        args.add(query.getSupplierId());
        if (Beans.isNotEmpty(query.getApplyerId())) {
            sql += "and applyer_id = ? ";
            args.add(query.getApplyerId());
        }
        if(Beans.isNotEmpty(query.getGiftType())){
            sql+="and gift_type = ? ";
            args.add(query.getGiftType());
        }
        // Both date bounds are inclusive here, unlike the strict bounds in findFreeGiftHistory.
        if(Beans.isNotEmpty(query.getStartDate())){
            sql+="and  created_time >= ? ";
            args.add(query.getStartDate());
        }
        if(Beans.isNotEmpty(query.getEndDate())){
            sql+="and  created_time <= ? ";
            args.add(query.getEndDate());
        }
        sql += "  order by created_time desc";
        return repository.findByPage(sql,args,query.getPageNo(),query.getPageSize(),FreeBalanceDto.class);
    }

    /**
     * Splits on commas, trims each item and skips blank ones, adding one ? per kept item and
     * appending the item to args as a String; for example " 3, ,7" yields "?,?" and adds "3" and
     * "7".
     */
    private String inPlaceholders(String values, List<Object> args) {
        StringBuilder placeholders = new StringBuilder();
        for (String value : values.split(",")) {
            String item = value.trim();
            if (item.isEmpty()) {
                continue;
            }
            if (placeholders.length() > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
            args.add(item);
        }
        return placeholders.toString();
    }

    /**
     * Matches on applyer and supplier and expects at most one row. saveFreeBalance uses it to
     * refuse a second balance for the same applyer under the same supplier.
     */
    public FreeBalance getFreeBalanceCheck(Long applyerId, Long supplierId){
        String sql ="select * from t_order_free_balance where applyer_id = ? and supplier_id = ?";
        List<Object> args = new ArrayList<>();
        args.add(applyerId);
        args.add(supplierId);
        return repository.selectOne(sql,args, FreeBalance.class);
    }

    public void save(FreeBalance fb){
        repository.saveEntity(fb);
    }

    public List<FreeGiftHistoryDto> findFreeGiftHistory(giftHistoryQuery query){
        // The balance id is always required and the optional dates follow. The result is returned
        // unpaged, with no order by, so rows come in whatever order the database gives.
        String sql = "select * from t_order_fgift_history where  gift_balance_id = ? ";
        List<Object> args = new ArrayList<>();
        args.add(query.getGiftBalanceId());

        if(Beans.isNotEmpty(query.getStartDate())){
            sql+=" and  created_time > ?";
            args.add(query.getStartDate());
        }
        if(Beans.isNotEmpty(query.getEndDate())){
            sql+=" and  created_time < ?";
            args.add(query.getEndDate());
        }
        return repository.selectList(sql,args,FreeGiftHistoryDto.class);
    }

    public FreeBalance getBalanceById(Long id){
       return repository.selectById(id,FreeBalance.class);
    }

    public void updateFreeBalance(FreeBalance balance){
        repository.updateEntityNotNull(balance);
    }

    public void saveFreeGiftHistory(FreeGiftHistory giftHis){
        repository.saveEntity(giftHis);
    }
}
