/*
 * Replaces the members of a notes audience list through the mailbox API, as a suspending function.
 * On first entry it resolves the mailbox feature and creates two futures on one API handle. It
 * then schedules a task carrying the list type and the new ids and suspends on the second future.
 * On resumption it returns true only when the completion status is 0.
 */
package com.facebook.presence.note.msys.customaudience;

import app.messaging.CancellableTask;
import app.messaging.AudienceSetTask;
import app.messaging.BundleReader;
import app.messaging.CompletionResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ArgChecker;
import app.messaging.CancellableTask;
import app.messaging.MailboxApiHandle;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import app.messaging.SetAudienceContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.presence.note.settings.model.NotesAudienceListType;
import com.google.common.collect.ImmutableList;

public final class MsysNotesCustomAudienceMutator {
    public FbUserSession userSession;
    public ServiceLocator7 mailboxProvider;

    public final Object setCustomAudience(NotesAudienceListType notesAudienceListType, ImmutableList immutableList, Continuation continuation) {
        SetAudienceContinuation setAudienceContinuation;
        int i;
        // Resume with the caller's state machine when it is ours, otherwise start a new one
        if (continuation instanceof SetAudienceContinuation && (setAudienceContinuation = (SetAudienceContinuation) continuation).tag == 2 && ((i = setAudienceContinuation.flags) & 0x80000000) != 0) {
            // Clearing the sign bit leaves only the resume label.
            setAudienceContinuation.flags = i - Integer.MIN_VALUE;
        } else {
            setAudienceContinuation = new SetAudienceContinuation(this, continuation, 2);
        }
        Object obj = setAudienceContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 builds and schedules the task, label 1 resumes with the completion result, and
        // any other label throws.
        int label = setAudienceContinuation.flags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newStateError();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            MailboxFeature mailboxFeatureRequireMailboxFeature = ServiceLocator7.get(this.mailboxProvider);
            int i2 = notesAudienceListType.value;
            MailboxApiHandle mailboxApiHandleAcquireHandle = mailboxFeatureRequireMailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFutureImplNewFuture = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            MailboxFutureImpl mailboxFutureImplNewFuture2 = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            // The task receives both futures. Only the second is awaited below, and its value is
            // cast to CompletionResult after resumption.
            BundleReader.scheduleOrCancel(mailboxFutureImplNewFuture, mailboxFutureImplNewFuture2, mailboxApiHandleAcquireHandle, new AudienceSetTask(i2, 1, mailboxFutureImplNewFuture2, mailboxFutureImplNewFuture, mailboxFeatureRequireMailboxFeature, immutableList));
            setAudienceContinuation.spilledValue1 = null;
            setAudienceContinuation.spilledValue2 = null;
            setAudienceContinuation.flags = 1;
            obj = CancellableTask.await(mailboxFutureImplNewFuture2, setAudienceContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A status of 0 maps to true and any other status to false.
        return Boolean.valueOf(((CompletionResult) obj).status == 0);
    }
}
