/*
 * Builds the default parts of the Muse entry check job. The constructor creates a status provider,
 * an eligibility check and a gating provider from MessengerHatchKitGating. It also sets a state
 * source, a result callback, and a coroutine scope on the default dispatcher that routes uncaught
 * failures to the shared logging handler. All instances share the static job reference and the
 * static handler.
 */
package com.facebook.messaging.hatchkit.setup.entrystatus;

import app.messaging.CallbackReference;
import app.messaging.ComponentCreator;
import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.ConsistencyLoopBody;
import app.messaging.CoroutineRunner;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.DispatcherSource;
import app.messaging.DispatchingFunctionReference;
import app.messaging.SuspendFunction2;
import app.messaging.ThreadListAdapter5;

import com.facebook.messaging.hatchkit.MessengerHatchKitGating;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MessengerMuseEntryCheckAppJob {
    /**
     * Static, so every instance's jobReference points at this one holder.
     */
    public static final AtomicReference sLastJob = new AtomicReference();
    public static final AtomicBoolean sStarted = new AtomicBoolean();
    public final Function0 entryStatusProvider;
    public final Function1 eligibilityCheck;
    public final SuspendFunction2 gatingProvider;
    public final SuspendFunction2 stateSource;
    public final CoroutineScope scope;
    public final AtomicReference jobReference;
    public final Function1 onResult;
    /**
     * One handler for all instances; failures that reach it are logged and not propagated further.
     */
    public static final CoroutineExceptionHandler exceptionHandler = new MessengerMuseEntryCheckAppJob$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);

    public MessengerMuseEntryCheckAppJob() {
        ComponentCreator componentCreator = new ComponentCreator(34);
        MessengerHatchKitGating gating = MessengerHatchKitGating.INSTANCE;
        CallbackReference callback = new CallbackReference(gating, 3);
        DispatchingFunctionReference dispatching = new DispatchingFunctionReference(gating, 1);
        ConsistencyLoopBody consistency = new ConsistencyLoopBody(null);
        CoroutineDispatcher dispatcher = DispatcherSource.getDefault();
        // The scope carries the logging handler, so an uncaught failure in work launched in it is
        // logged rather than rethrown.
        CoroutineScope coroutineScope = CoroutineRunner.createWithHandler(exceptionHandler, dispatcher);
        // Aliases the static holder rather than creating a per-instance reference.
        AtomicReference jobRef = sLastJob;
        ThreadListAdapter5 adapter = new ThreadListAdapter5(2);
        this.entryStatusProvider = componentCreator;
        this.eligibilityCheck = callback;
        this.gatingProvider = dispatching;
        this.stateSource = consistency;
        this.scope = coroutineScope;
        this.jobReference = jobRef;
        this.onResult = adapter;
    }
}
