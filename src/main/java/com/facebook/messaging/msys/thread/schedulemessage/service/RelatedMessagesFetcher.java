/*
 * Looks up each message id from a list in the local mailbox, one at a time, and collects a
 * RelatedMessage for each id whose lookup returns a row. fetchRelatedMessages is a coroutine state
 * machine. For each id it starts a mailbox future on the handle from the feature built in the
 * constructor, saves the result list, iterator and current id in the frame, and awaits. On resume
 * it reads the first row of the answer. Lookups that throw an ordinary exception, return no row or
 * lack a required column are skipped, while a CancellationException ends the whole fetch and is
 * rethrown.
 */
package com.facebook.messaging.msys.thread.schedulemessage.service;

import app.messaging.AbstractCqlRow;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import X.CqlResultRow;
import app.messaging.FeatureHost;
import app.messaging.RequestExecutor;
import X.FutureHelper;
import X.InternalHelpers;
import app.messaging.MailboxApiHandle;
import com.facebook.msys.mca.MailboxCallback;
import app.messaging.MailboxFeatureThree;
import app.messaging.Preconditions2;
import X.RelatedMessage;
import X.RelatedMessagesContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class RelatedMessagesFetcher {
    /**
     * Wraps the meta provider taken from the session's MailboxFeature service; its API handle
     * serves every lookup.
     */
    public final MailboxFeatureThree mailboxFeature;

    public RelatedMessagesFetcher(FbUserSession session) {
        // A null session fails here, before the service lookup.
        Preconditions2.checkNotNull(session);
        FeatureHost metaProvider = ((MailboxFeature) ServiceLocator4.getService(session, 65568)).mMailboxApiHandleMetaProvider;
        MailboxFeatureThree feature = new MailboxFeatureThree(metaProvider);
        mailboxFeature = feature;
    }

    /**
     * Returns the collected list or, while a lookup is pending, COROUTINE_SUSPENDED. The list
     * keeps the input order, minus any skipped ids. Each element of list is cast to String.
     */
    public final Object fetchRelatedMessages(List list, Continuation continuation) {
        RelatedMessagesContinuation frame;
        resume: {
            if (continuation instanceof RelatedMessagesContinuation) {
                frame = (RelatedMessagesContinuation) continuation;
                int label = frame.label;
                // A set high bit marks re-entry through this frame's own resume; clearing it
                // restores the saved label.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new RelatedMessagesContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CancellationException cancellation;
        fetch: {
            int savedThird;
            int savedSecond;
            int savedFirst;
            String messageId = null;
            Iterator iterator;
            Collection messages;
            Exception failure;
            // 0: request the next id, 1: read the answered row, 2: skip after a failure
            int step;
            // Label 1 means a lookup was awaited, so the saved locals are reloaded from the frame
            // before the answered row is read.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.createIllegalStateException();
                }
                savedThird = frame.I$2;
                savedSecond = frame.I$1;
                savedFirst = frame.I$0;
                messageId = (String) frame.L$8;
                iterator = (Iterator) frame.L$5;
                messages = (Collection) frame.L$3;
                try {
                    try {
                        // A failed await result is rethrown here. A cancellation ends the fetch,
                        // and any other exception moves the loop to the skip step.
                        ResultUnwrapper2.throwOnFailure(result);
                        step = 1;
                    } catch (CancellationException e) {
                        cancellation = e;
                        break fetch;
                    }
                } catch (Exception e) {
                    failure = e;
                    step = 2;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // Fresh start: an empty result list and an iterator over the input ids.
                messages = CollectionFactory.newArrayList();
                iterator = list.iterator();
                // These counters stay 0 throughout; they are only copied into and out of the
                // frame.
                savedThird = 0;
                savedSecond = 0;
                savedFirst = 0;
                step = 0;
            }
            loop: while (true) {
                failed: {
                    RelatedMessage relatedMessage;
                    switch (step) {
                        case 0:
                            if (iterator.hasNext()) {
                                messageId = (String) iterator.next();
                                try {
                                    try {
                                        MailboxFeature feature = mailboxFeature;
                                        MailboxApiHandle handle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                                        MailboxFutureImpl future = FutureHelper.newFuture(handle);
                                        RuntimeHelpers.cancelIfNotDoneWith(future, handle, new MailboxCallback(feature, future, messageId, 5), false);
                                        // Only the result list, the iterator and the current id
                                        // must survive suspension, so the other object slots are
                                        // nulled and hold no stale references.
                                        frame.L$0 = null;
                                        frame.L$1 = null;
                                        frame.L$2 = null;
                                        frame.L$3 = messages;
                                        frame.L$4 = null;
                                        frame.L$5 = iterator;
                                        frame.L$6 = null;
                                        frame.L$7 = null;
                                        frame.L$8 = messageId;
                                        frame.I$0 = savedFirst;
                                        frame.I$1 = savedSecond;
                                        frame.I$2 = savedThird;
                                        frame.I$3 = 0;
                                        frame.I$4 = 0;
                                        // The label is set to 1 before awaiting so that a resume
                                        // enters the reload branch.
                                        frame.label = 1;
                                        result = RequestExecutor.await(future, frame);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        // If the await finished without suspending, the row is
                                        // read at once in this same call.
                                        step = 1;
                                        continue;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break loop;
                                    }
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Once the iterator is exhausted, the collected list is the result.
                            return messages;
                        case 1:
                            try {
                                try {
                                    MailboxNullable nullable = (MailboxNullable) result;
                                    AbstractCqlRow row;
                                    // No value, a null row or a row count of zero all mean there
                                    // is no related message, and the id is skipped without an
                                    // error.
                                    if (nullable == null || (row = (CqlResultRow) nullable.value) == null
                                            || CoroutineUtils.getRowCount(row) == 0) {
                                        relatedMessage = null;
                                        break;
                                    }
                                    // Only row 0 is read. Columns 3 and 5 are required: a null in
                                    // either throws IllegalStateException, which the outer catch
                                    // turns into a skip. Columns 0 and 4 may be null.
                                    String otid = row.resultSet.getString(0, 0);
                                    long timestampMs = row.resultSet.getLong(0, 1);
                                    String threadSsid = row.resultSet.getString(0, 3);
                                    IllegalStateException missingColumn;
                                    if (threadSsid == null) {
                                        missingColumn = CollectionFactory.newIllegalStateException();
                                        throw missingColumn;
                                    }
                                    String senderId = row.resultSet.getString(0, 4);
                                    String text = row.resultSet.getString(0, 5);
                                    if (text == null) {
                                        missingColumn = CollectionFactory.newIllegalStateException();
                                        throw missingColumn;
                                    }
                                    String authoritativeTimestamp = InternalHelpers.readStringColumn(row, 0);
                                    // messageId is the id requested before this await; on resume
                                    // it is restored from the frame.
                                    Preconditions2.checkNotNull(messageId);
                                    relatedMessage = new RelatedMessage();
                                    relatedMessage.messageId = messageId;
                                    relatedMessage.otid = otid;
                                    relatedMessage.timestampMs = timestampMs;
                                    relatedMessage.threadSsid = threadSsid;
                                    relatedMessage.senderId = senderId;
                                    relatedMessage.text = text;
                                    relatedMessage.authoritativeTimestamp = authoritativeTimestamp;
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break loop;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            // A volatile write after the fields are set, so they are ordered
                            // before the object is added to the list.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break;
                        default:
                            relatedMessage = null;
                            break;
                    }
                    // Whether or not a message was added, the loop returns to step 0 to request
                    // the next id.
                    if (relatedMessage != null) {
                        messages.add(relatedMessage);
                        step = 0;
                        continue;
                    }
                    step = 0;
                    continue;
                }
                // A failed lookup is skipped and the next id is requested
                step = 2;
            }
        }
        // Reached only through a CancellationException. Cancellation is passed up to the caller,
        // unlike other failures, which are skipped.
        throw cancellation;
    }
}
