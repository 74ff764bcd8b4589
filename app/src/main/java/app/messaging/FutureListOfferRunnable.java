/*
 * Moves a FutureItem into its FutureList's ready collection under the list's ReentrantLock, so a
 * thread waiting on the notEmpty condition can take it.
 */
package app.messaging;

import java.util.concurrent.locks.ReentrantLock;

public final class FutureListOfferRunnable implements Runnable {
    public final FutureList futureList;
    public final FutureItem item;

    public FutureListOfferRunnable(FutureItem futureItem, FutureList futureList) {
        this.futureList = futureList;
        this.item = futureItem;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FutureList futureList = this.futureList;
        FutureItem futureItem = this.item;
        ReentrantLock reentrantLock = futureList.lock;
        reentrantLock.lock();
        try {
            // Moves the item from pending to ready and wakes one waiter.
            if (!futureList.pending.remove(futureItem)) {
                // An item that is not in pending, for example because it was already moved or
                // never added, makes run throw before ready is changed; finally still unlocks.
                throw ExceptionFactory.illegalState();
            }
            futureList.ready.add(futureItem);
            // One signal matches one added item; signal needs the lock held, and it is held here.
            futureList.notEmpty.signal();
        } finally {
            reentrantLock.unlock();
        }
    }
}
