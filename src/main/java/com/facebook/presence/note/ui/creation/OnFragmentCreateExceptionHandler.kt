package com.facebook.presence.note.ui.creation

import app.messaging.CoroutineContext2
import app.messaging.CoroutineKey
import app.messaging.Logger4
import app.messaging.StateBaseContinuation
import kotlinx.coroutines.CoroutineExceptionHandler

class OnFragmentCreateExceptionHandler(key: CoroutineKey?) : StateBaseContinuation(key), CoroutineExceptionHandler {
    /**
     * The error is only logged. Nothing is rethrown and the user sees nothing.
     */
    override fun handleException(context: CoroutineContext2, exception: Throwable) {
        Logger4.logError("NotesCreationFragment", "Failed to fetch server-driven easter egg triggers", exception)
    }
}
