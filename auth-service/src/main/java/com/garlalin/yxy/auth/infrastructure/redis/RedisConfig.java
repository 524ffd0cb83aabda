/*
 * Sets up Spring caching and Redis access on one pooled Lettuce connection. Pool settings and host
 * settings come from spring.redis properties and feed the primary "factory". That factory backs a
 * Redis cache manager, a general RedisTemplate and a StringRedisTemplate. The cache manager is
 * wrapped in a composite that falls back to no-op caches. The overridden keyGenerator becomes the
 * default key builder for cached methods.
 */
package com.garlalin.yxy.auth.infrastructure.redis;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CachingConfigurerSupport;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.cache.interceptor.KeyGenerator;
import org.springframework.cache.support.CompositeCacheManager;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.connection.RedisPassword;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceClientConfiguration;
import org.springframework.data.redis.connection.lettuce.LettuceConnectionFactory;
import org.springframework.data.redis.connection.lettuce.LettucePoolingClientConfiguration;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.serializer.JdkSerializationRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializationContext;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

@EnableCaching
@Configuration("globalRedisConfig")
public class RedisConfig extends CachingConfigurerSupport {

    @Bean
    public KeyGenerator keyGenerator() {
        // Class name and method name are joined with no separator, then each argument follows. For
        // example, method find on class a.Svc called with (7, "x") gives a.Svcfind:7:x.
        return new KeyGenerator() {
            @Override
            public Object generate(Object target, Method method, Object... params) {
                StringBuffer sb = new StringBuffer();
                sb.append(target.getClass().getName());
                sb.append(method.getName());
                // Each argument after its own separator, so (1, 23) and (12, 3) differ; null gives "null".
                for (Object obj : params) {
                    sb.append(':').append(obj);
                }
                return sb.toString();
            }
        };
    }


    /**
     * Binds spring.redis.lettuce.pool.* entries, such as max-total to maxTotal, onto this config.
     * Keys that are not set keep the GenericObjectPoolConfig defaults.
     */
    @Bean(name = "redisPool")
    @ConfigurationProperties(prefix = "spring.redis.lettuce.pool")
    public GenericObjectPoolConfig redisPool() {
        return new GenericObjectPoolConfig();
    }

    /**
     * None of the four placeholders has a default here. The port and database values must parse as
     * int.
     */
    @Bean(name = "redisConfig")
    public RedisStandaloneConfiguration redisConfig(@Value("${spring.redis.host}") String host,
                                                    @Value("${spring.redis.port}") int port,
                                                    @Value("${spring.redis.database}") int db,
                                                    @Value("${spring.redis.password}") String password) {
        RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration(host, port);
        redisStandaloneConfiguration.setDatabase(db);
        redisStandaloneConfiguration.setPassword(RedisPassword.of(password));
        return redisStandaloneConfiguration;
    }

    /**
     * Marked primary, so unqualified connection-factory injections get this pooled factory. The
     * pool config is injected by type, which in this class means the redisPool bean.
     */
    @Bean(name = "factory")
    @Primary
    public LettuceConnectionFactory factory(GenericObjectPoolConfig config,
                                            @Qualifier("redisConfig") RedisStandaloneConfiguration redisConfig) {
        // Wraps the commons-pool2 settings so Lettuce draws connections from a pool.
        LettuceClientConfiguration clientConfiguration = LettucePoolingClientConfiguration.builder().poolConfig(config).build();
        return new LettuceConnectionFactory(redisConfig, clientConfiguration);
    }

