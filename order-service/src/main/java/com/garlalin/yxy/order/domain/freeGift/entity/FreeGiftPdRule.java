/*
 * Maps one gift product exclusion rule of t_order_fgift_pdct_rule with Lombok getters and setters
 * and the framework audit markers. A rule excludes one product either for every dealer or for one
 * target id. init stamps the creator, supplier, revision and updater from string ids, with the
 * supplier taken as the current company.
 */
package com.garlalin.yxy.order.domain.freeGift.entity;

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
 * 赠品产品排除规则：applyType 为 EXCLUDE_INCREMENT（排除增量）或 EXCLUDE_USE（排除使用），status 1 生效 / 0 失效
 */
@Getter
@Setter
@Table(name = "t_order_fgift_pdct_rule")
public class FreeGiftPdRule implements Serializable {

    private static final long serialVersionUID = 1704911104936461398L;

    @Column(name = "id")
    @Id(keyGenerator = SnowFlakeGenerator.class)
    private Long id;

    //产品ID
    @Column(name = "product_id")
    private Long productId;

    //排除目标：all 或按 applyTargetId
    @Column(name = "apply_target")
    private String applyTarget;

    //排除目标Id
    @Column(name = "apply_target_id")
    private Long applyTargetId;

    @Column(name = "apply_type")
    private String applyType;

    //规则状态
    @Column(name = "status")
    private String status;

    //供应商
    @Column(name = "supplier_id")
    private Long supplierId;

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
     * 新规则（无id）记创建人、供应商（当前企业）和版本1；每次都记更新人
     */
    public void init(String cUUserId, String companyOrgId) {
        // Both ids arrive as strings and null gives null. A non-numeric user id makes Long.valueOf
        // throw NumberFormatException before any field changes.
        Long userId = cUUserId == null ? null : Long.valueOf(cUUserId);
        // Only a rule without an id gets the creator, the supplier and revision 1, so saving an
        // existing rule again leaves its supplier unchanged. A non-numeric companyOrgId throws
        // here after createdBy has already been set.
        if (this.id == null) {
            setCreatedBy(userId);
            setSupplierId(companyOrgId == null ? null : Long.valueOf(companyOrgId));
            setRevision(1L);
        }
        setUpdatedBy(userId);
    }
}
