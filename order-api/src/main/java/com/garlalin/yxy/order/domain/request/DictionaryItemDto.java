/*
 * One dictionary entry, identified by id: a type, a display name, a value val and actTypes.
 */
package com.garlalin.yxy.order.domain.request;

import lombok.Data;

import java.io.Serializable;

/**
 * 字典项
 */
@Data
public class DictionaryItemDto implements Serializable {
    private Long id;
    private String type;
    private String name;
    private String val;
    private String actTypes;
}
