/*
 * Fetches the user ids in one notes audience list through the mailbox API, as a suspending
 * function. On first entry it looks up the mailbox feature, schedules a query for the list type on
 * a new future and suspends on that future. When resumed, it turns the returned rows into a list
 * of Long ids. It returns that list, null when no result set comes back, or the suspended marker
 * while the query is pending.
 */
package com.facebook.presence.note.msys.customaudience;

import app.messaging.CancellableTask;
import app.messaging.AbstractCqlRow;
import app.messaging.ArgChecker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FetchAudienceContinuation;
import app.messaging.ForwardRateLimitQuery;
import app.messaging.CancellableTask;
import kotlin.ranges.IntRange;
import app.messaging.ListCopier2;
import app.messaging.MailboxApiHandle;
import app.messaging.MathUtils;
import app.messaging.MessagingUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;

import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.presence.note.settings.model.NotesAudienceListType;

import java.util.ArrayList;
import java.util.Iterator;

public final class MsysNotesCustomAudienceFetcher {
    public ServiceLocator7 mailboxProvider;

    public final Object fetchAudienceUserIds(NotesAudienceListType notesAudienceListType, Continuation continuation) {
        FetchAudienceContinuation fetchAudienceContinuation;
        int i;
        // Resume with the caller's state machine when it is ours, otherwise start a new one
        if (continuation instanceof FetchAudienceContinuation && (fetchAudienceContinuation = (FetchAudienceContinuation) continuation).tag == 8 && ((i = fetchAudienceContinuation.flags) & 0x80000000) != 0) {
            // Clearing the sign bit leaves only the label that records where to resume.
            fetchAudienceContinuation.flags = i - Integer.MIN_VALUE;
        } else {
            fetchAudienceContinuation = new FetchAudienceContinuation(this, continuation, 8);
        }
        Object obj = fetchAudienceContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, which issues the query. Label 1 is the resumption, where
        // result already holds the awaited value. Any other label throws.
        int label = fetchAudienceContinuation.flags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.newStateError();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            MailboxFeature mailboxFeature = ServiceLocator7.get(this.mailboxProvider);
            int value = notesAudienceListType.value;
            MailboxApiHandle mailboxApiHandleAcquireHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFutureImplNewFuture = CancellableTask.newFuture(mailboxApiHandleAcquireHandle);
            RuntimeHelpers.cancelIfNotDoneWith(mailboxFutureImplNewFuture, mailboxApiHandleAcquireHandle, new ForwardRateLimitQuery(value, 3, mailboxFeature, mailboxFutureImplNewFuture), false);
            // The spilled slot is cleared and the label set to 1 before awaiting. A resume then
            // enters the label 1 branch with nothing else held across the suspension.
            fetchAudienceContinuation.spilledValue1 = null;
            fetchAudienceContinuation.flags = 1;
            obj = CancellableTask.await(mailboxFutureImplNewFuture, fetchAudienceContinuation);
            // When the await suspends, the marker is passed up to the caller, and the row handling
            // below runs only after resumption.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AbstractCqlRow resultSetFromNullable = MessagingUtils.getResultSetFromNullable(obj);
        if (resultSetFromNullable == null) {
            return null;
        }
        // Reads column 0 of each row as a long, for row indexes 0 up to the row count minus one.
        // Three rows give a list of three ids, and zero rows give an empty list.
        IntRange indexRangeUntil = MathUtils.rangeOf(0, CoroutineUtils.countOf(resultSetFromNullable));
        ArrayList arrayListNewArrayListFrom = ListCopier2.newArrayListFrom(indexRangeUntil);
        Iterator it = indexRangeUntil.iterator();
        while (it.hasNext()) {
            long userId = MessagingUtils.readLongAt(resultSetFromNullable, CoroutineUtils.nextIndex(it), 0);
            arrayListNewArrayListFrom.add(new Long(userId));
        }
        return arrayListNewArrayListFrom;
    }
}
