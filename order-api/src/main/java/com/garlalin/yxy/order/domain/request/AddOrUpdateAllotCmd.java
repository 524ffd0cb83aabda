/*
 * Carries one quota record's fields, together with detail rows, detail rows to delete and source
 * rows, as a serializable command object whose getters and setters Lombok generates.
 */
package com.garlalin.yxy.order.domain.request;

import com.garlalin.yxy.framework.dto.Base;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Getter
@Setter
public class AddOrUpdateAllotCmd extends Base implements Serializable {

    private static final long serialVersionUID = 5527599494772938977L;

    private String id;

    private Date          endDate;          // 结束日期
    private Date          startDate;        // 开始日期
    private String        supplierId;       // 供应商
    private String        quantifyAllotName;       // 配额名称
    private String        quantityShow;       // 可查看配额
    private String        allotType;       // 配额类型
    private String        allotCommon;       // 前台是否可见
    private String        allowReassignment;       // 可否二次分配
    private Double        quantityratio;   // 配额比例


    private String  rangeType;           // 范围类型
    private Long          revision;
    private String createdBy;
    private Date createdTime;
    private String updatedBy;
    private Date updatedTime;      // 更新时间

    /**
     * Starts as an empty list, so a caller that never sets it reads an empty list rather than
     * null, though a setter may still replace it with null.
     */
    private List<AddOrUpdateAllotDetailCmd> allotDetailList = new ArrayList<>();


    /**
     * Also starts empty; this list is kept separate from allotDetailList.
     */
    private List<AddOrUpdateAllotDetailCmd> allotDetailDelList = new ArrayList<>();

    private List<AddOrUpdateAllotSourceCmd> allotSourceList = new ArrayList<>();


}
