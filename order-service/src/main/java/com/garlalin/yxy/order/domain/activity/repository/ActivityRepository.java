/*
 * Reads and writes the activity tables of the order domain, plus the partner activity and track
 * tables tied to them. Each method assembles SQL text and hands it to the injected Repository,
 * which returns lists, single rows or pages, runs statements, or saves entities. Some methods bind
 * values through "?" placeholders, and their argument list must follow the placeholder order.
 * Others concatenate values into the text and pass no arguments. Deleting an activity and deleting
 * its rules, ranges, parameters and products are separate calls, so grouping or ordering them is
 * left to the caller.
 */
package com.garlalin.yxy.order.domain.activity.repository;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.activity.entity.Activity;
import com.garlalin.yxy.order.domain.activity.entity.ActivityProduct;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRange;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRule;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterCash;
import com.garlalin.yxy.order.domain.activity.entity.ActivityRuleParameterQuota;
import com.garlalin.yxy.order.domain.activity.entity.IndentPartnerActivity;
import com.garlalin.yxy.order.domain.activity.entity.ManualAddActivityAccumulate;
import com.garlalin.yxy.order.domain.activity.entity.PartnerActivityTrack;
import com.garlalin.yxy.order.domain.activity.entity.view.PartnerActInfoVo;
import com.garlalin.yxy.order.domain.request.ActivityQuery;
import com.garlalin.yxy.order.domain.request.IndentPartnerActivityQuery;
import com.garlalin.yxy.order.domain.request.ManualAddActivityAccumulateQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose only state is the injected Repository; every method delegates to it and keeps
 * nothing between calls.
 */
@Component
public class ActivityRepository {

    @Autowired
    private  Repository repository;

    /**
     * Returns activities whose range names the applier either directly by business_id or through
     * any department linked to the applier, and whose window contains the given date; both bounds
     * are inclusive, so a date equal to start_date or end_date still matches.
     */
    public List<Activity> queryActivity(Long applierId, Date date){
        StringBuffer sql = new StringBuffer();
        ArrayList args = new ArrayList();

        sql.append("select a.* from t_activity a where a.id in ( ");
        sql.append("    select ar.activity_id from t_activity_range ar where ar.business_id = ? or ar.business_id in ( ");
        sql.append("        select dar.department_id from t_department_applier_rel dar where dar.applier_id = ? ");
        sql.append("    ) ");
        sql.append(") and a.start_date <= ? and a.end_date >= ? ");

        // Four placeholders in order: applierId for the direct range match and for the department
        // subquery, then date for the start_date and end_date comparisons.
        args.add(applierId);
        args.add(applierId);
        args.add(date);
        args.add(date);
        return repository.selectList(sql.toString(), args, Activity.class);
    }

    public List<ActivityProduct> queryActivityProductsByActivityIds (List<Long> activityIds){
        StringBuffer sql = new StringBuffer();
        ArrayList args = new ArrayList();

        // Ids become quoted text joined straight into the SQL: [5, 7] gives "('5','7')". Nothing
        // is bound, so args stays empty. An empty list still yields the well-formed clause "('')",
        // while a null list throws a NullPointerException before any SQL runs.
        List<String> ids = activityIds.stream().map(a->String.valueOf(a)).collect(Collectors.toList());
        String idsSql = ids.stream().collect(Collectors.joining("','", "('", "')"));

        sql.append("select * from t_activity_product where activity_id in ");
        sql.append(idsSql);
        return repository.selectList(sql.toString(), args, ActivityProduct.class);

    }


    /**
     * The supplier is always bound first. Each optional filter appends its clause and its value
     * together, so placeholder positions stay aligned with args whatever subset is present. The
     * name is wrapped in % for a substring match, the date filters are inclusive, and the newest
     * updates come first before paging by pageNo and pageSize.
     */
    public Page<Activity> queryActivityPage(ActivityQuery query){
        StringBuilder sql = new StringBuilder();
        ArrayList args = new ArrayList();
        sql.append("select * from t_activity where supplier_id =? ");
        args.add(query.getSupplierId());
        if(Beans.isNotEmpty(query.getActivityCode())) {
            sql.append(" and activity_code = ? ");
            args.add(query.getActivityCode());
        }
        if(Beans.isNotEmpty(query.getActivityName())) {
            sql.append(" and activity_name like ? ");
            args.add("%" + query.getActivityName() + "%");
        }
        if(Beans.isNotEmpty(query.getStatus())) {
            sql.append(" and status = ? ");
            args.add(query.getStatus());
        }
        if(Beans.isNotEmpty(query.getStartDateFrom())){
            sql.append(" and start_date >=? ");
            args.add(query.getStartDateFrom());
        }
        if(Beans.isNotEmpty(query.getStartDateTo())){
            sql.append(" and start_date <=? ");
            args.add(query.getStartDateTo());
        }
        if(Beans.isNotEmpty(query.getEndDateFrom())){
            sql.append(" and end_date >=? ");
            args.add(query.getEndDateFrom());
        }
        if(Beans.isNotEmpty(query.getEndDateTo())){
            sql.append(" and end_date <=? ");
            args.add(query.getEndDateTo());
        }
        sql.append(" order by updated_time desc ");
        return repository.findByPage(sql.toString(), args, query.getPageNo(), query.getPageSize(), Activity.class);
    }

