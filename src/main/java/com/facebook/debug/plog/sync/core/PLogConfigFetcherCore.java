/*
 * Fetches a list from a ConfigSource inside a Kotlin suspend function written out as a state
 * machine. It logs a start event, then either a success event carrying the list or an error event
 * carrying the failure. The continuation carries the label and the result across a suspension:
 * label 0 is the first entry, and label 1 is the return after fetch suspended. A failure from the
 * fetch or the cast is caught and returned as a Result.Failure value, not thrown.
 */
package com.facebook.debug.plog.sync.core;

import app.messaging.ClickHandlerFactory3;
import app.messaging.ConfigFetchContinuation;
import common.ConfigSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import common.TraceEventFactory;
import app.messaging.TraceLogger4;

import java.util.List;

public final class PLogConfigFetcherCore {
    public TraceLogger4 logger;
    public ConfigSource fetcher;

    public final Object fetchConfig(Continuation continuation) {
        ConfigFetchContinuation state;
        // Reuse the caller's continuation only when it belongs to this call and is being resumed.
        if (continuation instanceof ConfigFetchContinuation
                && ((ConfigFetchContinuation) continuation).typeTag == 0
                && (((ConfigFetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ConfigFetchContinuation) continuation;
            // Removing the Integer.MIN_VALUE flag leaves the label that was stored before
            // suspension.
            state.label = state.label - Integer.MIN_VALUE;
        } else {
            state = new ConfigFetchContinuation(this, continuation, 0);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an impossible resume state and throws.
                throw CoroutineUtils.newIllegalResumeException();
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            logger.logEvent(TraceEventFactory.create(8));
        }
        Object outcome;
        try {
            if (label == 1) {
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ConfigSource source = fetcher;
                state.spilledObject = null;
                state.spilledInt = 0;
                // The label is set to 1 before calling fetch, so if fetch suspends, the resume
                // enters the label-1 branch with the fetched value in state.result.
                state.label = 1;
                result = source.fetch(state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // If the result is not a List, the cast throws ClassCastException, and the catch turns
            // it into a failure value.
            outcome = (List) result;
        } catch (Throwable t) {
            outcome = MessagingHelpers2.createFailure(t);
        }
        if (!(outcome instanceof Result.Failure)) {
            logger.logEvent(ClickHandlerFactory3.create(outcome, 18));
        }
        // Both branches return outcome; only the error logging differs between them.
        Throwable error = ErrorExtractor.extract(outcome);
        if (error != null) {
            logger.logError(ClickHandlerFactory3.create(error, 19));
            return outcome;
        }
        return outcome;
    }
}
