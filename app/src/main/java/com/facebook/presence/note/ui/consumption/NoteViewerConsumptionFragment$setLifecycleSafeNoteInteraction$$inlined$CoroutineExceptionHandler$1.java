/*
 * Supplies a coroutine exception handler that logs uncaught failures from setting a note
 * interaction in the note viewer as errors.
 */
package com.facebook.presence.note.ui.consumption;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import app.messaging.Logger4;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoteViewerConsumptionFragment$setLifecycleSafeNoteInteraction$$inlined$CoroutineExceptionHandler$1

extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {


    public NoteViewerConsumptionFragment$setLifecycleSafeNoteInteraction$$inlined$CoroutineExceptionHandler$1(

            CoroutineContext.Key coroutineKey) {

        super(coroutineKey);

    }



    @Override // kotlinx.coroutines.CoroutineExceptionHandler

    public void handleException(CoroutineContext context, Throwable exception) {
        // The context argument plays no part, so all failures share one tag and message and are
        // told apart only by the attached throwable.
        Logger4.logError("NoteViewerConsumptionFragment", "Failed set note interaction", exception);
    }
}