    /**
     * Primary-key lookup; what comes back for an unknown id is decided inside selectById.
     */
    public Activity queryActivityById(Long id) {
        return repository.selectById(id,Activity.class);
    }

    /**
     * Returns every rule row of the activity by binding its id to the single placeholder; the
     * range, product, quota and cash lookups below follow the same shape against their own tables.
     */
    public List<ActivityRule> queryActivityRuleByActivityId(Long activityId){
        StringBuffer sql=new StringBuffer();
        ArrayList args =new ArrayList();
        sql.append("select * from t_activity_rule where activity_id =? ");
        args.add(activityId);
        return repository.selectList(sql.toString(),args,ActivityRule.class);
    }

    public List<ActivityRange> queryActivityRangeByActivityId(Long activityId){
        StringBuffer sql=new StringBuffer();
        ArrayList args =new ArrayList();
        sql.append("select * from t_activity_range where activity_id =? ");
        args.add(activityId);
        return repository.selectList(sql.toString(),args,ActivityRange.class);
    }

    public List<ActivityProduct> queryActivityProductByActivityId(Long activityId){
        StringBuffer sql=new StringBuffer();
        ArrayList args =new ArrayList();
        sql.append("select * from t_activity_product where activity_id =? ");
        args.add(activityId);
        return repository.selectList(sql.toString(),args,ActivityProduct.class);
    }

    public  List<ActivityRuleParameterQuota> queryActivityRuleParameterQuotaByActivityId(Long activityId){
        StringBuffer sql=new StringBuffer();
        ArrayList args =new ArrayList();
        sql.append("select * from t_activity_rule_parameter_quota where activity_id =? ");
        args.add(activityId);
        return repository.selectList(sql.toString(),args,ActivityRuleParameterQuota.class);
    }

    public  List<ActivityRuleParameterCash> queryActivityRuleParameterCashByActivityId(Long activityId){
        StringBuffer sql=new StringBuffer();
        ArrayList args =new ArrayList();
        sql.append("select * from t_activity_rule_parameter_cash where activity_id =? ");
        args.add(activityId);
        return repository.selectList(sql.toString(),args,ActivityRuleParameterCash.class);
    }

    /**
     * Marks the activity with status '2', bumps revision and stamps the updater and NOW(). The id
     * and user id are concatenated into the text, so execute receives no arguments. A null id
     * renders as "id=null", which matches no row under SQL comparison rules.
     */
    public void stopActivity(Long id, Long cUUserId) {
        StringBuilder sql = new StringBuilder();
        sql.append("update t_activity  ");
        sql.append(" set revision=revision+1,updated_by="+ cUUserId +",updated_time=NOW()");
        sql.append(",status='2'");
        sql.append(" where id="+id+" ");
        repository.execute(sql.toString());
    }

    /**
     * Same pattern as queryActivityPage over the manual accumulate table: the supplier is always
     * bound, activity and company codes match exactly only when present, and the newest updates
     * come first.
     */
    public Page<ManualAddActivityAccumulate> queryActivityAccumulatePage(ManualAddActivityAccumulateQuery query) {
        StringBuilder sql = new StringBuilder();
        ArrayList args = new ArrayList();
        sql.append("select * from t_manual_add_activity_accumulate where supplier_id =? ");
        args.add(query.getSupplierId());
        if(Beans.isNotEmpty(query.getActivityCode())) {
            sql.append(" and activity_code = ? ");
            args.add(query.getActivityCode());
        }
        if(Beans.isNotEmpty(query.getCompanyCode())) {
            sql.append(" and company_code = ? ");
            args.add(query.getCompanyCode());
        }
        sql.append(" order by updated_time desc ");
        return repository.findByPage(sql.toString(), args, query.getPageNo(), query.getPageSize(), ManualAddActivityAccumulate.class);
    }

