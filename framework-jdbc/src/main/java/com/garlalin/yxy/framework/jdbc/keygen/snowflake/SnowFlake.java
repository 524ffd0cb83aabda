/*
 * Generates 64-bit ids from a millisecond timestamp measured from a fixed epoch, a datacenter id,
 * a worker id and a per-millisecond sequence. nextId is synchronized, so calls on one instance are
 * serialized over the shared sequence and last timestamp, and its ids strictly increase.
 */
package com.garlalin.yxy.framework.jdbc.keygen.snowflake;

/**
 * 雪花算法：41位毫秒时间戳 + 5位数据中心 + 5位机器 + 12位序列，同一实例生成的ID唯一且递增
 */
public class SnowFlake {

    private static final long EPOCH = 1577836800000L;

    private static final long WORKER_BITS = 5L;

    private static final long DATACENTER_BITS = 5L;

    private static final long SEQUENCE_BITS = 12L;

    /**
     * ~(-1 << 5) is 31, the largest 5-bit value, and it bounds both ids.
     */
    private static final long MAX_ID = ~(-1L << WORKER_BITS);

    /**
     * 4095, so the sequence wraps to 0 after 4096 ids in one millisecond.
     */
    private static final long SEQUENCE_MASK = ~(-1L << SEQUENCE_BITS);

    private final long workerId;

    private final long datacenterId;

    private long sequence = 0L;

    private long lastTimestamp = -1L;

    public SnowFlake(long workerId, long datacenterId) {
        if (workerId > MAX_ID || workerId < 0 || datacenterId > MAX_ID || datacenterId < 0) {
            throw new IllegalArgumentException("workerId and datacenterId must be between 0 and " + MAX_ID);
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    public synchronized long nextId() {
        long timestamp = System.currentTimeMillis();
        // 时钟回拨时沿用上一个时间戳，保证递增
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // The 4096th id in a millisecond wraps the sequence to 0, and the loop waits until the
            // clock passes the last timestamp.
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // The timestamp offset is shifted 22 bits, the datacenter 17 and the worker 12, with the
        // sequence in the low 12 bits.
        return ((timestamp - EPOCH) << (WORKER_BITS + DATACENTER_BITS + SEQUENCE_BITS))
                | (datacenterId << (WORKER_BITS + SEQUENCE_BITS))
                | (workerId << SEQUENCE_BITS)
                | sequence;
    }
}
