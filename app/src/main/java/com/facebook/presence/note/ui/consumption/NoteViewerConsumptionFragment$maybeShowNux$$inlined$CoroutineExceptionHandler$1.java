/*
 * Supplies a coroutine exception handler that logs uncaught failures from the note viewer's nux
 * status work as errors.
 */
package com.facebook.presence.note.ui.consumption;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoteViewerConsumptionFragment$maybeShowNux$$inlined$CoroutineExceptionHandler$1

extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {


    public NoteViewerConsumptionFragment$maybeShowNux$$inlined$CoroutineExceptionHandler$1(

            CoroutineContext.Key coroutineKey) {

        super(coroutineKey);

    }



    @Override // kotlinx.coroutines.CoroutineExceptionHandler

    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is ignored, so every exception gets the same tag and message, with
        // the throwable attached for its stack trace.
        Logger4.logError("NoteViewerConsumptionFragment", "Failed nux status operation", exception);
    }
}
