/*
 * Suspend lambda that runs a follow action for one author. It receives that author's CacheEntry
 * and a function, and unless the entry's state says to skip, it builds a follow mutation and sends
 * it through CloseFriendsFeedFollowSender.sendFollowMutation. invoke builds a new instance from
 * the values this one was constructed with, then runs invokeSuspend on it. Label 0 decides, builds
 * and sends; label 1 handles the resumed send result.
 */
package com.facebook.messaging.closefriendsfeed.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CacheEntry;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.EventData3;
import X.FollowInputBuilder;
import app.messaging.GraphQlInputName;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.ThreadViewHelper;
import app.messaging.NullChecks;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable;
import X.SubscribeStatus;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TreeBuilder;
import X.TreeBuilderFactory;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CloseFriendsFeedFollowSender$followAuthor$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 holds the CacheEntry and L$1 the function; L$2 to L$4 are only cleared before
     * suspending.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    /**
     * When true, the entry's current state can cause the follow to be skipped.
     */
    public final boolean $isTracked;
    public final String $authorId;
    public final CloseFriendsFeedFollowSender this$0;
    public final FbUserSession $fbUserSession;
    public final Function0 $onSendFailed;

    public CloseFriendsFeedFollowSender$followAuthor$1(FbUserSession fbUserSession,
            CloseFriendsFeedFollowSender followSender, String authorId, Continuation completion,
            Function0 onSendFailed, boolean isTracked) {
        super(3, completion);
        $isTracked = isTracked;
        $authorId = authorId;
        this$0 = followSender;
        $fbUserSession = fbUserSession;
        $onSendFailed = onSendFailed;
    }

    @Override
    public Object invoke(Object entry, Object function, Object completion) {
        Continuation continuation = (Continuation) completion;
        boolean isTracked = $isTracked;
        String authorId = $authorId;
        CloseFriendsFeedFollowSender followSender = this$0;
        FbUserSession fbUserSession = $fbUserSession;
        Function0 onSendFailed = $onSendFailed;
        CloseFriendsFeedFollowSender$followAuthor$1 lambda = new CloseFriendsFeedFollowSender$followAuthor$1(
                fbUserSession, followSender, authorId, continuation, onSendFailed, isTracked);
        lambda.L$0 = entry;
        lambda.L$1 = function;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CacheEntry cacheEntry = (CacheEntry) L$0;
        Function0 function = (Function0) L$1;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.resumeBeforeInvoke();
            }
            // On resumption, result holds the Boolean from sendFollowMutation, or a stored failure
            // that is rethrown here.
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // With isTracked set, the send is skipped when the entry is not marked following, or
            // when its last status is true; a null lastStatus counts as false. With isTracked
            // false, the mutation is always sent.
            if ($isTracked && !cacheEntry.isFollowing
                    || $isTracked && NullChecks.booleanOrDefault(cacheEntry.lastStatus, false)) {
                return Unit.INSTANCE;
            }
            GraphQlInputName inputName = GraphQlCallInput.inputFactory;
            String authorId = $authorId;
            Preconditions2.checkParameterIsNotNull(authorId, 0);
            EventData3 callInput = ThreadViewHelper.createInitializedRecord(inputName, authorId, StringTable.lookupString(1171));
            EventData3.put(callInput, "UNDEFINED", "subscribe_location");
            FollowInputBuilder inputBuilder = new FollowInputBuilder();
            GraphQlQueryParamSet.putCallInput(callInput, ((GraphQlRequestFactory) inputBuilder).paramSet, "input");
            GraphQlRequest request = new GraphQlRequest(inputBuilder);
            // Besides the call input placed in the param set, the request gets a tree with the
            // author id and a subscribe_status of IS_SUBSCRIBED.
            request.config.cacheable = true;
            TreeBuilder tree = TreeBuilderFactory.create();
            tree.setString("id", $authorId);
            tree.putEnum(SubscribeStatus.IS_SUBSCRIBED, "subscribe_status");
            request.setInput(tree);
            CloseFriendsFeedFollowSender followSender = this$0;
            FbUserSession fbUserSession = $fbUserSession;
            // The entry and the function are stored back so that they survive suspension;
            // invokeSuspend re-reads them from L$0 and L$1 when resumed.
            L$0 = cacheEntry;
            L$1 = function;
            L$2 = null;
            L$3 = null;
            L$4 = null;
            // Label 1 is set before sending so that resumption skips the build and goes to
            // handling the result.
            this.label = 1;
            result = CloseFriendsFeedFollowSender.sendFollowMutation(fbUserSession, request, followSender, "follow",
                    this);
            if (result == suspended) {
                return suspended;
            }
        }
        // result is the Boolean from sendFollowMutation, which is false when the send threw a
        // non-cancellation exception.
        if (CollectionFactory.toBoolean(result)) {
            cacheEntry.isFollowing = false;
        } else if (!NullChecks.isNull(function)) {
            $onSendFailed.invoke();
        }
        return Unit.INSTANCE;
    }
}
