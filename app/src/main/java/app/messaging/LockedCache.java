/*
 * Carries cache counters, size limits, a TTL, a key, a HashMap, a ReentrantLock with a Condition
 * and an eviction function. The class applies no locking itself, and HashMap is not synchronized,
 * so shared access depends on callers taking lock.
 */
package app.messaging;

import java.util.HashMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class LockedCache {
    public long hits;
    public long misses;
    public long size;
    public long maxSize;
    public long ttl;
    public String key;
    public HashMap map;
    public Condition condition;
    public ReentrantLock lock;
    public Function1 evictor;
}
