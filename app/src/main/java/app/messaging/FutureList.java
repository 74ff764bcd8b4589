package app.messaging;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Items waiting to be ready, and the ready items, guarded by one lock; notEmpty is signalled
 * under that lock each time an item is added to ready.
 */
public final class FutureList {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition notEmpty = lock.newCondition();
    public final Set<FutureItem> pending = new LinkedHashSet<>();
    public final ArrayDeque<FutureItem> ready = new ArrayDeque<>();
}