    /**
     * The save methods hand each entity unchanged to saveEntity; how table, key and columns are
     * derived is decided inside Repository.
     */
    public void saveActivity(Activity activity) {
        repository.saveEntity(activity);
    }

    public void saveActivityRule(ActivityRule activityRule) {
        repository.saveEntity(activityRule);
    }

    public void saveActivityRange(ActivityRange activityRange) {
        repository.saveEntity(activityRange);
    }

    public void saveActivityRuleParameterCash(ActivityRuleParameterCash activityRuleParameterCash) {
        repository.saveEntity(activityRuleParameterCash);
    }

    public void saveActivityRuleParameterQuota(ActivityRuleParameterQuota activityRuleParameterQuota) {
        repository.saveEntity(activityRuleParameterQuota);
    }

    public void saveActivityProduct(ActivityProduct activityProduct) {
        repository.saveEntity(activityProduct);
    }

    /**
     * Only the listed columns are read by this query. supplier_id is bound to companyOrgId rather
     * than to a supplier id field. Company name and code match as substrings, company id and row
     * id match exactly, and the newest updates come first.
     */
    public Page<IndentPartnerActivity> queryPartnerActivityPage(IndentPartnerActivityQuery query) {
        StringBuilder sql = new StringBuilder("select a.id, a.activity_id ,a.company_code, a.company_id ,a.company_name ,a.init_value , a.created_time  " );
        ArrayList args = new ArrayList();
        sql.append("from t_indent_partner_activity a where 1=1 and a.supplier_id =? ");
        args.add(query.getCompanyOrgId());
        if(Beans.isNotEmpty(query.getCompanyName())){
            sql.append(" and a.company_name like ?");
            args.add("%" + query.getCompanyName() + "%");
        }
        if(Beans.isNotEmpty(query.getCompanyCode())){
            sql.append(" and a.company_code like ?");
            args.add("%" + query.getCompanyCode() + "%");
        }
        if(Beans.isNotEmpty(query.getCompanyId())){
            sql.append("  and  a.company_id = ? ");
            args.add(query.getCompanyId());
        }
        if(Beans.isNotEmpty(query.getId())){
            sql.append("  and  a.id =? ");
            args.add(query.getId());
        }
        sql.append(" order by a.updated_time desc");
        return repository.findByPage(sql.toString(), args, query.getPageNo(), query.getPageSize(), IndentPartnerActivity.class);
    }


    /**
     * partner_id is bound to the companyId argument; returns all track rows for that partner and
     * activity pair.
     */
    public List<PartnerActivityTrack> findPartnerActivityTrackByPIdAndAId(Long companyId, Long activityId){
        StringBuilder sql = new StringBuilder();
        ArrayList args = new ArrayList();
        sql.append("select * from t_partner_activity_track where partner_id =?  and activity_id=?");
        args.add(companyId);
        args.add(activityId);
        return  repository.selectList(sql.toString(),args,PartnerActivityTrack.class);
    }

    public IndentPartnerActivity queryPartnerActivity(Long id){
        return repository.selectById(id,IndentPartnerActivity.class);
    }

    /**
     * Bumps revision and rewrites init_value along with the updater and NOW(). All values are
     * concatenated; init_value goes in unquoted, so its string form is inserted as a bare SQL
     * literal, unlike updateAllIndentPartnerActivity, which wraps it in quotes.
     */
    public void updateIndentPartnerActivity(IndentPartnerActivity indentPartnerActivity) {
        StringBuilder sql = new StringBuilder();
        sql.append("update t_indent_partner_activity  ");
        sql.append(" set revision=revision+1,updated_by="+  indentPartnerActivity.getUpdatedBy() +",updated_time=NOW() ");
        sql.append(",init_value="+ indentPartnerActivity.getInitValue() +"");
        sql.append(" where id="+indentPartnerActivity.getId()+"  ");
        repository.execute(sql.toString());
    }

