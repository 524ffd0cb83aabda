package com.garlalin.yxy.framework.jdbc.keygen;

/**
 * ID生成器
 *
 */
public interface KeyGenerator {
    /**
     * 获得ID
     *
     * @return ID
     */
    Object generateId();
}
