/*
 * Holds the single pending send-state record for a session and the lock that guards it, and shares
 * both with MobiClawMessagingConsentController. refreshState must load the record once before
 * anything else takes effect: until initialized is true, updateState ignores changes and the
 * controller suppresses prompts. updateState is a compare-and-set that advances the record's
 * status only when the stored key and status match what the caller expects, and it then runs a
 * LinkageEvent on the store's dispatcher. Both methods suspend only through
 * CoroutineLauncher.withContext.
 */
package com.facebook.messaging.aiagent.messagingconsent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher;
import app.messaging.CoroutineUtils;
import app.messaging.EventState;
import app.messaging.LinkageEvent;
import app.messaging.LongIntegerStringHolder;
import app.messaging.PooledContinuation;
import app.messaging.Preconditions;
import app.messaging.ResultUnwrapper;
import app.messaging.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MobiClawMessengerSendStateStore {
    public Function1 resultCallback;
    public Function0 completionCallback;
    public TaskDispatcher dispatcher;
    /**
     * Guards initialized and state; the controller also synchronizes on this lock.
     */
    public Object lock;
    /**
     * Stays false until refreshState stores its first loaded record; nothing in this class resets
     * it.
     */
    public boolean initialized;
    /**
     * Records a key (text), an expiry time (time) and a status (integer); the code replaces the
     * record as a whole rather than changing its fields.
     */
    public LongIntegerStringHolder state;

    /**
     * For example, with a state of ("t1", status 0, expiry T), a cursor of 0 and a loaded value of
     * 2, the store gets ("t1", 2, T) and the dispatcher runs a LinkageEvent with it. A different
     * key, a different status or an uninitialized store returns Unit at once.
     */
    public static final Object updateState(MobiClawMessengerSendStateStore store, Integer cursor, Integer loaded, String sessionToken, Continuation continuation) {
        LongIntegerStringHolder longIntegerStringHolder2;
        synchronized (store.lock) {
            LongIntegerStringHolder longIntegerStringHolder = store.initialized ? store.state : null;
            // Only move on from the expected state for the same key
            if (!Preconditions.areEqual(longIntegerStringHolder != null ? longIntegerStringHolder.text : null, sessionToken) || longIntegerStringHolder.integer != cursor) {
                return Unit.INSTANCE;
            }
            // The expiry is carried over, so advancing the status never moves the expiry window.
            long time = longIntegerStringHolder.time;
            Preconditions.checkNotNull(sessionToken);
            longIntegerStringHolder2 = new LongIntegerStringHolder();
            longIntegerStringHolder2.text = sessionToken;
            longIntegerStringHolder2.time = time;
            longIntegerStringHolder2.integer = loaded;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            store.state = longIntegerStringHolder2;
        }
        // The event runs outside the lock, after the new record has been published to the field.
        Object objWithContext = CoroutineLauncher.withContext(continuation, store.dispatcher, new LinkageEvent(longIntegerStringHolder2, store, null, 8));
        // The suspension marker is passed up so the caller suspends too; any completed value is
        // reported as Unit.
        return objWithContext != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objWithContext;
    }

    /**
     * Loads the initial record once, by passing time to an EventState run on the dispatcher, and
     * stores it unless another call initialized the store in the meantime. Returns Unit at once
     * when the store is already initialized.
     */
    public final Object refreshState(Continuation continuation, long time) {
        PooledContinuation refreshContinuation;
        // Reuse the caller's continuation when it is resuming this method, otherwise start a new one
        if (continuation instanceof PooledContinuation && (refreshContinuation = (PooledContinuation) continuation).typeTag == 2
                && (refreshContinuation.label & Integer.MIN_VALUE) != 0) {
            refreshContinuation.label -= Integer.MIN_VALUE;
        } else {
            refreshContinuation = new PooledContinuation(this, continuation, 2);
        }
        Object obj2 = refreshContinuation.result;
        CoroutineSingletons obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = refreshContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.unexpectedStateError();
            }
            ResultUnwrapper.throwOnFailure(obj2);
        } else {
            ResultUnwrapper.throwOnFailure(obj2);
            boolean alreadyInitialized;
            synchronized (this.lock) {
                // Only a brief read happens under the lock, so the load itself runs without
                // holding it.
                alreadyInitialized = this.initialized;
            }
            if (alreadyInitialized) {
                return Unit.INSTANCE;
            }
            TaskDispatcher taskDispatcher = this.dispatcher;
            EventState eventState = new EventState(this, null, time);
            // time is saved into the continuation so that it survives suspension.
            refreshContinuation.savedLong = time;
            refreshContinuation.label = 1;
            obj2 = CoroutineLauncher.withContext(refreshContinuation, taskDispatcher, eventState);
            if (obj2 == obj3) {
                return obj3;
            }
        }
        LongIntegerStringHolder longIntegerStringHolder = (LongIntegerStringHolder) obj2;
        Unit unit;
        synchronized (this.lock) {
            // Second check under the lock: if a concurrent refresh already stored a record, this
            // result is dropped and the first one is kept.
            if (!this.initialized) {
                this.state = longIntegerStringHolder;
                this.initialized = true;
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
