/*
 * Handles an uncaught failure by dismissing the fragment's prompt dialog; the exception itself is
 * neither logged nor shown.
 */
package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

class ReplacePromptExceptionHandler(key: CoroutineContext.Key<*>, private val fragment: NotesCreationFragment) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.promptDialog.value.dismiss()
    }
}
