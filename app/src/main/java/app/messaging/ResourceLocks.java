/*
 * The one read-write lock that the account-access tasks share: LockedReadTask runs under its read
 * side, and MultiTask's credential load takes its write side.
 */
package app.messaging;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ResourceLocks {
    public static final ReentrantReadWriteLock LOCK = new ReentrantReadWriteLock();
}
