package com.garlalin.yxy.order.domain.inventory.entity;

import com.garlalin.yxy.framework.jdbc.annotation.View;

/**
 * 冻结总数
 *
 */
@View
public class FrozenInventory extends BaseInventory {
}
