/*
 * Registers as a coroutine context element under a key the caller passes in, and handles uncaught
 * exceptions by doing nothing, so they are neither logged nor shown.
 */
package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

class CreateNoteExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Failures while creating a note are ignored here.
    }
}
