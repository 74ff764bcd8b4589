/*
 * A coroutine mutex, unlocked when made: lock suspends the caller until the holder unlocks,
 * tryLock takes it only when free, unlock hands it to the next waiter. The work is kotlinx's
 * MutexImpl.
 */
package app.messaging;

import kotlinx.coroutines.sync.MutexImpl;

public class ControllerHelper extends MutexImpl {
    public ControllerHelper() {
        super(false);
    }
}
