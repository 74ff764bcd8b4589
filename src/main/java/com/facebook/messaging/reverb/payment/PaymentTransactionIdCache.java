/*
 * Keeps a concurrent map from payment transaction id to the thread key and message id of the
 * message that carries it, plus a closed flag that stops further guarded work. runWithMutex is a
 * suspending call built as an explicit continuation state machine. It locks the mutex and invokes
 * the given function. A true result from that function marks the cache closed, and the mutex is
 * unlocked whether the body succeeds or fails. cacheTransaction writes to the map without taking
 * the mutex.
 */
package com.facebook.messaging.reverb.payment;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ControllerHelper;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import X.RunWithMutexContinuation;
import X.TransactionEntry;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PaymentTransactionIdCache {
    /**
     * Keyed by a boxed Long transaction id, with TransactionEntry values; a later put for the same
     * id replaces the earlier entry.
     */
    public final ConcurrentHashMap transactions = CoroutineUtils.newConcurrentMap();
    /**
     * Serialises runWithMutex bodies; lock and unlock are always called with a null owner.
     */
    public final Mutex mutex = new ControllerHelper();
    /**
     * Volatile so that readers outside the mutex, such as the status update handler, see the flag
     * once it is set; code here only ever sets it to true.
     */
    public volatile boolean closed;

    /**
     * Runs the given suspending function while holding the mutex, unless the cache is already closed.
     * A truthy result of the function closes the cache.
     */
    public final Object runWithMutex(Function1 function, Continuation continuation) {
        try {
            RunWithMutexContinuation cont;
            int matches;
            // A resuming call passes back the continuation this method made earlier, recognised by
            // its class and switch tag 4; any other continuation is the outer caller's and gets
            // wrapped in a fresh one.
            if (continuation instanceof RunWithMutexContinuation) {
                RunWithMutexContinuation prev = (RunWithMutexContinuation) continuation;
                matches = prev.switchTag == 4 ? 1 : 0;
            } else {
                matches = 0;
            }

            if (matches != 0) {
                cont = (RunWithMutexContinuation) continuation;
                // The high bit marks a resumption; subtracting it restores the saved state, and
                // without it a matching continuation is still treated as a new call.
                if ((cont.state & 0x80000000) != 0) {
                    cont.state -= 0x80000000;
                } else {
                    cont = new RunWithMutexContinuation(this, continuation, 4);
                }
            } else {
                cont = new RunWithMutexContinuation(this, continuation, 4);
            }

            Object result = cont.result;
            Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            Mutex mutex;
            int savedCount = 0;
            // Set when resuming after the function has already been invoked.
            boolean invoked = false;

            // State 0 is the first entry, 1 resumes after the lock suspended, and 2 resumes after
            // the function suspended; result carries any failure of the awaited step.
            switch (cont.state) {
                case 0:
                    ResultUnwrapper2.throwIfFailed(result);
                    // A closed cache returns at once without locking.
                    if (this.closed) {
                        return Unit.INSTANCE;
                    }
                    mutex = this.mutex;
                    cont.function = function;
                    cont.mutex = mutex;
                    cont.savedCount = 0;
                    cont.state = 1;
                    // On suspension the caller unwinds, and this method is re-entered in state 1
                    // once the lock is held.
                    if (mutex.lock(null, cont) == SUSPENDED) {
                        return SUSPENDED;
                    }
                    break;
                case 1:
                    savedCount = cont.savedCount;
                    mutex = (Mutex) cont.mutex;
                    function = (Function1) cont.function;
                    ResultUnwrapper2.throwIfFailed(result);
                    break;
                case 2:
                    mutex = (Mutex) cont.mutex;
                    try {
                        ResultUnwrapper2.throwIfFailed(result);
                    } catch (Throwable t) {
                        // The lock was already held when state 2 was set, so a failure from the
                        // resumed function must release it here.
                        mutex.unlock(null);
                        throw t;
                    }
                    invoked = true;
                    break;
                default:
                    throw CoroutineUtils.unexpectedState();
            }

            try {
                // closed is read again under the lock because another holder may have closed the
                // cache while this call waited.
                if (!invoked && !this.closed) {
                    cont.function = null;
                    cont.mutex = mutex;
                    cont.savedCount = savedCount;
                    cont.savedFlag = 0;
                    cont.state = 2;
                    // The function gets cont, so its own suspension resumes this method in state
                    // 2.
                    result = function.invoke(cont);
                    if (result == SUSPENDED) {
                        return SUSPENDED;
                    }
                    invoked = true;
                }
                // Only a result that came from the function is tested; for example, a function
                // returning true closes the cache so every later call returns at state 0.
                if (invoked && CollectionFactory.isTrueResult(result)) {
                    this.closed = true;
                }
            } catch (Throwable t) {
                mutex.unlock(null);
                throw t;
            }

            Unit returnVal = Unit.INSTANCE;
            // Normal-path unlock; the catch blocks above unlock on failure.
            mutex.unlock(null);
            return returnVal;
        } catch (Throwable es) {
            throw rethrow(es);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, through an unchecked
     * generic cast; the return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    /**
     * Does not check closed, so entries are still added after the cache is closed.
     */
    public final void cacheTransaction(long transactionId, String threadKey, String messageId) {
        Preconditions2.requireNonNull(threadKey);
        Preconditions2.requireNonEmpty(messageId);
        TransactionEntry entry = new TransactionEntry();
        entry.threadKey = threadKey;
        entry.messageId = messageId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.transactions.put(Long.valueOf(transactionId), entry);
    }
}
