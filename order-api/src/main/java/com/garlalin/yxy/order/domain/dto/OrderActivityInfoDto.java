/*
 * Carries an activity's terms and running quantities for order calculation. Two hand-written
 * getters expose id and accumulate under a second name each, so both names return the same value.
 */
package com.garlalin.yxy.order.domain.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
public class OrderActivityInfoDto implements Serializable {

	private Long id;

	private String activityCode;     //活动代码

	private String activityName;     //活动名称  

	private String specification;	//活动规格

	private Date startDate;        //开始日期

	private Date endDate;        //结束日期

	private String accumulate;   //累计用量

	private String unit;        //单位	 

	private String calType;          //计算类型 

	private Double historyTotal;

	/**
	 * currentCount starts at 0.0, so it can be added to before any set, while the other Double
	 * figures start as null.
	 */
	private Double currentCount = 0.0;   //下单计算量

	private Double totalCanUse;//累计可用量 

	private Double prePayAmountLeft; //预付剩余额度

	private Double initValue;

	/** 活动ID（订单流程按此名读取 id） */
	public Long getActivityId() {
		return id;
	}

	/** 是否累计（订单流程按此名读取 accumulate） */
	public String getAccumulativeFlag() {
		return accumulate;
	}
}
