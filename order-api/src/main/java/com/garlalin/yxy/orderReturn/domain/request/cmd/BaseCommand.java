/*
 * Base for return commands: it adds to the framework Command the supplier ID, the return item
 * lines, the user, applier, region and tenant context, and some numeric settings.
 */
package com.garlalin.yxy.orderReturn.domain.request.cmd;

import com.garlalin.yxy.framework.dto.Command;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel("退货基础命令类")
@Data
public class BaseCommand extends Command {

    /**
     * 供货方ID
     */
    @ApiModelProperty(value = "供货方ID", required = true)
    private String supplierId;

    /**
     * 退货明细
     */
    @ApiModelProperty(value = "退货明细", required = true)
    private List<OrderReturnItemCmd> orderReturnItems;


    private String userId;
    private String applierId;
    private String regionId;
    private String tenantId;

    /**
     * These boxed types stay null when unset, unlike primitives, which default to zero.
     */
    private Integer priceDecimalDigits;

    private Double returnFreeRate;

    private Double returnOverRate;
}
