package com.garlalin.yxy.auth.dto.request;

import com.garlalin.yxy.framework.dto.Base;

/**
 * 解析用户token的请求
 */
public class ParseTokenCmd extends Base {
}
