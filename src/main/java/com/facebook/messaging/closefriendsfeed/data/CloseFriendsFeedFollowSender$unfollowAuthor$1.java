/*
 * Suspend lambda that runs an unfollow action for one author in three states. Label 0 reads the
 * author's current follow status. Label 1 stores that status in the entry's lastStatus, builds an
 * unfollow mutation and sends it. Label 2 writes whether the send succeeded into the entry's
 * isFollowing. onSendFailed is called when that flag is false and a non-null function was passed
 * to invoke.
 */
package com.facebook.messaging.closefriendsfeed.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CacheEntry;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.EventData3;
import X.FollowInputBuilderUnfollow;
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

public final class CloseFriendsFeedFollowSender$unfollowAuthor$1 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * L$0 and L$1 hold the entry and the function. L$2 keeps the entry across the status fetch,
     * and L$5 keeps it across the mutation send.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public int label;
    public final CloseFriendsFeedFollowSender this$0;
    public final FbUserSession $fbUserSession;
    public final String $authorId;
    public final Function0 $onSendFailed;

    public CloseFriendsFeedFollowSender$unfollowAuthor$1(FbUserSession fbUserSession,
            CloseFriendsFeedFollowSender followSender, String authorId, Continuation completion,
            Function0 onSendFailed) {
        super(3, completion);
        this$0 = followSender;
        $fbUserSession = fbUserSession;
        $authorId = authorId;
        $onSendFailed = onSendFailed;
    }

    @Override
    public Object invoke(Object entry, Object function, Object completion) {
        Continuation continuation = (Continuation) completion;
        CloseFriendsFeedFollowSender followSender = this$0;
        FbUserSession fbUserSession = $fbUserSession;
        String authorId = $authorId;
        Function0 onSendFailed = $onSendFailed;
        CloseFriendsFeedFollowSender$unfollowAuthor$1 lambda = new CloseFriendsFeedFollowSender$unfollowAuthor$1(
                fbUserSession, followSender, authorId, continuation, onSendFailed);
        lambda.L$0 = entry;
        lambda.L$1 = function;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CacheEntry cacheEntry = (CacheEntry) L$0;
        Function0 function = (Function0) L$1;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CacheEntry resultEntry;
        // The labelled block lets the label 2 resumption jump straight to recording the result,
        // skipping the status fetch and the send.
        sent: {
            CacheEntry statusEntry;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    // The entry is restored from L$5, where it was saved before the second
                    // suspension.
                    resultEntry = (CacheEntry) L$5;
                    ResultUnwrapper2.throwOnFailure(result);
                    break sent;
                }
                // The entry is restored from L$2, where it was saved before the status fetch
                // suspended.
                statusEntry = (CacheEntry) L$2;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                CloseFriendsFeedFollowSender followSender = this$0;
                FbUserSession fbUserSession = $fbUserSession;
                String authorId = $authorId;
                L$0 = cacheEntry;
                L$1 = function;
                L$2 = cacheEntry;
                this.label = 1;
                // fetchFollowStatus returns true, false or null, where null means the status could
                // not be read.
                result = CloseFriendsFeedFollowSender.fetchFollowStatus(fbUserSession, followSender, authorId, this);
                if (result == suspended) {
                    return suspended;
                }
                statusEntry = cacheEntry;
            }
            // lastStatus may become null here; a tracked followAuthor run treats null as false.
            statusEntry.lastStatus = (Boolean) result;
            GraphQlInputName inputName = GraphQlCallInput.inputFactory;
            String authorId = $authorId;
            Preconditions2.checkNotNull(authorId);
            EventData3 callInput = ThreadViewHelper.createInitializedRecord(inputName, authorId, StringTable.lookupString(1211));
            EventData3.put(callInput, "UNDEFINED", "subscribe_location");
            FollowInputBuilderUnfollow inputBuilder = new FollowInputBuilderUnfollow();
            GraphQlQueryParamSet.putCallInput(callInput, ((GraphQlRequestFactory) inputBuilder).paramSet, "input");
            GraphQlRequest request = new GraphQlRequest(inputBuilder);
            request.config.cacheable = true;
            TreeBuilder tree = TreeBuilderFactory.create();
            tree.setString("id", $authorId);
            // The request's tree carries the author id and a subscribe_status of CAN_SUBSCRIBE.
            tree.putEnum(SubscribeStatus.CAN_SUBSCRIBE, "subscribe_status");
            request.setInput(tree);
            CloseFriendsFeedFollowSender followSender = this$0;
            FbUserSession fbUserSession = $fbUserSession;
            // L$2 to L$4 are cleared and the entry moves to L$5, so only what label 2 needs is
            // kept across the send.
            L$0 = cacheEntry;
            L$1 = function;
            L$2 = null;
            L$3 = null;
            L$4 = null;
            L$5 = cacheEntry;
            this.label = 2;
            result = CloseFriendsFeedFollowSender.sendFollowMutation(fbUserSession, request, followSender, "unfollow",
                    this);
            if (result == suspended) {
                return suspended;
            }
            resultEntry = cacheEntry;
        }
        // The mutation's success flag becomes isFollowing. resultEntry and cacheEntry refer to the
        // same entry, so the check below reads the value just written.
        resultEntry.isFollowing = CollectionFactory.toBoolean(result);
        if (!cacheEntry.isFollowing && !NullChecks.isNull(function)) {
            $onSendFailed.invoke();
        }
        return Unit.INSTANCE;
    }
}