    /**
     * Arguments are added as activityId then partnerId to match the placeholder order, the reverse
     * of the parameter order; partnerId is compared to company_id. selectOne is used, so the pair
     * is taken to identify at most one row.
     */
    public IndentPartnerActivity getPartnerActivity(Long partnerId,Long activityId){
        StringBuilder sql = new StringBuilder("select * ");
        ArrayList args = new ArrayList();
        sql.append(" from t_indent_partner_activity a where 1=1 and a.activity_id =? and company_id=? ");
        args.add(activityId);
        args.add(partnerId);
        return repository.selectOne(sql.toString(),args,IndentPartnerActivity.class);
    }


    /**
     * Looks up one activity by its code within a supplier, binding the code before the supplier id
     * as the placeholders require.
     */
    public Activity queryActivityByActivityCodeAndSupplierId(String activityNo, Long supplierId) {
        StringBuilder sql = new StringBuilder("select * ");
        ArrayList args = new ArrayList();
        sql.append(" from t_activity a where 1=1 and a.activity_code =? and supplier_id=? ");
        args.add(activityNo);
        args.add(supplierId);
        return repository.selectOne(sql.toString(),args,Activity.class);
    }

    /**
     * Removes only the t_activity row. Rules, ranges, cash and quota parameters and products are
     * left untouched here and are removed by the activity-id delete methods further down.
     */
    public void deleteActivity(Long id) {
        StringBuilder sql = new StringBuilder();
        sql.append(" delete from t_activity where id="+id+"");
        repository.execute(sql.toString());
    }

    /**
     * Saves the whole list in one batchSaveEntity call instead of one saveEntity per item.
     */
    public void saveAllIndentPartnerActivity(List<IndentPartnerActivity> list) {
        repository.batchSaveEntity(list);
    }

    /**
     * Same update as updateIndentPartnerActivity except that init_value is wrapped in single
     * quotes, so it is sent as a string literal; a null value becomes the text 'null'.
     */
    public void updateAllIndentPartnerActivity(IndentPartnerActivity indent){
        StringBuilder sql = new StringBuilder();
        sql.append("update t_indent_partner_activity  ");
        sql.append(" set revision=revision+1,updated_by="+ indent.getUpdatedBy() +",updated_time=NOW() ");
        sql.append(",init_value='"+ indent.getInitValue() +"' ");
        sql.append(" where id="+indent.getId()+" ");
        repository.execute(sql.toString());
    }


    /**
     * Paged track view for a supplier. Track rows are left-joined to the partner activity on
     * partner (the dealer) and activity, and the comma join to t_supplier_applier_rel keeps only
     * dealers tied to the supplier.
     */
    public Page<PartnerActInfoVo> queryPartnerActInfoPage(IndentPartnerActivityQuery query) {
        StringBuilder sql = new StringBuilder();
        ArrayList args = new ArrayList();
        sql.append("select a.*,i.init_value,i.activity_code,i.company_name  from t_partner_activity_track a LEFT JOIN t_indent_partner_activity i on i.company_id=a.partner_id and i.activity_id=a.activity_id");
        sql.append(",t_supplier_applier_rel c where c.applier_id=a.partner_id and c.supplier_id=?");
        args.add(query.getSupplierId());
        // The name counts only when something is left after trimming, and the trimmed text is what
        // gets matched. This filter and both code filters test columns of the LEFT JOINed table in
        // WHERE. Any one of them therefore drops track rows that have no partner activity match.
        if(Beans.isNotEmpty(query.getCompanyName()) && Beans.isNotEmpty(query.getCompanyName().trim())){
            sql.append(" and i.company_name like ?");
            args.add("%" + query.getCompanyName().trim() + "%");
        }
        if(Beans.isNotEmpty(query.getActivityName()) && Beans.isNotEmpty(query.getActivityName().trim())){
            // The activity name is matched in t_activity, and only track rows whose activity_id is
            // among those matches remain.
            sql.append(" and a.activity_id in (select t.id from t_activity t where t.activity_name like ?)");
            args.add("%" + query.getActivityName().trim() + "%");
        }
        // Unlike the name filters, the code is checked before trimming. If Beans.isNotEmpty
        // accepts an all-space code, the trim leaves "%%", which matches every non-null activity
        // code.
        if(Beans.isNotEmpty(query.getActivityCode())){
            sql.append(" and i.activity_code like ?");
            args.add("%" + query.getActivityCode().trim() + "%");
        }
        // Creation-time bounds apply to the track row, and both are inclusive.
        if(Beans.isNotEmpty(query.getCreateTimeFrom())){
            sql.append(" and a.created_time >=  ?");
            args.add(query.getCreateTimeFrom());
        }
        if(Beans.isNotEmpty(query.getCreateTimeTo())){
            sql.append(" and  a.created_time <= ?");
            args.add(query.getCreateTimeTo());
        }
        // "0" matches the company code exactly: the IN holds a single bound value, so a
        // comma-separated code is compared as one string. "1" matches it as a substring. Any other
        // value, null included, adds no company code filter.
        if("0".equals(query.getAll())){
            if(Beans.isNotEmpty(query.getCompanyCode())){
                sql.append(" and i.company_code in ( ");
                sql.append("?");
                sql.append(" ) ");
                args.add(query.getCompanyCode());

            }
        }
        if("1".equals(query.getAll()) && Beans.isNotEmpty(query.getCompanyCode())){
            sql.append(" and i.company_code like ?");
            args.add("%" + query.getCompanyCode().trim() + "%");
        }
        sql.append(" order by a.updated_time desc ");
        return repository.findByPage(sql.toString(), args, query.getPageNo(), query.getPageSize(), PartnerActInfoVo.class);

    }

