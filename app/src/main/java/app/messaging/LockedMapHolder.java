package app.messaging;

import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Pairs a raw map with a reentrant read-write lock, and no code here acquires the lock.
 */
public final class LockedMapHolder {
    public Map map;
    public ReentrantReadWriteLock lock;
}
