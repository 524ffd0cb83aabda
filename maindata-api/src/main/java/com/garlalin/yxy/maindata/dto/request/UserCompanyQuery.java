/*
 * Lombok @Data query with one Long userId, the same key UserCompanyDto carries.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import java.io.Serializable;

import lombok.Data;

/**
 * 查询用户所属公司
 */
@Data
public class UserCompanyQuery extends Query implements Serializable {

    private Long userId;
}
