package com.garlalin.yxy.maindata.dto.request;

import com.garlalin.yxy.framework.dto.Command;
import java.io.Serializable;

/**
 * 请求对象（尚无调用方用到其字段）
 */
public class AddOrUpdateRegionCmd extends Command implements Serializable {
}
