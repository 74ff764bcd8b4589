package com.facebook.presence.note.ui.creation

import app.messaging.CoroutineContext2
import app.messaging.CoroutineKey
import app.messaging.StateBaseContinuation
import kotlinx.coroutines.CoroutineExceptionHandler

class ReplacePromptExceptionHandler(key: CoroutineKey?, private val fragment: NotesCreationFragment) : StateBaseContinuation(key), CoroutineExceptionHandler {
    /**
     * Any failure dismisses the prompt dialog so it doesn't stay open. Nothing is logged.
     */
    override fun handleException(context: CoroutineContext2, exception: Throwable) {
        fragment.promptDialog.value.dismiss()
    }
}
