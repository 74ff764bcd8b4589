/*
 * Runs a remote pause update as a hand-written suspending state machine. updatePauseState takes
 * the remote data source from the lazy provider, sets the continuation to state 1 and calls
 * sendPauseUpdate. If that call suspends, the same continuation later comes back into this method,
 * and state 1 only checks the stored result before returning Unit.
 */
package com.facebook.messaging.channels.pause.msys.repo;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.KotlinErrors;
import app.messaging.LazyService;
import shared.RepositoryContinuation;
import shared.ResultChecks;
import app.messaging.SuspendContinuation;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.channels.pause.msys.graphql.ChannelPauseRemoteDataSource;

import kotlin.Unit;

public final class ChannelPauseRepository {
    public FbUserSession userSession;
    public LazyService graphServiceProvider;

    /**
     * Suspending call in continuation form. It returns CoroutineSingletons.COROUTINE_SUSPENDED while
     * sendPauseUpdate is pending, or Unit.INSTANCE once the update has finished. A failure is
     * rethrown through throwOnFailure.
     */
    public static final Object updatePauseState(ChannelPauseRepository channelPauseRepository, String str, String str2, String str3, SuspendContinuation continuation) {
        RepositoryContinuation continuationImpl;
        int label;
        // Reuse the caller's continuation when resuming, otherwise start a new one
        if (continuation instanceof RepositoryContinuation && (continuationImpl = (RepositoryContinuation) continuation).typeTag == 1 && ((label = continuationImpl.label) & Integer.MIN_VALUE) != 0) {
            // The high bit of label marks a resumed call, and subtracting MIN_VALUE clears it to
            // give the real state: MIN_VALUE + 1 becomes 1. The typeTag check means only
            // continuations built by this method (tag 1) are reused.
            continuationImpl.label = label - Integer.MIN_VALUE;
        }
        else {
            continuationImpl = new RepositoryContinuation(channelPauseRepository, continuation, 1);
        }
        Object obj = continuationImpl.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuationImpl.label;
        // State 0 is the first entry and state 1 is the return after suspension; any other state
        // is rejected.
        if (i != 0) {
            if (i == 1) {
                ResultChecks.throwOnFailure(obj);
            }
            else {
                throw KotlinErrors.illegalResumeState();
            }
        }
        else {
            ResultChecks.throwOnFailure(obj);
            ChannelPauseRemoteDataSource channelPauseRemoteDataSource = (ChannelPauseRemoteDataSource) LazyService.get(channelPauseRepository.graphServiceProvider);
            // The spill slots are cleared because no local value has to survive the suspension.
            continuationImpl.spill0 = null;
            continuationImpl.spill1 = null;
            continuationImpl.spill2 = null;
            // The state is set before the call, so a later resume enters the state 1 branch.
            continuationImpl.label = 1;
            if (channelPauseRemoteDataSource.sendPauseUpdate(str, str2, str3, continuationImpl) == suspended) {
                return suspended;
            }
        }
        // Reached when sendPauseUpdate finished without suspending, or on resume once the stored
        // result has been checked.
        return Unit.INSTANCE;
    }
}
