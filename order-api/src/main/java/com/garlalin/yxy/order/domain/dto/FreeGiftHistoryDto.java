/*
 * Holds one free-gift usage record: how much of a gift balance an order used and gained, with
 * state, type and audit fields. check() lists any missing required fields.
 */
package com.garlalin.yxy.order.domain.dto;

import com.garlalin.yxy.framework.dto.Base;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 赠品历史（t_order_fgift_history）：稽核赠品发放的入参，也是历史列表的行
 */
@Getter
@Setter
public class FreeGiftHistoryDto extends Base implements Serializable {

    private static final long serialVersionUID = -3025532651287041766L;

    private String id;
    private Long giftBalanceId;      // 赠品额度id
    private String orderId;
    private Double useCount;         // 使用数量
    private Double useAmount;        // 使用金额
    private Date useDate;            // 使用日期
    private String state;
    private Double orderGetCount;    // 订单所得数量
    private String orderNo;
    private String giftType;
    private Double orderGetAmount;   // 订单所得金额
    private String type;
    private String remark;
    private String orderType;
    private Long revision;
    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;
    private String createdByName;
    private String updatedByName;

    /**
     * 校验必填项，全部通过时返回 null
     */
    public String check() {
        // Starts as null so that a fully valid record returns null. The first failure turns it
        // into an empty string before appending, and each later failure appends after it. Example:
        // with only giftBalanceId and useDate null, the result is the gift-balance message
        // followed by the use-date message, each ending in a comma.
        String msg = null;
        if (getGiftBalanceId() == null) {
            msg = (msg == null ? "" : msg) + "赠品余额id不能为空,";
        }
        if (getOrderNo() == null) {
            msg = (msg == null ? "" : msg) + "订单编号不能为空,";
        }
        if (getUseAmount() == null) {
            msg = (msg == null ? "" : msg) + "订单使用金额不能为空,";
        }
        if (getUseDate() == null) {
            msg = (msg == null ? "" : msg) + "使用日期不能为空,";
        }
        if (getOrderGetAmount() == null) {
            msg = (msg == null ? "" : msg) + "订单增加金额不能为空,";
        }
        // Only giftBalanceId, orderNo, useAmount, useDate and orderGetAmount are checked; orderNo
        // is tested for null only, so an empty string passes.
        return msg;
    }
}
