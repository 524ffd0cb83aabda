/*
 * Lombok @Data pair of a brand id and its settlement rate, a Double that stays null when unset.
 */
package com.garlalin.yxy.maindata.dto.response;

import com.garlalin.yxy.framework.dto.DTO;
import java.io.Serializable;

import lombok.Data;

/**
 * 合同品牌（品牌结算率）
 */
@Data
public class PactBrandDto extends DTO implements Serializable {

    private String brandId;

    private Double settleRate;
}
