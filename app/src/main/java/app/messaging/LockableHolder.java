/*
 * A LockHandle that can be locked, unlocked and asked whether it is locked.
 */
package app.messaging;

public interface LockableHolder extends LockHandle {
    boolean isLocked();

    void lock();

    void unlock();
}
