/*
 * Clears the Close Friends feed badge as a three-argument suspending function. invoke unpacks a
 * session id and an integer generation into a fresh instance bound to the caller's continuation.
 * invokeSuspend then reaches the badge repository through the clearer's provider, calls clearBadge
 * once, and returns either its result or the suspension marker.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import common.BadgeClearer;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CloseFriendsFeedViewModel$Factory$create$2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public Object L$0;
    public int label;
    public final BadgeClearer $badgeClearer;

    public CloseFriendsFeedViewModel$Factory$create$2(BadgeClearer clearer, Continuation completion) {
        super(3, completion);
        $badgeClearer = clearer;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The generation arrives boxed as the second argument. The first argument is kept untyped
        // and is only cast to String when invokeSuspend runs.
        int generation = CollectionFactory.unboxInt(o1);
        Continuation completion = (Continuation) o2;
        BadgeClearer clearer = $badgeClearer;
        // Each call builds a new instance, so concurrent invocations never share label or spilled
        // state.
        CloseFriendsFeedViewModel$Factory$create$2 continuation = new CloseFriendsFeedViewModel$Factory$create$2(clearer, completion);
        continuation.L$0 = o;
        continuation.I$0 = generation;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String sessionId = (String) L$0;
        int generation = I$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // A nonzero label means clearBadge suspended and has now resumed. Its outcome is rethrown
        // on failure or returned as is.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalStateLabel();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return result;
        }
        ResultUnwrapper2.throwOnFailure(result);
        BadgeClearer clearer = $badgeClearer;
        // The session id is dropped from L$0 before the call, while the generation stays in I$0.
        // Label 1 is set first, so a resume lands in the branch above.
        L$0 = null;
        I$0 = generation;
        this.label = 1;
        Object repositoryResult = ((CloseFriendsFeedBadgeRepository) ServiceLocator7.get(clearer.repositoryProvider)).clearBadge(sessionId, this, generation);
        if (repositoryResult == suspended) {
            return suspended;
        }
        return repositoryResult;
    }
}
