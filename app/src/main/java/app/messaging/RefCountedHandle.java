/*
 * Handle with an owner, integer id, timestamp and a shared reference count.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedHandle {

    public final AtomicInteger refCount;

    public final int id;

    public final HandleOwner owner;

    public final long timestamp;

    /**
     * The initial count is wrapped in an AtomicInteger, so threads that share the handle can
     * update it atomically.
     */
    @NeverInline
    public RefCountedHandle(HandleOwner owner, int id, int refCount, long timestamp) {
        this.timestamp = timestamp;
        this.id = id;
        this.owner = owner;
        this.refCount = new AtomicInteger(refCount);
    }
}
