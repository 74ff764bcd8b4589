/*
 * Wraps one reentrant lock in a public final field so callers can share it.
 */
package app.messaging;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder {
    public final Lock lock = new ReentrantLock();
}
