/*
 * Checks key generators only by their output. Ids from SnowFlakeGenerator are sorted, distinct and
 * positive, and SnowflakeUtil ids grow. Two generator instances plus the util never collide,
 * parallel calls to the util stay distinct, and UUIDKeyGenerator yields distinct 32-character
 * lowercase hex strings.
 */
package com.garlalin.yxy.framework.jdbc.keygen;

import static org.assertj.core.api.Assertions.assertThat;

import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowFlakeGenerator;
import com.garlalin.yxy.framework.jdbc.keygen.snowflake.SnowflakeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

/**
 * SnowFlakeGenerator / SnowflakeUtil give unique increasing long ids, UUIDKeyGenerator 32 hex characters.
 */
class KeyGeneratorTest {

    @Test
    void snowflakeIdsAreUniqueAndIncreasing() {
        KeyGenerator generator = new SnowFlakeGenerator();
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < 20000; i++) {
            // generateId returns Object; the cast shows these ids are Long.
            ids.add((Long) generator.generateId());
        }
        assertThat(ids).isSorted().doesNotHaveDuplicates();
        assertThat(ids.get(0)).isPositive();

        Long first = SnowflakeUtil.getId();
        assertThat(SnowflakeUtil.getId()).isGreaterThan(first);
    }

    @Test
    void twoGeneratorsAndTheUtilNeverRepeatAnId() {
        KeyGenerator first = new SnowFlakeGenerator();
        KeyGenerator second = new SnowFlakeGenerator();
        Set<Object> ids = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            ids.add(first.generateId());
            ids.add(second.generateId());
            ids.add(SnowflakeUtil.getId());
        }
        // 9000 is 3 sources times 3000 calls, so any collision across them would shrink the set.
        assertThat(ids).hasSize(9000);
    }

    @Test
    void snowflakeUtilIsUniqueAcrossThreads() {
        Set<Long> ids = ConcurrentHashMap.newKeySet();
        // The parallel stream calls the util from several threads, and a concurrent set collects
        // the results.
        IntStream.range(0, 8000).parallel().forEach(i -> ids.add(SnowflakeUtil.getId()));
        assertThat(ids).hasSize(8000);
    }

    @Test
    void uuidKeysAre32HexWithoutHyphens() {
        KeyGenerator generator = new UUIDKeyGenerator();
        Set<Object> keys = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            keys.add(generator.generateId());
        }
        assertThat(keys).hasSize(100).allSatisfy(k -> assertThat((String) k).matches("[0-9a-f]{32}"));
    }
}
