package app.messaging;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Combines a volatile current-cache reference, a ReentrantLock and an item list. Only the volatile
 * current field is visible across threads without the lock.
 */
public final class LockedList {
    public volatile LockedCache current;
    public final ReentrantLock lock = new ReentrantLock();
    public final ArrayList items;

    public LockedList() {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        this.items = newArrayList;
    }
}
