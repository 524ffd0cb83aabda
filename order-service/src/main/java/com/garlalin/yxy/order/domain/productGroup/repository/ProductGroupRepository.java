/*
 * Reads product groups through the framework's generic Repository: a group by primary key, and its
 * items by a separate query on CX_PRODUCT_GROUP_ITEM. getProductGroup does not attach items
 * itself, so callers combine the two calls.
 */
package com.garlalin.yxy.order.domain.productGroup.repository;

import com.garlalin.yxy.framework.jdbc.core.Repository;
import com.garlalin.yxy.order.domain.productGroup.entity.ProductGroup;
import com.garlalin.yxy.order.domain.productGroup.entity.ProductGroupItem;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ProductGroupRepository {
    @Autowired
    private Repository repository;

    public ProductGroup getProductGroup(Long id) {
       return repository.selectById(id , ProductGroup.class);
    }

    public List<ProductGroupItem> getProductGroupItemByGroup(Long productGroupId) {
        // The group id is bound as a query parameter rather than concatenated into the SQL, and
        // every matching item row is returned.
        return repository.selectList("select * from CX_PRODUCT_GROUP_ITEM where PRODUCT_GROUP_ID = ?", Arrays.asList(productGroupId), ProductGroupItem.class);
    }
}
