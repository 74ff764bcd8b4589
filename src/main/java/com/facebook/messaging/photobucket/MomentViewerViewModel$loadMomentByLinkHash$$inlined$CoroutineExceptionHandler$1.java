/*
 * Handles a coroutine failure while a moment is loaded by link hash: it logs the throwable as a
 * soft error and then updates the state flow of the controller given at construction. The key
 * passed to the constructor is the context key under which this handler sits in a coroutine
 * context.
 */
package com.facebook.messaging.photobucket;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;
import app.messaging.PauseableController;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StateUpdates;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class MomentViewerViewModel$loadMomentByLinkHash$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Controller whose stateFlow is updated after an error; it is set once in the constructor.
     */
    public final PauseableController this$0;

    public MomentViewerViewModel$loadMomentByLinkHash$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, PauseableController controller) {
        super(coroutineKey);
        this.this$0 = controller;
    }

    @Override
    public void handleException(CoroutineContext coroutineContext2, Throwable throwable) {
        // The throwable is logged here and not rethrown, so handling ends with the state update
        // below.
        Logger4.softError("MomentViewerVM", "Unexpected error loading moment by link hash", throwable);
        MutableStateFlow flowState = this.this$0.stateFlow;
        // Retries until the state update succeeds.
        while (!StateUpdates.tryUpdate(flowState)) {}
    }
}
