/*
 * Lombok @Data query with three lookup keys, all boxed or String, so unset keys stay null.
 */
package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import java.io.Serializable;

import lombok.Data;

/**
 * 查询单个用户：按用户ID、用户名或手机号
 */
@Data
public class CommonUserQuery extends Query implements Serializable {

    private Long userId;

    private String userName;

    private String mobilePhone;
}
