/*
 * Fetches data for an id and delivers it only if that id is still current. fetchAndNotify skips id
 * 0, calls the suspendable fetcher with the id as a string, and after the fetch compares the value
 * from currentIdProvider with the requested id before passing the result to onResult. It is a
 * two-label state machine: label 0 saves the provider, callback and id into the continuation
 * before calling the fetcher, and label 1 restores them when the fetch resumes.
 */
package com.facebook.presence.status.viewer;

import app.messaging.ArchiveGridContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingUtils2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import app.messaging.ThreadViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SelfStatusViewerDelegateKt {
    public static final Object fetchAndNotify(Continuation continuation, Function0 currentIdProvider, Function1 onResult, SuspendFunction2 fetcher, long id) {
        ArchiveGridContinuation state;
        int flags;
        // Reuse the caller's state machine when resuming after a suspension
        if (continuation instanceof ArchiveGridContinuation && (state = (ArchiveGridContinuation)continuation).$tag == 4 && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new ArchiveGridContinuation(continuation);
        }
        // this$0 holds the value the continuation was resumed with.
        Object result = state.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // The saved values come back from three slots: J$0 holds the id, result holds the
            // callback and L$0 holds the provider.
            id = state.J$0;
            onResult = (Function1)state.result;
            currentIdProvider = (Function0)state.L$0;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // Zero counts as no id, so nothing is fetched and onResult is never called.
            if (id == 0L) {
                return Unit.INSTANCE;
            }
            String idString = String.valueOf(id);
            state.L$0 = currentIdProvider;
            state.result = onResult;
            state.J$0 = id;
            // The label is set before the fetcher runs so that a suspended fetch resumes into the
            // restore branch.
            state.label = 1;
            result = fetcher.invoke(idString, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ThreadViewHelper.applyContext(state);
        // Only deliver the result if the id has not changed while fetching
        if (MessagingUtils2.invokeAsLong(currentIdProvider) == id) {
            // For example, a fetch started for id 42 that finishes after the provider has moved to
            // 43 is dropped without calling onResult.
            onResult.invoke(result);
        }
        return Unit.INSTANCE;
    }
}
