/*
 * Handles uncaught coroutine exceptions for ActiveNowStoryCardController by dropping any pending
 * card and logging the failure.
 */
package com.facebook.messaging.montage.viewer.viewcontroller;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;
import app.messaging.StringTable3;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ActiveNowStoryCardController$special$$inlined$CoroutineExceptionHandler$1
        extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ActiveNowStoryCardController this$0;

    public ActiveNowStoryCardController$special$$inlined$CoroutineExceptionHandler$1(CoroutineContext.Key coroutineKey, ActiveNowStoryCardController activeNowStoryCardController) {
        super(coroutineKey);
        this.this$0 = activeNowStoryCardController;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext coroutineContext2, Throwable th) {
        ActiveNowStoryCardController activeNowStoryCardController = this.this$0;
        // Clearing cardState and the store entry is the same step fetchEligibility takes on every
        // rejected path, so a failed load leaves no half-placed card.
        activeNowStoryCardController.cardState = null;
        activeNowStoryCardController.storyCardStore.clear(activeNowStoryCardController.cardKey);
        // The log tag comes from a StringTable3 lookup.
        String StringTable = StringTable3.lookupString(0xc8);
        Logger4.error(StringTable, "Active Now story card eligibility failed", th);
    }
}
