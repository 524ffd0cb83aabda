package com.garlalin.yxy.order.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.framework.dto.Response;
import com.garlalin.yxy.order.domain.dto.ActivityDto;
import com.garlalin.yxy.order.domain.dto.IndentPartnerActivityDto;
import com.garlalin.yxy.order.domain.dto.ManualAddActivityAccumulateDto;
import com.garlalin.yxy.order.domain.dto.PartnerActInfoDto;
import com.garlalin.yxy.order.domain.request.ActivityQuery;
import com.garlalin.yxy.order.domain.request.AddOrUpdateActivityCmd;
import com.garlalin.yxy.order.domain.request.AddOrUpdateIndentPartnerActivityCmd;
import com.garlalin.yxy.order.domain.request.IndentPartnerActivityQuery;
import com.garlalin.yxy.order.domain.request.ManualAddActivityAccumulateQuery;
import com.garlalin.yxy.order.domain.vo.PartnerActivityVo;

import java.util.List;

/**
 * 活动配置
 */
public interface ActivityApi {

    /**
     * 活动分页
     */
    Page<ActivityDto> queryActivityPage(ActivityQuery query);

    /**
     * 活动详情（规则、范围、参数、品项）
     */
    ActivityDto queryActivity(ActivityQuery query);

    /**
     * 手工累计分页
     */
    Page<ManualAddActivityAccumulateDto> queryActivityAccumulatePage(ManualAddActivityAccumulateQuery query);

    /**
     * 新增或修改活动
     */
    void saveOrUpdateActivity(AddOrUpdateActivityCmd cmd);

    /**
     * 经销商活动分页
     */
    Page<IndentPartnerActivityDto> queryPartnerActivityPage(IndentPartnerActivityQuery query);

    /**
     * 修改期初值
     */
    void updateInitValue(IndentPartnerActivityQuery query);

    /**
     * 导入经销商活动
     */
    Response<?> importIndentPartnerActivityFromExcel(List<PartnerActivityVo> list, IndentPartnerActivityQuery query);

    /**
     * 删除活动
     */
    void deleteActivity(Long id);

    /**
     * 经销商活动累计信息分页
     */
    Page<PartnerActInfoDto> queryPartnerActInfoPage(IndentPartnerActivityQuery query);

    /**
     * 手工添加历史累计
     */
    void manualAddHistory(AddOrUpdateIndentPartnerActivityCmd cmd);

    /**
     * 企业区域树
     */
    String partnerTree(ManualAddActivityAccumulateQuery query) throws Exception;

    /**
     * 发布/结束活动
     */
    void manageAct(AddOrUpdateActivityCmd cmd);

    /**
     * 活动进行中修改开始结束时间
     */
    void updateActivitying(AddOrUpdateActivityCmd cmd);

    /**
     * 活动进行中修改参与经销商
     */
    void updateActivityPartner(AddOrUpdateActivityCmd cmd);
}
