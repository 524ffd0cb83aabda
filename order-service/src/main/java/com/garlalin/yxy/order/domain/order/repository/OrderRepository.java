/*
 * Persists and loads Order entities, choosing insert or update from whether the order already has
 * an id.
 */
package com.garlalin.yxy.order.domain.order.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.order.entity.Order;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderRepository {
    @Autowired
    private Repository repository;

    //保存或更新order
    public void saveOrUpdate(Order order){
        // A null id marks an order not yet stored, so it is inserted. Any non-null id, even one
        // with no matching row, goes to update.
        if (order.getId()==null){
            this.saveOrder(order);
        }else{
            this.updateOrder(order);
        }
    }

    public void saveOrder(Order order){
        repository.saveEntity(order);
    }

    public void updateOrder(Order order){
        repository.updateEntity(order);
    }

    public Order getOrderById(Long id){
        return repository.selectById(id, Order.class );
    }
}
