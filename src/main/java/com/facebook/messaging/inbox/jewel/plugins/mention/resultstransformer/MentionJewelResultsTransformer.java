/*
 * Turns notification models into versions tied to a message thread, using a mailbox lookup keyed
 * by each model's offline threading id. Both static methods are hand-written suspend functions:
 * each runs as a two-state machine over a TransformResultContinuation, saving the model and
 * suspending while the mailbox future is awaited, then resuming at state 1. transformResult
 * returns a copy carrying the found thread_pk; validateResult returns the model unchanged when the
 * lookup result passes a truth check. On a miss, both report the model to the failure handler and
 * return null.
 */
package com.facebook.messaging.inbox.jewel.plugins.mention.resultstransformer;
import app.messaging.CancellableTask;
import app.messaging.CoroutineUtils;
import X.ExtraParamsHelper;
import X.FailureHandler;
import X.FriendRequestModel;
import X.FutureHelper;
import app.messaging.MailboxApiHandle;
import com.facebook.msys.mca.MailboxCallback;
import app.messaging.MessageSource;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadType;
import X.ThreadViewMessageType;
import X.TransformResultContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;

import java.util.List;

public final class MentionJewelResultsTransformer {

    /**
     * Receives every model that cannot be transformed or validated; callers get null in those
     * cases.
     */
    public final FailureHandler failureHandler;

    /**
     * Resolved on each lookup to the MailboxFeature that issues the thread queries.
     */
    public final ServiceLocator7 featureProvider;

    public final FbUserSession userSession;

    public MentionJewelResultsTransformer(FbUserSession user, FailureHandler failureHandler) {
        Preconditions2.checkParameterNotNull(user, 0);
        Preconditions2.checkParameterNotNull(failureHandler, 1);
        this.userSession = user;
        this.failureHandler = failureHandler;
        this.featureProvider = ServiceLocator4.create(user, 83272);
    }

