/*
 * When loading note settings fails, logs the error and still updates the fragment's component. It
 * uses settings built locally by the fragment's settings controller and a prompt state built from
 * them and the audience source, so the screen is filled without the fetched settings.
 */
package com.facebook.presence.note.ui.creation

import kotlin.coroutines.CoroutineContext
import app.messaging.Logger4
import kotlin.coroutines.AbstractCoroutineContextElement
import android.content.Context
import com.facebook.presence.note.settings.ui.NotesSettingsCreationController
import kotlinx.coroutines.CoroutineExceptionHandler

class GetNoteSettingsAndUpdateComponentExceptionHandler(key: CoroutineContext.Key<*>, private val fragment: NotesCreationFragment) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logging comes before the fallback, so the error is recorded even if building the
        // fallback state throws.
        Logger4.logError("NotesCreationFragment", "Failed getting note settings", exception)
        val notesSettingsCreationController: NotesSettingsCreationController = fragment.notesSettingsCreationController
        val appContext: Context = fragment.appContext
        val buildSettings = notesSettingsCreationController.buildSettings(appContext, false)
        val audienceSource = fragment.audienceSource
        NotesCreationFragment.updateComponent(NotesCreationFragment.buildPromptState(audienceSource, buildSettings, null, fragment), fragment)
    }
}
