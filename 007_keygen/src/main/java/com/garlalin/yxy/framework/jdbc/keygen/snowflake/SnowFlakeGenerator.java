package com.garlalin.yxy.framework.jdbc.keygen.snowflake;

import com.garlalin.yxy.framework.jdbc.keygen.KeyGenerator;

/**
 *
 * 雪花算法
 *
 */
public class SnowFlakeGenerator implements KeyGenerator {
    /**
     * Each generator gets its own SnowFlake, built with the same arguments as SnowflakeUtil's.
     */
    private SnowFlake snowFlake = new SnowFlake(1, 2);

    @Override
    public Object generateId() {
        return snowFlake.nextId();
    }
}