    /**
     * Suspend-style: the last argument is the caller's continuation, and the result is a new
     * model, null after reporting failure, or COROUTINE_SUSPENDED while the mailbox lookup is
     * pending.
     */
    public static final Object transformResult(FriendRequestModel friendRequestModel, MentionJewelResultsTransformer transformer, Continuation vr) {
        FriendRequestModel friendRequestModel2 = friendRequestModel;
        TransformResultContinuation var;
        // Reuse the continuation when resuming, otherwise start a new one
        if (!(vr instanceof TransformResultContinuation)) {
            var = new TransformResultContinuation(transformer, vr, 1);
        } else {
            TransformResultContinuation transformResultContinuation = (TransformResultContinuation) vr;
            // $t tags which method owns a continuation, 1 here and 2 in validateResult, so one
            // method never resumes the other's state.
            if (transformResultContinuation.$t != 1) {
                var = new TransformResultContinuation(transformer, vr, 1);
            } else {
                int pendingLabel = transformResultContinuation.label;
                // The sign bit is set only when the continuation re-enters this method on
                // resumption; without it the continuation belongs to a caller and a fresh one is
                // needed.
                if ((-2147483648 & pendingLabel) == 0) {
                    var = new TransformResultContinuation(transformer, vr, 1);
                } else {
                    // Clearing the bit by adding Integer.MIN_VALUE wraps around: a stored
                    // 0x80000001 becomes 1, the state after the lookup.
                    transformResultContinuation.label = pendingLabel + (-2147483648);
                    var = (TransformResultContinuation) vr;
                }
            }
        }
        Object any3 = var.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry, state 1 is the resumption after the await, and any other
        // value is an illegal resume.
        int label = var.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resumption the local model is gone, so it is restored from the continuation
            // before the shared tail below uses it.
            friendRequestModel2 = (FriendRequestModel) var.saved;
            ResultUnwrapper2.throwOnFailure(any3);
        } else {
            ResultUnwrapper2.throwOnFailure(any3);
            // Without an offline threading id there is nothing to look up, so the model goes
            // straight to the failure handler.
            String offlineThreadingId = ExtraParamsHelper.INSTANCE.getParam(friendRequestModel, "offline_threading_id");
            if (offlineThreadingId == null) {
                transformer.failureHandler.handleFailure(friendRequestModel2);
                return null;
            }
            // A future is made from the mailbox API handle and the lookup for the id is started
            // through a MailboxCallback with variant 1 here and 0 in validateResult.
            MailboxFeature mb = (MailboxFeature) ServiceLocator7.resolve(transformer.featureProvider);
            MailboxApiHandle ca = mb.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl mf = CancellableTask.createFuture(ca);
            RuntimeHelpers.cancelIfNotDoneWith(mf, ca, new MailboxCallback(mb, mf, offlineThreadingId, 1), false);
            // The model and next state must be saved before awaiting, because if the await
            // suspends, this frame returns and only the continuation survives.
            var.saved = friendRequestModel;
            var.savedInt = 0;
            var.label = 1;
            any3 = FutureHelper.await(mf, var);
            // Suspension propagates COROUTINE_SUSPENDED to the caller; the resumed call enters the
            // label 1 branch instead of starting over.
            if (any3 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths meet here with the awaited MailboxNullable; a null value means no thread was
        // found and falls through to the failure handler.
        Object any = ((MailboxNullable) any3).value;
        if (any != null) {
            String threadPk = any.toString();
            if (threadPk != null) {
                // The thread key is added to the model's extra params under thread_pk, and the
                // serialized params replace the old ones in the copy.
                String extraParams = ExtraParamsHelper.INSTANCE.withParam(friendRequestModel2, "thread_pk", threadPk).toString();
                String id = friendRequestModel2.id;
                String title = friendRequestModel2.title;
                String body = friendRequestModel2.body;
                ThreadType threadType = friendRequestModel2.threadType;
                String iconUri = friendRequestModel2.iconUri;
                String actionUri = friendRequestModel2.actionUri;
                String trackingData = friendRequestModel2.trackingData;
                String subtitle = friendRequestModel2.subtitle;
                Integer badgeCount = friendRequestModel2.badgeCount;
                long creationTime = friendRequestModel2.creationTime;
                long updateTime = friendRequestModel2.updateTime;
                long seenTime = friendRequestModel2.seenTime;
                String category = friendRequestModel2.category;
                String groupKey = friendRequestModel2.groupKey;
                String senderId = friendRequestModel2.senderId;
                MessageSource messageSource = friendRequestModel2.messageSource;
                ThreadViewMessageType messageType = friendRequestModel2.messageType;
                List actions = friendRequestModel2.actions;
                Double score = friendRequestModel2.score;
                int priority = friendRequestModel2.priority;
                // Required fields are checked before rebuilding; subtitle, category, groupKey,
                // senderId, messageSource, messageType and score pass through unchecked.
                Preconditions2.requireNotNull(id);
                Preconditions2.checkParameterNotNull(title, 1);
                RuntimeHelpers.checkNotNull3(body, threadType, iconUri);
                Preconditions2.ensureNotNull(actionUri);
                Preconditions2.assertNotNull(trackingData);
                Preconditions2.verifyNotNull(badgeCount);
                Preconditions2.checkParameterNotNull(actions, 18);
                // The copy keeps every field of the input except extraParams, which now carries
                // thread_pk.
                return new FriendRequestModel(messageSource, messageType, threadType, score, badgeCount, id, title, body, iconUri, actionUri, trackingData, subtitle, category, groupKey, senderId, extraParams, actions, priority, creationTime,
                        updateTime, seenTime);
            }
        }
        // Reached only when the lookup yielded no value; the null return matches the missing-id
        // case.
        transformer.failureHandler.handleFailure(friendRequestModel2);
        return null;
    }

    /**
     * Same state machine as transformResult but tagged $t 2; returns the original model when the
     * lookup result passes, otherwise null after reporting failure, or COROUTINE_SUSPENDED while
     * waiting.
     */
    public static final Object validateResult(FriendRequestModel friendRequestModel, MentionJewelResultsTransformer transformer, Continuation vr) {
        TransformResultContinuation var;
        // Reuse the continuation when resuming, otherwise start a new one
        if (!(vr instanceof TransformResultContinuation)) {
            var = new TransformResultContinuation(transformer, vr, 2);
        } else {
            TransformResultContinuation transformResultContinuation = (TransformResultContinuation) vr;
            if (transformResultContinuation.$t != 2) {
                var = new TransformResultContinuation(transformer, vr, 2);
            } else {
                int pendingLabel = transformResultContinuation.label;
                if ((pendingLabel & -2147483648) == 0) {
                    var = new TransformResultContinuation(transformer, vr, 2);
                } else {
                    transformResultContinuation.label = pendingLabel + (-2147483648);
                    var = (TransformResultContinuation) vr;
                }
            }
        }
        Object any2 = var.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = var.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resumption the model comes back from the continuation and the lookup value is
            // unwrapped directly.
            friendRequestModel = (FriendRequestModel) var.saved;
            ResultUnwrapper2.throwOnFailure(any2);
            obj = ((MailboxNullable) any2).value;
        } else {
            ResultUnwrapper2.throwOnFailure(any2);
            String offlineThreadingId = ExtraParamsHelper.INSTANCE.getParam(friendRequestModel, "offline_threading_id");
            // Unlike transformResult, a missing id does not return early here; it leaves the value
            // null and continues to the shared check.
            if (offlineThreadingId != null) {
                MailboxFeature mb = (MailboxFeature) ServiceLocator7.resolve(transformer.featureProvider);
                MailboxApiHandle ca = mb.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl mf = CancellableTask.createFuture(ca);
                RuntimeHelpers.cancelIfNotDoneWith(mf, ca, new MailboxCallback(mb, mf, offlineThreadingId, 0), false);
                var.saved = friendRequestModel;
                var.savedInt = 0;
                var.label = 1;
                any2 = FutureHelper.await(mf, var);
                if (any2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                obj = ((MailboxNullable) any2).value;
            } else {
                obj = null;
            }
        }
        // The null value from a missing id and the awaited lookup value both go through this
        // check; a failing value reports the model and returns null.
        if (!Preconditions2.isTrue(obj)) {
            transformer.failureHandler.handleFailure(friendRequestModel);
            return null;
        }
        // Validation never alters the model; it is returned as received.
        return friendRequestModel;
    }
}
