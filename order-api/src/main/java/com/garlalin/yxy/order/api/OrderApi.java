package com.garlalin.yxy.order.api;

import com.garlalin.yxy.order.domain.dto.OrderDot;
import com.garlalin.yxy.order.domain.dto.OrderItemDto;
import com.garlalin.yxy.order.domain.dto.OrderMoneyDto;
import com.garlalin.yxy.order.domain.request.ApplyOrderReq;
import com.garlalin.yxy.order.domain.request.DeleteOrderProductReq;
import com.garlalin.yxy.order.domain.request.OrderBatisReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductIsFreeReq;
import com.garlalin.yxy.order.domain.request.UpdateOrderProductQuantityReq;
import com.garlalin.yxy.order.domain.response.ConfirmOrderResp;

import java.util.List;

/**
 * 订单 api：以 constructNewOrder 返回的 orderReceipt 为凭证，订单工作数据在缓存中
 */
public interface OrderApi {

    /** 创建订单 */
    OrderDot constructNewOrder(Long applierId);

    /** 加载历史订单 */
    OrderDot loadOldOrder(String orderId);

    /** 商品加购或修改数量 */
    OrderItemDto updateOrderProductQuantity(UpdateOrderProductQuantityReq req);

    /** 修订产品是否赠品 */
    void updateOrderProductIsFree(UpdateOrderProductIsFreeReq req);

    /** 删除一个商品 */
    void deleteOrderProduct(DeleteOrderProductReq req);

    /** 查询所有产品 */
    List<OrderItemDto> getOrderProducts(OrderBatisReq req);

    /** 计算订单金额 */
    OrderMoneyDto queryOrderMoney(OrderBatisReq req);

    /** 清空所有申请数据（商品、抵扣券等） */
    void cleanOrderApply(OrderBatisReq req);

    /** 计算订单已选赠品的总金额 */
    Double calculateOrderFreeGiftMoney(List<OrderItemDto> products, Integer precision);

    /** 展示下单确认信息 */
    ConfirmOrderResp viewConfirmOrder(OrderBatisReq req);

    /** 提交订单 */
    void applyOrder(ApplyOrderReq req);
}
