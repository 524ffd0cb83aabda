/*
 * Maps one row of t_order_fgift_history, recording how much of one gift balance an order used and
 * how much it earned, with Lombok getters and setters and the framework audit markers. The use
 * pair and the order-get pair each hold a count and an amount as Double. init stamps only the
 * creator and updater, taking the user id as a string.
 */
package com.garlalin.yxy.order.domain.freeBalance.entity;

import com.garlalin.yxy.framework.jdbc.annotation.Column;
import com.garlalin.yxy.framework.jdbc.annotation.CreateDate;
import com.garlalin.yxy.framework.jdbc.annotation.Creator;
import com.garlalin.yxy.framework.jdbc.annotation.Id;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdateDate;
import com.garlalin.yxy.framework.jdbc.annotation.LastUpdator;
import com.garlalin.yxy.framework.jdbc.annotation.Table;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 赠品历史：一张单据对一个赠品额度的使用和所得，state 为 "3" 表示已稽核
 */
@Getter
@Setter
@Table(name = "t_order_fgift_history")
public class FreeGiftHistory implements Serializable {

    private static final long serialVersionUID = -5306196387155462513L;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    //赠品额度id
    @Column(name = "gift_balance_id")
    private Long giftBalanceId;

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "gift_type")
    private String giftType;

    //使用数量
    @Column(name = "use_count")
    private Double useCount;

    //使用金额
    @Column(name = "use_amount")
    private Double useAmount;

    @Column(name = "use_date")
    private Date useDate;

    //订单所得数量
    @Column(name = "order_get_count")
    private Double orderGetCount;

    //订单所得金额
    @Column(name = "order_get_amount")
    private Double orderGetAmount;

    @Column(name = "state")
    private String state;

    @Column(name = "type")
    private String type;

    @Column(name = "remark")
    private String remark;

    @Column(name = "revision")
    private Long revision;

    @Column(name = "created_by")
    @Creator
    private Long createdBy;

    @Column(name = "created_time")
    @CreateDate
    private Date createdTime;

    @Column(name = "updated_by")
    @LastUpdator
    private Long updatedBy;

    @Column(name = "updated_time")
    @LastUpdateDate
    private Date updatedTime;

    /**
     * 记创建人和更新人（历史不记供应商）
     */
    public void init(String cUUserId, String companyOrgId) {
        // A null user id stays null. Any other string must parse as a long, or Long.valueOf throws
        // NumberFormatException before any field changes.
        Long userId = cUUserId == null ? null : Long.valueOf(cUUserId);
        // Unlike the other init methods here, there is no id check, so calling init on a stored
        // row also overwrites its creator. revision is left as it is.
        setCreatedBy(userId);
        setUpdatedBy(userId);
    }
}