    /**
     * "authen" entries expire after one hour and "author" entries after one day. Both use string
     * keys and JDK-serialized values, and both refuse null values. Redis keys take the default
     * cacheName:: prefix, e.g. authen::a.Svcfind:7:x.
     */
    @Bean(name = "redisCacheManager")
    public RedisCacheManager redisCacheManager(@Qualifier("factory") LettuceConnectionFactory factory) {
        RedisCacheConfiguration userCacheConf = RedisCacheConfiguration.defaultCacheConfig()
                .entryTtl(Duration.ofHours(1))
                .serializeKeysWith(RedisSerializationContext.SerializationPair.fromSerializer(new StringRedisSerializer()))
                .serializeValuesWith(RedisSerializationContext.SerializationPair.fromSerializer(new JdkSerializationRedisSerializer()))
                .disableCachingNullValues();
        RedisCacheConfiguration bizzCacheConf = RedisCacheConfiguration.defaultCacheConfig()
                .entryTtl(Duration.ofDays(1))
                .serializeKeysWith(RedisSerializationContext.SerializationPair.fromSerializer(new StringRedisSerializer()))
                .serializeValuesWith(RedisSerializationContext.SerializationPair.fromSerializer(new JdkSerializationRedisSerializer()))
                .disableCachingNullValues();
        Map<String, RedisCacheConfiguration> cacheConfigurations = new HashMap<>();
        cacheConfigurations.put("authen", userCacheConf);
        cacheConfigurations.put("author", bizzCacheConf);
        // No default configuration is set on the builder. The names from getCacheNames therefore
        // get defaultCacheConfig, which has no TTL, while "authen" and "author" use their own
        // configurations.
        return RedisCacheManager.builder(factory)
                .initialCacheNames(getCacheNames())
                .withInitialCacheConfigurations(cacheConfigurations)
                .build();
    }

    /**
     * This is the primary manager, used by the caching annotations. The composite first asks
     * redisCacheManager for a name. Because of the fallback, a name it cannot supply gets a no-op
     * cache, so caching does nothing instead of failing.
     */
    @Bean(name = "cacheManager")
    @Primary
    public CacheManager cacheManager(@Qualifier("redisCacheManager") RedisCacheManager redisCacheManager) {
        CompositeCacheManager comCacheManager = new CompositeCacheManager();
        List<CacheManager> managers = new ArrayList<CacheManager>();
        managers.add(redisCacheManager);
        comCacheManager.setCacheManagers(managers);
        comCacheManager.setFallbackToNoOpCache(true);
        return comCacheManager;
    }

    /**
     * These caches are created at startup with default settings. "authen" and "author" are not
     * listed here, but they are still created, through withInitialCacheConfigurations.
     */
    private Set<String> getCacheNames() {
        Set<String> cacheNames = new HashSet<String>();
        cacheNames.add("sessions");
        cacheNames.add("dic");        //字典数据表
        cacheNames.add("descp");      //字典描述表
        cacheNames.add("desp");       //字典子表
        cacheNames.add("cucyType");   //客户分类
        cacheNames.add("chnlType");   //渠道分类
        cacheNames.add("position");   //岗位
        cacheNames.add("customer");   //客户
        cacheNames.add("employee");   //职员
        cacheNames.add("partner");    //合作伙伴
        cacheNames.add("person");     //个人
        cacheNames.add("product");    //产品
        cacheNames.add("region");     //区域
        cacheNames.add("store");      //门店客户
        cacheNames.add("prodCate");   //产品分类
        cacheNames.add("prodGift");   //赠品
        cacheNames.add("org");        //组织
        cacheNames.add("sysFun");     //系统功能表
        cacheNames.add("storage");
        return cacheNames;
    }

    /**
     * Marked primary for unqualified RedisTemplate injection. Keys and hash keys are strings, and
     * values and hash values use JDK serialization, so stored objects must implement Serializable.
     */
    @Bean(name = "redisTemplate")
    @Primary
    public RedisTemplate<String, Object> redisTemplate(@Qualifier("factory") LettuceConnectionFactory lettuceConnectionFactory) {
        JdkSerializationRedisSerializer jdkSerializer = new JdkSerializationRedisSerializer();
        final RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();
        redisTemplate.setConnectionFactory(lettuceConnectionFactory);
        RedisSerializer<?> stringSerializer = new StringRedisSerializer();
        redisTemplate.setKeySerializer(stringSerializer);
        redisTemplate.setValueSerializer(jdkSerializer);
        redisTemplate.setHashKeySerializer(stringSerializer);
        redisTemplate.setHashValueSerializer(jdkSerializer);
        redisTemplate.afterPropertiesSet();
        return redisTemplate;
    }

    /**
     * Shares the same pooled factory. StringRedisTemplate serializes keys and values as plain
     * strings, so it cannot read the JDK-serialized values that redisTemplate writes.
     */
    @Bean(name = "stringRedisTemplate")
    public StringRedisTemplate stringRedisTemplate(@Qualifier("factory") LettuceConnectionFactory lettuceConnectionFactory) {
        StringRedisTemplate template = new StringRedisTemplate();
        template.setConnectionFactory(lettuceConnectionFactory);
        return template;
    }

}
