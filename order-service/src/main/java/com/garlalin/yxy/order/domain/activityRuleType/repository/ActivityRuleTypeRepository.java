/*
 * Builds filtered SELECT statements over t_activity_rule_type and runs them through the framework
 * Repository, returning either a list or a single row. Each filter is appended only when
 * Beans.isNotEmpty accepts its value. Its value is added to args in the same order as its
 * placeholder.
 */
package com.garlalin.yxy.order.domain.activityRuleType.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.activityRuleType.entity.ActivityRuleType;
import com.garlalin.yxy.order.domain.request.ActivityDictionaryQuery;
import com.garlalin.yxy.order.infrastructure.util.Beans;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ActivityRuleTypeRepository {
	@Autowired
	private Repository repository;

	public List<ActivityRuleType> queryActivityRuleType(ActivityDictionaryQuery query) {
		StringBuilder sql = new StringBuilder();
		

		List<Object> args = new ArrayList<>();
		// where 1=1 lets every optional filter begin with and, whichever filters are present; with
		// none, all rows are selected.
		sql.append("select * from t_activity_rule_type where 1=1  ");

		// For type "A" with empty actTypes and name, the query ends in and type=? with args [A].
		if (Beans.isNotEmpty(query.getType())) {
			sql.append(" and type=? ");
			args.add(query.getType());
		}
		
		
		if (Beans.isNotEmpty(query.getActTypes())) {
			sql.append(" and act_types=?");
			args.add(query.getActTypes());
		}
		
		if (Beans.isNotEmpty(query.getName())) {
			sql.append(" and name=?");
			args.add(query.getName());
		}

	
		return repository.selectList(sql.toString(),args, ActivityRuleType.class);
	}
	
	
	  public ActivityRuleType queryActivityRuleBytypeAndval(String type,String val){
			StringBuilder sql = new StringBuilder();
			

			List<Object> args = new ArrayList<>();
			sql.append("select * from t_activity_rule_type where 1=1  ");

			if (Beans.isNotEmpty(type)) {
				sql.append(" and type=? ");
				args.add(type);
			}
			
			
			if (Beans.isNotEmpty(val)) {
				sql.append(" and val=?");
				args.add(val);
			}
			// If both type and val are empty, the statement has no filter at all.
			return repository.selectOne(sql.toString(),args, ActivityRuleType.class);
	  }
	  
	  
	  public ActivityRuleType queryActivityRuleBytypeAndName(String type,String name){
			StringBuilder sql = new StringBuilder();
			

			List<Object> args = new ArrayList<>();
			sql.append("select * from t_activity_rule_type where 1=1  ");

			if (Beans.isNotEmpty(type)) {
				sql.append(" and type=? ");
				args.add(type);
			}
			
			
			if (Beans.isNotEmpty(name)) {
				sql.append(" and name=?");
				args.add(name);
			}
			return repository.selectOne(sql.toString(),args, ActivityRuleType.class);
	  }
}
