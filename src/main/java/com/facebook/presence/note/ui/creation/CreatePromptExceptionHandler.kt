package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import app.messaging.ErrorMessages
import app.messaging.ErrorToaster
import kotlin.coroutines.AbstractCoroutineContextElement
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler

class CreatePromptExceptionHandler(key: CoroutineContext.Key<*>, private val activity: FragmentActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Every failure is shown through the held activity, with the text chosen from the throwable by
     * ErrorMessages.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        ErrorToaster.show(activity, ErrorMessages.messageFor(throwable))
    }
}