    public void saveManualAddActivityAccumulate(ManualAddActivityAccumulate manualAddActivityAccumulate) {
        repository.saveEntity(manualAddActivityAccumulate);
    }

    public void savePartnerActivityTrack(PartnerActivityTrack partnerActivityTrack) {
        repository.saveEntity(partnerActivityTrack);
    }

    /**
     * Each of these deletes removes every row of its table for the activity, with the id
     * concatenated into the text. Nothing here constrains the order in which a caller runs them.
     */
    public void deleteActivityRule(Long activityId) {
        StringBuilder sql = new StringBuilder();
        sql.append("delete from t_activity_rule where activity_id="+ activityId+" ");
        repository.execute(sql.toString());
    }


    public void deleteActivityRange(Long activityId) {
        StringBuilder sql = new StringBuilder();
        sql.append("delete from t_activity_range where activity_id="+ activityId+" ");
        repository.execute(sql.toString());
    }

    public void deleteActivityRuleParameterCash(Long activityId) {
        StringBuilder sql = new StringBuilder();
        sql.append("delete from t_activity_rule_parameter_cash where activity_id="+ activityId+" ");
        repository.execute(sql.toString());
    }

    public void deleteActivityRuleParameterQuota(Long activityId) {
        StringBuilder sql = new StringBuilder();
        sql.append("delete from t_activity_rule_parameter_quota where activity_id="+ activityId+" ");
        repository.execute(sql.toString());
    }

    public void deleteActivityProduct(Long activityId) {
        StringBuilder sql = new StringBuilder();
        sql.append("delete from t_activity_product where activity_id="+ activityId+" ");
        repository.execute(sql.toString());
    }

    /**
     * batchExecute receives a one-element list whose Object[] supplies status then id in
     * placeholder order, so the batch holds a single statement.
     */
    public void updateActivityStatus(Long id,String status) {
        StringBuilder sql = new StringBuilder();
        ArrayList<Object[]> args = new ArrayList();
        sql.append("update t_activity set status=? where id=? ");
        args.add(new Object[]{status,id});
        repository.batchExecute(sql.toString(), args);
    }

    /**
     * Same one-row batch, binding start, end and id in that order; only the two dates change.
     */
    public void updateActivityStartDateEndDateById(Date startDate,Date endDate,Long id) {
        StringBuilder sql = new StringBuilder();
        ArrayList<Object[]> args = new ArrayList();
        sql.append("update t_activity set start_date=?,end_date=? where id=? ");
        args.add(new Object[]{startDate,endDate,id});
        repository.batchExecute(sql.toString(), args);
    }

    /**
     * Overwrites nine columns from the entity, binding them in the order listed with the id last.
     * status, activity_code, supplier_id and the revision and updated_* columns are left as they
     * are. Unlike stopActivity, revision is not incremented here.
     */
    public void updateActivity(Activity activity) {
        StringBuilder sql = new StringBuilder();
        ArrayList<Object[]> args = new ArrayList();
        sql.append("update t_activity set start_date=?,end_date=?,specification=?,activity_name=?,activity_type=?,presell=?,presell_time=?,accumulate=? where id=? ");
        args.add(new Object[]{activity.getStartDate(),activity.getEndDate(),activity.getSpecification(),activity.getActivityName(),activity.getActivityType(),activity.getPresell(),activity.getPresellTime(),activity.getAccumulate(),activity.getId()});
        repository.batchExecute(sql.toString(), args);
    }
}
