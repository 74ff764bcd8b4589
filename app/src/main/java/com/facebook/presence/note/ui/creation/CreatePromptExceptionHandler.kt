package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import app.messaging.MessengerHelpers
import app.messaging.UiHelpers
import kotlin.coroutines.AbstractCoroutineContextElement
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler

class CreatePromptExceptionHandler(key: CoroutineContext.Key<*>, private val activity: FragmentActivity) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Every failure is shown through the held activity, with the throwable's message (else the
     * throwable itself) as the text.
     */
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        UiHelpers.showToast(activity, MessengerHelpers.errorMessageOrString(throwable))
    }
}
