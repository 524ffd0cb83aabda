/*
 * Builds the jsonRedisTemplate bean: keys and hash fields are written as UTF-8 strings, and values
 * and hash values as JSON that carries type information. A private ObjectMapper is configured
 * first and wrapped in one serializer, which the template then uses for both kinds of value.
 */
package com.garlalin.yxy.order.infrastructure.config;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * 订单缓存（OrderCacheService）用的 RedisTemplate：键和 hash 字段为字符串，值为带类型信息的 JSON，
 * 读回时还原为写入时的类型（OrderDot、OrderItemDto ...）。
 */
@Configuration
public class JsonRedisConfig {

    @Bean
    public RedisTemplate<String, Object> jsonRedisTemplate(RedisConnectionFactory connectionFactory) {
        // A new ObjectMapper is built here, so these settings affect only this template.
        ObjectMapper objectMapper = new ObjectMapper();
        // 只读属性（如 getActivityId）写出后读回时忽略
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Adds a class-name property to the JSON of every non-final type, and the laissez-faire
        // validator accepts any subtype named there, so reads rebuild the written class instead of
        // a generic map.
        objectMapper.activateDefaultTyping(LaissezFaireSubTypeValidator.instance,
                ObjectMapper.DefaultTyping.NON_FINAL, JsonTypeInfo.As.PROPERTY);
        // One serializer instance serves both plain values and hash values, so both are read and
        // written the same way.
        GenericJackson2JsonRedisSerializer valueSerializer = new GenericJackson2JsonRedisSerializer(objectMapper);

        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        template.setHashKeySerializer(StringRedisSerializer.UTF_8);
        template.setValueSerializer(valueSerializer);
        template.setHashValueSerializer(valueSerializer);
        // Completes the template's setup; it must run after the connection factory and serializers
        // above are set.
        template.afterPropertiesSet();
        return template;
    }
}
