package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Query;
import java.io.Serializable;

/**
 * 查询对象（尚无调用方用到其字段）
 */
public class UnTenantCompanyQuery extends Query implements Serializable {
}
