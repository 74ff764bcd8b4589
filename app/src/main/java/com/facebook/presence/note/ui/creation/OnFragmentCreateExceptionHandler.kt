/*
 * Handles uncaught coroutine exceptions by logging each one as an error with a fixed tag and
 * message, and takes no other action.
 */
package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import app.messaging.Logger4
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The element is stored under whichever key the caller passes in.
 */
class OnFragmentCreateExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger4.logError("NotesCreationFragment", "Failed to fetch server-driven easter egg triggers", exception)
    }
}
