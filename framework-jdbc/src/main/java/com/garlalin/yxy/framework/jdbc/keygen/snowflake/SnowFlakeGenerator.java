package com.garlalin.yxy.framework.jdbc.keygen.snowflake;

import com.garlalin.yxy.framework.jdbc.keygen.KeyGenerator;

/**
 *
 * 雪花算法
 *
 */
public class SnowFlakeGenerator implements KeyGenerator {
    /**
     * Every generator shares SnowflakeUtil's SnowFlake, so ids from the same millisecond still differ.
     */
    private SnowFlake snowFlake = SnowflakeUtil.snowFlake;

    @Override
    public Object generateId() {
        return snowFlake.nextId();
    }
}
