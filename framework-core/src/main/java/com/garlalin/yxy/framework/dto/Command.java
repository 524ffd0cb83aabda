package com.garlalin.yxy.framework.dto;

/**
 * 命令（写操作）请求
 */
public class Command extends Base {
}
