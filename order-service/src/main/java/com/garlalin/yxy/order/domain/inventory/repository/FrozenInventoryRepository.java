/*
 * Persists and queries stock freezes, each held as a header in t_inventory_frozen_record with
 * per-product lines in t_inventory_frozen_detail linked by frozen_id. Releasing a freeze only sets
 * the header's status to 'inactive' and keeps the rows. The sum and page queries count only
 * 'active' headers, so a released freeze stops reducing stock. Some statements bind arguments,
 * while others build the SQL from literal values.
 */
package com.garlalin.yxy.order.domain.inventory.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.inventory.entity.FrozenInventory;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenDetail;
import com.garlalin.yxy.order.domain.inventory.entity.InventoryFrozenRecord;
import com.garlalin.yxy.order.domain.request.FrozenRecordQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 冻结库存持久化
 *
 */
@Component
public class FrozenInventoryRepository {

    @Autowired
    private Repository repository;

    public void saveFrozenInventory(InventoryFrozenRecord inventoryFrozenRecord) {
        // The header is saved before its lines because each line is then stamped with the header's
        // getId() as its frozen_id.
        repository.saveEntity(inventoryFrozenRecord);
        // With a null or empty line list, only the header is saved.
        if(inventoryFrozenRecord.getInventoryFrozenDetails() != null && inventoryFrozenRecord.getInventoryFrozenDetails().size() > 0) {
            inventoryFrozenRecord.getInventoryFrozenDetails().forEach(ifd->ifd.setFrozenId(inventoryFrozenRecord.getId()));
            repository.batchSaveEntity(inventoryFrozenRecord.getInventoryFrozenDetails());
        }
    }

    public void deleteDetailByFrozenId(Long frozenId) {
        // Removes only the detail lines; the header row stays with its status unchanged.
        repository.execute("delete from t_inventory_frozen_detail where frozen_id = '" + frozenId + "'");
    }

    public void releaseInventoryById(Long id) {
        String sql = "update t_inventory_frozen_record  set status = 'inactive' where id = '" + id + "'";
        repository.execute(sql);
    }

    public void releaseInventoryByBillNo(Long companyId, String billNo) {
        String querySql = "select * from t_inventory_frozen_record where company_id = ? and bill_no = ?";
        List<Object> args = Arrays.asList(companyId, billNo);
        List<InventoryFrozenRecord> records = repository.selectList(querySql, args, InventoryFrozenRecord.class);
        // No record for this bill means nothing to release, and returning here avoids building an
        // empty "in ()" list.
        if (records == null || records.isEmpty()) {
            return;
        }
        // Record ids 5 and 9 give "(5,9)". Every record of the bill is set inactive, whatever its
        // current status.
        StringJoiner ids = new StringJoiner(",", "(", ")");
        records.forEach(r -> ids.add(String.valueOf(r.getId())));
        String sql = "update t_inventory_frozen_record  set status = 'inactive' where id in " + ids.toString();
        repository.execute(sql);
    }

    public InventoryFrozenRecord queryFrozenRecordByBillNo(Long companyId, String billNo) {
        String sql = "select * from t_inventory_frozen_record r where r.company_id = ? and r.bill_no = ? ";
        return repository.selectOne(sql, Arrays.asList(companyId, billNo), InventoryFrozenRecord.class);
    }

    public List<FrozenInventory> queryFrozenInventory(Long companyId, String exceptBillNo, List<String> productNos) {
        StringBuilder sql = new StringBuilder("select d.product_no,sum(d.quantity) quantity from t_inventory_frozen_record r,t_inventory_frozen_detail d ");
        // companyId and "active" fill the first two placeholders; later arguments are appended in
        // the same order as their placeholders.
        List<Object> args = new ArrayList<>(Arrays.asList(companyId,"active"));
        sql.append(" where r.id = d.frozen_id ").append(" and r.company_id = ? ").append(" and r.status = ? ");
        // When given, all records of that bill number are left out of the sums.
        if(!StringUtils.isEmpty(exceptBillNo)) {
            sql.append(" and r.bill_no != ? ");
            args.add(exceptBillNo);
        }
        if(productNos != null && productNos.size() > 0) {
            StringJoiner joiner = new StringJoiner(",","(",")");
            // One placeholder per product number, so [A, B] gives "in (?,?)" with A and B appended
            // to args. A null or empty list applies no product limit.
            productNos.forEach(s->joiner.add("?"));
            sql.append(" and d.product_no in ").append(joiner.toString());
            args.addAll(productNos);
        }
        // Yields one row per product, with the summed quantity under the alias quantity for
        // FrozenInventory. Products with no active freeze produce no row at all.
        sql.append(" group by d.product_no");
        return repository.selectList(sql.toString(), args, FrozenInventory.class);
    }

    public Page<InventoryFrozenRecord> queryFrozenRecordPage(FrozenRecordQuery query) {
        // The join returns one row per matching detail line, so distinct collapses repeats of the
        // same header. Only active headers of the company that have a line for the given product
        // are returned.
        String sql = "select distinct r.id,r.created_time,r.frozen_type,r.bill_no,r.remark from t_inventory_frozen_record r,t_inventory_frozen_detail d" +
                " where r.company_id = ? and r.status =? and r.id = d.frozen_id and  d.product_no = ?";

        return repository.findByPage(sql, Arrays.asList(query.getCompanyId(),"active",query.getProductNo()),
                query.getPageNo(), query.getPageSize(), InventoryFrozenRecord.class);
    }

    public void updateFrozenRecord(InventoryFrozenRecord inventoryFrozenRecord) {
        repository.updateEntityNotNull(inventoryFrozenRecord);
    }

    public void saveDetail(List<InventoryFrozenDetail> inventoryFrozenDetails) {
        repository.batchSaveEntity(inventoryFrozenDetails);
    }
}
