/*
 * Suspends to create a note for the creation fragment. It may first await a pending restore, then
 * resolves the audience, calls the notes repository and branches on the outcome. A created note is
 * logged with its timestamp and starts mention messages plus a follow-up coroutine on the
 * fragment. A failure is reported and handed to a coroutine on the activity. Follow-up work is
 * launched, not awaited, so the function returns once createNote completes.
 */
package com.facebook.presence.note.ui.creation

import X._1QC
import app.messaging.BrowserLaunchResult
import app.messaging.ConsumptionViewController
import app.messaging.CoroutineLauncher2
import app.messaging.FailedState3
import app.messaging.ItemListHolder3
import app.messaging.JobScopeFactory
import app.messaging.LayoutListener
import app.messaging.LongConverter
import app.messaging.LyricsState
import app.messaging.MergedSuspendLambda
import app.messaging.NoteCreated
import app.messaging.NoteFailed
import app.messaging.NoteMutatorModel
import app.messaging.RestoreResult
import app.messaging.SuspendLambdaFactory
import com.facebook.presence.api.model.NoteTypeEnum
import com.facebook.presence.api.model.NoteWithUserInfo
import com.facebook.presence.note.mentions.`NotesMentionsController$sendMentionMessagesToThread$1`
import com.facebook.presence.note.settings.model.NotesAudienceControlType

suspend fun createNoteCoroutine(fragment: NotesCreationFragment, pickedListAtTap: String?, restoreAtTap: BrowserLaunchResult?, carriedAudienceId: String?, noteMutatorModel: NoteMutatorModel, sessionId: String?, audienceControlType: NotesAudienceControlType, noteType: NoteTypeEnum, mentions: List<NoteMention?>, noteTextForMentionMessage: String?) {
    val activity = fragment.activity
    // If either value is null the result is null, which is not a RestoreResult, so the audience
    // state is then loaded normally.
    val siceResult = if (pickedListAtTap != null && restoreAtTap != null) {
        restoreAtTap.await()
    } else {
        null
    }
    // A RestoreResult from the awaited restore skips loading and goes straight to FailedState3.
    val jobPickedNote = if (siceResult !is RestoreResult) {
        NotesCreationFragment.loadAudienceState(fragment, carriedAudienceId)
    } else {
        FailedState3
    }
    // On FailedState3 the repository is never called; a coroutine built for the activity is
    // launched and the function returns.
    if (jobPickedNote is FailedState3) {
        CoroutineLauncher2.launch(SuspendLambdaFactory.create(activity, null, 65), JobScopeFactory.create(_1QC.A06(false)))
        return
    }

    // Only an ItemListHolder3 swaps in its photosOfMe as the audience list; any other state sends
    // the given model unchanged.
    val noteModel = if (jobPickedNote !is ItemListHolder3) {
        noteMutatorModel
    } else {
        val immutableList = jobPickedNote.photosOfMe
        val note = noteMutatorModel

        note.copy(audienceList = immutableList)
    }
    val repository = fragment.notesRepository.value
    val entrypoint = fragment.entrypoint

    val result = repository.createNote(entrypoint, noteModel, audienceControlType, sessionId)

    if (result is NoteCreated) {
        val lyricsState = LayoutListener.getLyricsState(fragment)
        val createdEntrypoint = fragment.entrypoint

        // The timestamp stays null when the created value is not a NoteWithUserInfo.
        val note = (result.value as? NoteWithUserInfo)?.note
        val timestamp = if (note != null) LongConverter.convert(note.timestamp) else null
        ConsumptionViewController.logNoteEvent(createdEntrypoint, noteType, LyricsState.resolve(lyricsState), false, null, timestamp, sessionId, 4, 0, Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, false)
        val mentionsController = fragment.mentionsController
        val context = fragment.appContext
        // A null text falls back to an empty string for the mention sender.
        val mentionText: String = noteTextForMentionMessage ?: ""
        val mentionMessageTimestamp = NotesCreationFragment.getMentionMessageTimestamp(fragment)
        val mentionScope = _1QC.A08()
        // Sending mentions is launched and not awaited, so it does not hold back the follow-up
        // launched below.
        CoroutineLauncher2.launch(`NotesMentionsController$sendMentionMessagesToThread$1`(context, noteType, mentionsController, audienceControlType, mentionText, mentions, null, mentionMessageTimestamp), mentionScope)
        val scope = JobScopeFactory.create(_1QC.A06(false))
        val block = SuspendLambdaFactory.create(fragment, null, 66)

        CoroutineLauncher2.launch(block, scope)
    } else {
        if (result !is NoteFailed) {
            throw NoWhenBranchMatchedException()
        } else {
            // On failure the lyrics state's failure is reported first, then the failed result is
            // passed to a coroutine launched for the activity.
            LyricsState.resolve(LayoutListener.getLyricsState(fragment)).reportFailure()
            CoroutineLauncher2.launch(MergedSuspendLambda(activity, result, null, 31), JobScopeFactory.create(_1QC.A06(false)))
        }
    }
}
