/*
 * Delays one retry of a thread info lookup as a resumable coroutine body. It suspends for the
 * captured delay, then calls E2eeDispatcher.lookupThreadInfo again with the same thread, otid and
 * callback and with the attempt count raised by one. The label field marks whether the delay has
 * started, so a resumed call goes straight to the lookup. Cancellation at any stage is reported as
 * retry_cancelled and rethrown; other throwables are logged with the thread FBID and attempt,
 * reported as a retry error event for that attempt, and swallowed.
 */
package com.facebook.messaging.notify.modularsync;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.E2eeDispatcher;
import app.messaging.Logger7;
import app.messaging.ResultUnwrapper2;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class E2eeAppLayerNotificationDispatcher$onThreadInfoMissing$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Milliseconds to wait before retrying, passed to DelayHelper.delay.
     */
    public final long $delayMs;
    public final E2eeDispatcher this$0;
    public final long $threadFbid;
    public final String $threadJid;
    public final String $payloadOfflineThreadingId;
    /**
     * Attempt number of the lookup that just missed; the retry passes attempt + 1, for example 2
     * becomes 3, while error reporting uses this value unchanged.
     */
    public final int $attempt;
    /**
     * Handed unchanged to the retried lookup.
     */
    public final Function3 $callback;

    public E2eeAppLayerNotificationDispatcher$onThreadInfoMissing$1(E2eeDispatcher dispatcher, String threadJid,
            String payloadOfflineThreadingId, Continuation continuation, Function3 callback, int attempt, long delayMs,
            long threadFbid) {
        super(2, continuation);
        $delayMs = delayMs;
        this$0 = dispatcher;
        $threadFbid = threadFbid;
        $threadJid = threadJid;
        $payloadOfflineThreadingId = payloadOfflineThreadingId;
        $attempt = attempt;
        $callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        long delayMs = $delayMs;
        E2eeDispatcher dispatcher = this$0;
        long threadFbid = $threadFbid;
        String threadJid = $threadJid;
        String otid = $payloadOfflineThreadingId;
        int attempt = $attempt;
        Function3 callback = $callback;
        return new E2eeAppLayerNotificationDispatcher$onThreadInfoMissing$1(dispatcher, threadJid, otid, continuation,
                callback, attempt, delayMs, threadFbid);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((E2eeAppLayerNotificationDispatcher$onThreadInfoMissing$1) CoroutineUtils.createContinuation(
                continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits for the delay, then retries the thread info lookup with the next attempt number.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        handled: {
            Throwable error;
            failed: {
                CancellationException cancellation;
                // Label 1 means the delay suspended and this call is its resumption; any label
                // other than 0 or 1 throws.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    try {
                        // Turns a failed or cancelled delay into an exception: cancellation goes
                        // to retry_cancelled and any other throwable to the error report.
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        E2eeDispatcher dispatcher = this$0;
                        long threadFbid = $threadFbid;
                        E2eeDispatcher.reportRetryEvent(dispatcher, $payloadOfflineThreadingId, "retry_cancelled",
                                threadFbid);
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        long delayMs = $delayMs;
                        // Set before the delay so that a suspended delay resumes in the label 1
                        // branch and goes on to the lookup.
                        this.label = 1;
                        // If the delay completes without suspending, control falls through to the
                        // lookup within this same call.
                        if (DelayHelper.delay(this, delayMs) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        E2eeDispatcher dispatcher = this$0;
                        long threadFbid = $threadFbid;
                        E2eeDispatcher.reportRetryEvent(dispatcher, $payloadOfflineThreadingId, "retry_cancelled",
                                threadFbid);
                        throw cancellation;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    E2eeDispatcher dispatcher = this$0;
                    long threadFbid = $threadFbid;
                    String threadJid = $threadJid;
                    String otid = $payloadOfflineThreadingId;
                    int nextAttempt = $attempt + 1;
                    // No attempt limit is checked in this body; each run retries once after its
                    // delay.
                    E2eeDispatcher.lookupThreadInfo(dispatcher, threadJid, otid, $callback, nextAttempt, threadFbid);
                    break handled;
                } catch (CancellationException e) {
                    cancellation = e;
                    E2eeDispatcher dispatcher = this$0;
                    long threadFbid = $threadFbid;
                    E2eeDispatcher.reportRetryEvent(dispatcher, $payloadOfflineThreadingId, "retry_cancelled",
                            threadFbid);
                    throw cancellation;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached only with error set; the log and the event name use the attempt being
            // retried, not the incremented one.
            Logger7 logger = Logger7.instance;
            long threadFbid = $threadFbid;
            logger.e("E2eeAppLayerNotificationDispatcher",
                    Strings2.concatStringLongStringIntString("Thread info retry failed for FBID: ", " (attempt=", ")", $attempt,
                            threadFbid), error);
            E2eeDispatcher dispatcher = this$0;
            long retryThreadFbid = $threadFbid;
            E2eeDispatcher.reportRetryEvent(dispatcher, $payloadOfflineThreadingId,
                    Strings2.concatStringInt("retry_error_at_", $attempt), retryThreadFbid);
        }
        return Unit.INSTANCE;
    }
}
