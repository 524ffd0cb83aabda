/*
 * Persists an order header and its lines from an OrderApplyDto and moves an order to the approved
 * state. saveOrUpdateOrder returns the order whose id resetOrderItem then copies onto every line,
 * so lines are rebuilt against an order that already carries its id. orderToAudit later stamps the
 * submit time and approval status on that same order.
 */
package com.garlalin.yxy.order.domain.order.service;

import com.garlalin.yxy.order.constant.OrderEnum;
import com.garlalin.yxy.order.domain.order.dto.OrderApplyDto;
import com.garlalin.yxy.order.domain.order.entity.Order;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;
import com.garlalin.yxy.order.domain.order.repository.OrderItemRepository;
import com.garlalin.yxy.order.domain.order.repository.OrderRepository;
import com.garlalin.yxy.order.infrastructure.util.Beans;
import com.garlalin.yxy.order.interfaces.assembler.OrderItemMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderDomainService {

    @Autowired
    OrderQueryService orderQueryService;
    @Autowired
    OrderRepository orderRepository;
    @Autowired
    OrderItemRepository orderItemRepository;

    /**
     * 保存订单
     *
     * @param orderApply
     * @return
     */
    public Order saveOrUpdateOrder(OrderApplyDto orderApply) {
        Order order = null;
        // An empty order id means a new order, which starts as a draft with a creation time;
        // otherwise the stored order is loaded and keeps its current status and creation time.
        if (Beans.isEmpty(orderApply.getOrderDto().getOrderId())) {
            order = new Order();
            order.setCreatedTime(new Date());
            order.setStatus(OrderEnum.AuditState.draft.getValue());
        } else {
            order = orderQueryService.getOrderById(orderApply.getOrderDto().getOrderId());
        }
        // Every save overwrites the update time, the two parties and the money fields from the
        // request, whether the order is new or loaded.
        order.setUpdatedTime(new Date());
        order.setSupplierId(orderApply.getOrderDto().getSupplierId());
        order.setApplierId(orderApply.getOrderDto().getApplierId());
        order.setDiscountAmount(orderApply.getOrderMoneyDto().getTotalDiscountoney());
        order.setTotalNumber(orderApply.getOrderMoneyDto().getTotalQuantity());
        order.setSumPayable(orderApply.getOrderMoneyDto().getRemainMoney());
        orderRepository.saveOrUpdate(order);
        return order;
    }

    /**
     * 重置订单行
     *
     * @param orderApply
     * @param order
     */
    public void resetOrderItem(OrderApplyDto orderApply, Order order) {
        List<OrderItem> items = new ArrayList<>();
        orderApply.getOrderItem().forEach(orderItemDto -> {
            OrderItem orderItem = OrderItemMapper.INSTANCE.orderItemDto2OrderItem(orderItemDto);
            orderItem.setOrderId(order.getId());
            orderItem.setCreatedTime(new Date());
            orderItem.setUpdatedTime(new Date());
            items.add(orderItem);
        });
        // Deleting by order id before inserting makes the stored lines exactly the submitted list;
        // an empty list leaves the order with no lines.
        orderItemRepository.deleteOrderItemByOrderId(order.getId());//先删除,再插入
        orderItemRepository.batchSaveOrderItem(items);
    }

    /**
     * 实物订单生效
     */
    public void orderToAudit(Order order){
        order.setSubmitTime(new Date());
        order.setStatus(OrderEnum.AuditState.approve.getValue());
        orderRepository.updateOrder(order);
    }
}
