/*
 * Removes a join request by running two mailbox calls one after the other. The first goes through
 * the mailbox feature with the index and community id. The second goes through the mailbox
 * provider with the type and community id. Each call is bridged to the coroutine by a
 * CompletableDeferred that its callback completes, and the method suspends on it. The arguments
 * are stored in the continuation so a resumed call can restore them, and label records which of
 * the two calls has finished.
 */
package com.facebook.messaging.communitymessaging.invitelink.manager.repo.local;

import app.messaging.ArgChecker;
import app.messaging.ChatTemplatesRepo;
import app.messaging.CompletableDeferred;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CtwaRedirectRunnable;
import app.messaging.DeleteJoinRequestContinuation;
import app.messaging.MailboxApiHandle;
import app.messaging.CancellableTask;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;

public final class CommunityJoinRequestLocalDataSource {
    public FbUserSession userSession;
    public ServiceLocator7 mailboxProvider;
    public ServiceLocator7 mailboxFeatureProvider;

    public final Object deleteJoinRequest(Continuation continuation, int index, int type, long communityId) {
        DeleteJoinRequestContinuation deleteJoinRequestContinuation;
        reuseContinuation:
        {
            // A caller re-entering after a suspension passes this method's own continuation with
            // the sign bit of label set. Clearing that bit recovers the real state; for example,
            // 0x80000001 becomes 1.
            if (continuation instanceof DeleteJoinRequestContinuation) {
                deleteJoinRequestContinuation = (DeleteJoinRequestContinuation) continuation;
                int flaggedLabel = deleteJoinRequestContinuation.label;
                if ((flaggedLabel & Integer.MIN_VALUE) != 0) {
                    deleteJoinRequestContinuation.label = flaggedLabel - Integer.MIN_VALUE;
                    break reuseContinuation;
                }
            }
            // On a fresh call the caller's continuation is wrapped in a new one, which starts at
            // label 0.
            deleteJoinRequestContinuation = new DeleteJoinRequestContinuation(this, continuation);
        }
        Object result = deleteJoinRequestContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = deleteJoinRequestContinuation.label;
        if (state == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            // Arguments are saved before the first call so the label-1 branch can restore them
            // when the caller's values are not passed again.
            deleteJoinRequestContinuation.J$0 = communityId;
            deleteJoinRequestContinuation.I$0 = index;
            deleteJoinRequestContinuation.I$1 = type;
            deleteJoinRequestContinuation.label = 1;
            // The deferred is tied to the continuation, and the callback built from it completes
            // the deferred when the mailbox operation finishes.
            CompletableDeferred completableDeferredCreateDeferred = ContinuationFactory.createDeferred(deleteJoinRequestContinuation, 1);
            MailboxFeature mailboxFeature = ServiceLocator7.get(this.mailboxFeatureProvider);
            CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(completableDeferredCreateDeferred, 30);
            MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mailboxFuture = CancellableTask.create(mailboxApiHandle, callback);
            // The operation is handed to the API handle together with its future. A future that is
            // already done is not cancelled, because the last argument is false.
            RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, mailboxApiHandle, new MailboxFutureImpl(index, 11, communityId, mailboxFeature, mailboxFuture), false);
            // Suspending returns the marker; the resume arrives with label 1 and continues with
            // the second call.
            if (completableDeferredCreateDeferred.await() == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state == 1) {
            // State 1: the first call finished, so the saved arguments are restored before the
            // second call.
            type = deleteJoinRequestContinuation.I$1;
            index = deleteJoinRequestContinuation.I$0;
            communityId = deleteJoinRequestContinuation.J$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            // State 2 means both calls completed; any other value is an invalid resume.
            if (state != 2) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        // Both state 0, when the first call completed without suspending, and state 1 reach the
        // second call here with label set to 2.
        deleteJoinRequestContinuation.J$0 = communityId;
        deleteJoinRequestContinuation.I$0 = index;
        deleteJoinRequestContinuation.I$1 = type;
        deleteJoinRequestContinuation.label = 2;
        CompletableDeferred completableDeferredCreateDeferred2 = ContinuationFactory.createDeferred(deleteJoinRequestContinuation, 1);
        ChatTemplatesRepo chatTemplatesRepo = ServiceLocator7.get(this.mailboxProvider);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(completableDeferredCreateDeferred2, 29);
        MailboxApiHandle mailboxApiHandle = chatTemplatesRepo.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl mailboxFuture = CancellableTask.create(mailboxApiHandle, callback);
        RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, mailboxApiHandle, new MailboxFutureImpl(chatTemplatesRepo, mailboxFuture, type, 6, communityId), false);
        // If the second call suspends, the resume arrives with label 2 and returns Unit.
        if (completableDeferredCreateDeferred2.await() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
