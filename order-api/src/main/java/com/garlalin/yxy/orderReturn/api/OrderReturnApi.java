package com.garlalin.yxy.orderReturn.api;

import com.garlalin.yxy.framework.dto.Page;
import com.garlalin.yxy.orderReturn.domain.request.cmd.ApproveOrderReturnCmd;
import com.garlalin.yxy.orderReturn.domain.request.cmd.SaveOrderReturnCmd;
import com.garlalin.yxy.orderReturn.domain.request.cmd.VerifyOrderReturnCmd;
import com.garlalin.yxy.orderReturn.domain.request.query.OrderReturnInfoQuery;
import com.garlalin.yxy.orderReturn.domain.request.query.OrderReturnMainInfoQuery;
import com.garlalin.yxy.orderReturn.domain.request.query.OrderReturnProductQuery;
import com.garlalin.yxy.orderReturn.domain.request.query.OrderReturnQuery;
import com.garlalin.yxy.orderReturn.domain.response.dto.OrderReturnMainInfoDto;
import com.garlalin.yxy.orderReturn.domain.response.dto.OrderReturnProductDto;
import com.garlalin.yxy.orderReturn.domain.response.vo.OrderReturnAnnualReportVo;
import com.garlalin.yxy.orderReturn.domain.response.vo.OrderReturnExpiredProductVo;
import com.garlalin.yxy.orderReturn.domain.response.vo.OrderReturnVo;

/**
 * 退货单
 */
public interface OrderReturnApi {


    /**
     * 查询 退货单位商品明细
     * @param query
     * @return
     */
    Page<OrderReturnProductDto> queryOrderReturnProductDtos(OrderReturnProductQuery query);

    /**
     * 查询 订单和订货单NO
     * @param query
     * @return
     */
    OrderReturnMainInfoDto queryOrderReturnMainInfoDto(OrderReturnMainInfoQuery query);


    /**
     * 生成 或修改退货单
     * @param cmd
     * @return
     */
    OrderReturnVo saveOrUpdateOrderReturn(SaveOrderReturnCmd cmd);


    /**
     * 查询退货单
     * @param query
     * @return
     */
    OrderReturnVo viewOrderReturnVo(OrderReturnQuery query);


    /**
     * 退货单 query
     * @param query
     * @return
     */
    Page<OrderReturnVo>  findOrderReturnPage(OrderReturnQuery query);

    /**
     * 审批 退货单
     * @param cmd
     * @return
     */
    OrderReturnVo approveOrderReturn(ApproveOrderReturnCmd cmd);


    /**
     * 核实退货单
     * @param cmd
     * @return
     */
    OrderReturnVo verifyOrderReturn(VerifyOrderReturnCmd cmd);


    /**
     * 根据退货产品 和 退货终端， 查询效期
     * @param query
     * @return
     */
    Page<OrderReturnExpiredProductVo> queryExpiredProducts(OrderReturnInfoQuery query);


    /**
     * 退货统计
     * @param query
     * @return
     */
    OrderReturnAnnualReportVo queryReturnAnnualReport(OrderReturnInfoQuery query);
}
