/*
 * Saves, lists and deletes the item rows of one order in t_order_item, delegating to the framework
 * Repository.
 */
package com.garlalin.yxy.order.domain.order.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.order.entity.OrderItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderItemRepository {
    @Autowired
    private Repository repository;

    public void batchSaveOrderItem(List<OrderItem> orderItems){
        repository.batchSaveEntity(orderItems);
    }

    public List<OrderItem> queryOrderItemByOrderId(Long orderId){
        return repository.selectList("select * from t_order_item where order_id = ?", Arrays.asList(orderId), OrderItem.class);
    }

    public void deleteOrderItemByOrderId(Long orderId){
        List<Object[]> args = new ArrayList<>();
        args.add(new Object[]{orderId});
        // A single argument row means the batch runs one DELETE. That statement removes every item
        // of the order, so it pairs with batchSaveOrderItem when an order's items are replaced.
        repository.batchExecute("delete from t_order_item where order_id = ?",args);
    }

}
