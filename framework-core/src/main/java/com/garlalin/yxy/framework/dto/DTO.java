package com.garlalin.yxy.framework.dto;

import java.io.Serializable;

/**
 * 返回数据对象基类
 */
public class DTO implements Serializable {
}
