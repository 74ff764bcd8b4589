/*
 * A hash map that several threads share: its reads and writes take the map's lock.
 */
package app.messaging;

import java.util.HashMap;

/**
 * Makes get, put, remove, containsKey, size and clear each lock on the map instance itself, so a
 * caller can hold that same monitor to combine several calls into one step. Other inherited
 * HashMap methods are not overridden and do not take this lock.
 */
public class SynchronizedMap<K, V> extends HashMap<K, V> {
    public SynchronizedMap(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public synchronized V get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public synchronized V remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return super.containsKey(key);
    }

    @Override
    public synchronized int size() {
        return super.size();
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }
}
