/*
 * Fetches a translation for one message and then writes it into the mailbox, as a suspend function
 * whose state lives in a ReplyReminderWorkerContinuation. State 0 resolves the remote data source
 * and awaits fetchTranslation, first saving the message id and thread id so that state 1 can
 * restore them after a resume. If the translation has both text and dialect, it records state 2
 * and awaits a mailbox request carrying the dialect, message id, text and thread id. State 2 only
 * checks the write's result. A missing text or dialect skips the mailbox step and returns Unit
 * without an error.
 */
package com.facebook.messaging.translation.asyncrequest.repo;

import kotlinx.coroutines.CancellableContinuationImpl;
import app.messaging.ArgChecker;
import app.messaging.BooleanUtils2;
import app.messaging.CompletionBinder;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxFeatureHelper;
import app.messaging.CancellableTask;
import app.messaging.MailboxRequestTask;
import app.messaging.ReplyReminderWorkerContinuation;
import app.messaging.ResultCallback5;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.TranslationResult;
import app.messaging.UiHelpers2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.translation.asyncrequest.repo.remote.TranslateMessageInThreadRemoteDataSource;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;

public final class TranslateMessageInThreadRepository {

    /**
     * Resolved through ServiceLocator7.get to the TranslateMessageInThreadRemoteDataSource that
     * performs the fetch.
     */
    public ServiceLocator7 remoteDataSource;
    /**
     * Resolved through ServiceLocator7.get to the ArgChecker whose featureProvider supplies the
     * mailbox feature.
     */
    public ServiceLocator7 mailboxProvider;
    public FbUserSession userSession;

    public static final Object translateMessageInThread(TranslateMessageInThreadRepository repository, String messageId, String targetDialect, Continuation continuation, long threadFbid) {
        String resumedMessageId = messageId;
        ReplyReminderWorkerContinuation cont;
        int label;
        // Reuse the caller's continuation when this call is being resumed
        if (continuation instanceof ReplyReminderWorkerContinuation && (cont = (ReplyReminderWorkerContinuation) continuation).kind == 1 && ((label = cont.resumeLabel) & Integer.MIN_VALUE) != 0) {
            // The high bit of resumeLabel marks a resume, and subtracting it recovers the stored
            // state; for example, MIN_VALUE + 1 becomes 1. The kind == 1 test keeps continuations
            // of other kinds from being reused here.
            cont.resumeLabel = label - Integer.MIN_VALUE;
        } else {
            // A fresh call wraps the caller's continuation in a new one that starts at state 0.
            cont = new ReplyReminderWorkerContinuation(repository, continuation, 1);
        }
        Object result = cont.resumeValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = cont.resumeLabel;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineErrors.illegalState();
                }
                // State 2 follows the mailbox write; a failure is rethrown and the value itself is
                // ignored.
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // State 1 takes the ids from the continuation, where state 0 stored them before
            // suspending, instead of from the parameters.
            threadFbid = cont.longArg;
            resumedMessageId = UiHelpers2.castNonNullString(cont.firstArg, result);
        } else {
            ResultUtils.throwOnFailure(result);
            TranslateMessageInThreadRemoteDataSource dataSource = (TranslateMessageInThreadRemoteDataSource) ServiceLocator7.get(repository.remoteDataSource);
            // The thread id goes to the query as a decimal string; for example, 12345L becomes
            // "12345".
            String valueOf = String.valueOf(threadFbid);
            cont.firstArg = messageId;
            cont.secondArg = null;
            cont.longArg = threadFbid;
            cont.resumeLabel = 1;
            result = dataSource.fetchTranslation(valueOf, messageId, targetDialect, cont);
            // Suspended: the marker is returned, and the continuation later re-enters this
            // function with state 1 and the fetched result.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // result is either the value fetchTranslation returned directly or the value delivered on
        // resume.
        TranslationResult translationResult = (TranslationResult) result;
        String text = translationResult.text;
        String dialect = translationResult.dialect;
        // Text and dialect must both be non-null; otherwise nothing is written and the call
        // completes normally.
        if (text != null && dialect != null) {
            ArgChecker mailbox = (ArgChecker) ServiceLocator7.get(repository.mailboxProvider);
            // State 2 reads none of the saved references, so they are cleared and only threadFbid
            // is kept.
            cont.firstArg = null;
            cont.secondArg = null;
            cont.thirdArg = null;
            cont.fourthArg = null;
            cont.fifthArg = null;
            cont.longArg = threadFbid;
            cont.resumeLabel = 2;
            // pending is the cancellable continuation that the mailbox future completes. Awaiting
            // it resumes this function at state 2.
            CancellableContinuationImpl pending = ContinuationFactory.intercept(cont, 1);
            MailboxFeature feature = MailboxFeatureHelper.getFeature(mailbox.featureProvider);
            MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFuture = CancellableTask.create(apiHandle);
            // The request task carries the feature, dialect, resolved message id, text and thread
            // id; the remaining arguments are passed as they stand.
            BooleanUtils2.attach(mailboxFuture, apiHandle, new MailboxRequestTask(mailboxFuture, feature, dialect, resumedMessageId, text, 1, threadFbid), false);
            pending.setCallback(ResultCallback5.bindResult(mailboxFuture, 22));
            CompletionBinder.bindCompletion(mailboxFuture, pending, 34);
            // If the mailbox write has not finished, the marker is returned and the resume enters
            // state 2.
            if (pending.awaitResult() == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
