/*
 * Pairs a dedicated lock object with a typed LRU cache, both created for each instance.
 */
package app.messaging;

public final class LockHolder2 {
    public final Object lock;
    public final TypedLruCache limiter;

    public LockHolder2() {
        this.lock = new Object();
        this.limiter = new TypedLruCache(48);
    }
}
