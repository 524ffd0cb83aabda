package com.garlalin.yxy.framework.jdbc.keygen.snowflake;

/**
 * ID生成器
 *
 */

public class SnowflakeUtil {
    /**
     * One static instance is shared by every getId caller and every SnowFlakeGenerator.
     */
    static final SnowFlake snowFlake = new SnowFlake(1, 2);
    public static Long getId() {
        return snowFlake.nextId();
    }
}
