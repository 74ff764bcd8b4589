package com.facebook.presence.note.ui.creation

import app.messaging.CoroutineContext2
import app.messaging.CoroutineKey
import app.messaging.StateBaseContinuation
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Uncaught throwables from this coroutine end here with no log, no retry and no message to the
 * user.
 */
class CreateNoteExceptionHandler(key: CoroutineKey) : StateBaseContinuation(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext2, exception: Throwable) {
        // Failures while creating a note are ignored here.
    }
}
