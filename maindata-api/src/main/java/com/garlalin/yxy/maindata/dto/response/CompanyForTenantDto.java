package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

/**
 * 返回对象（尚无调用方用到其字段）
 */
public class CompanyForTenantDto extends DTO implements Serializable {
}
