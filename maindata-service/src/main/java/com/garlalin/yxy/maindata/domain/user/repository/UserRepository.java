/*
 * Loads User rows from t_user through the injected Repository, either by primary key or by a
 * parameterized select built from whichever of user id, user name and mobile phone are non-empty,
 * with the conditions joined by AND.
 */
package com.garlalin.yxy.maindata.domain.user.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.maindata.domain.user.entity.User;
import com.garlalin.yxy.maindata.dto.request.CommonUserQuery;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class UserRepository {
    @Autowired
    private Repository repository;

    public User getUserById(Long id){
        return repository.selectById(id, User.class);
    }

    public User queryUser(CommonUserQuery query){
        //如果没有条件就查无数据，也可以考虑设置默认查询第一个
        if(StringUtils.isEmpty(query.getUserId()) && StringUtils.isEmpty(query.getMobilePhone()) && StringUtils.isEmpty(query.getUserName())){
            return null;
        }

        StringBuilder sql = new StringBuilder("select * from t_user a ");
        List<Object> args = new ArrayList<>();
        if(!StringUtils.isEmpty(query.getUserId())){
            // The id condition is checked first, so when present it always opens the WHERE clause.
            if(args.size() == 0 ){
                sql.append(" where ");
            }
            sql.append(" a.id = ? ");
            args.add(query.getUserId());
        }
        if(!StringUtils.isEmpty(query.getUserName())){
            // The size of args counts the conditions added so far, picking WHERE for the first and
            // AND after it; for example, name and phone alone give "where a.user_name = ? and
            // a.mobile_phone = ?" with two args.
            if(args.size() == 0 ){
                sql.append(" where ");
            }else {
                sql.append(" and ");
            }
            sql.append("  a.user_name = ? ");
            args.add(query.getUserName());
        }
        if(!StringUtils.isEmpty(query.getMobilePhone())){
            if(args.size() == 0 ){
                sql.append(" where ");
            }else {
                sql.append(" and ");
            }
            sql.append(" a.mobile_phone = ? ");
            args.add(query.getMobilePhone());
        }
        // Args line up with the placeholders because each value is added right after its
        // condition.
        return repository.selectOne(sql.toString(), args, User.class);
    }
}
