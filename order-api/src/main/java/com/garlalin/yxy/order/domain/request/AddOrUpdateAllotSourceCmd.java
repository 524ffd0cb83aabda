/*
 * Has no fields of its own; only a serialization id is declared.
 */
package com.garlalin.yxy.order.domain.request;

import java.io.Serializable;

/**
 * 新增或修改指标时的一条指标来源
 */
public class AddOrUpdateAllotSourceCmd implements Serializable {

    private static final long serialVersionUID = -1857346622096164520L;
}
