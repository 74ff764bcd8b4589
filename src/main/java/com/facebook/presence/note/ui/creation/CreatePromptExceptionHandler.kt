package com.facebook.presence.note.ui.creation

import app.messaging.CoroutineContext2
import app.messaging.CoroutineKey
import app.messaging.ErrorMessages
import app.messaging.ErrorToaster
import app.messaging.StateBaseContinuation
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler

class CreatePromptExceptionHandler(key: CoroutineKey, private val activity: FragmentActivity) : StateBaseContinuation(key), CoroutineExceptionHandler {
    /**
     * Every failure is shown through the held activity, with the text chosen from the throwable by
     * ErrorMessages.
     */
    override fun handleException(context: CoroutineContext2, throwable: Throwable) {
        ErrorToaster.show(activity, ErrorMessages.messageFor(throwable))
    }
}
