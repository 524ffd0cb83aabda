package com.garlalin.yxy.framework.jdbc.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.garlalin.yxy.framework.jdbc.keygen.KeyGenerator;

/**
 * 主键；为空时保存前由 keyGenerator 生成，未指定生成器时取数据库自增值
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Id {

    /**
     * 主键生成器，KeyGenerator 本身表示不生成
     */
    Class<? extends KeyGenerator> keyGenerator() default KeyGenerator.class;
}
