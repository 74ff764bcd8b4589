/*
 * Drives one suspendable attempt to give a view window focus and then raise the soft keyboard,
 * reporting through the onFocusGained and onFocusFailed callbacks. runReplyTripHold is a resumable
 * state machine: frame.bits2 holds the step to continue from (0 to 3), and the view and retry
 * count are saved in the frame before each point where it may suspend. The view and count are read
 * from focusView and focusRetries, which must be set before the call, and every path that calls
 * onFocusFailed clears both first.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.singlestack;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.ArenaLoggingHelper;
import app.messaging.CancellableWait;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationFactory;
import app.messaging.ContinuationWaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.ExecutorHolder4;
import app.messaging.FocusChangeDispatcher;
import app.messaging.Preconditions2;
import app.messaging.ReplyTripHoldContinuation;
import app.messaging.ReplyTripHoldStep;
import app.messaging.ResultUnwrapper2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MsgrInstantsReplyTripHold {
    public int focusRetries;
    public View focusView;
    public MutableStateFlow focusTracker;
    public Function0 onFocusFailed;
    public Function0 onFocusGained;
    public Function0 onShown;

    public final Object runReplyTripHold(Continuation continuation) {
        ReplyTripHoldContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one.
        if (continuation instanceof ReplyTripHoldContinuation
                && (frame = (ReplyTripHoldContinuation) continuation).typeTag == 0
                && ((label = frame.bits2) & Integer.MIN_VALUE) != 0) {
            // A set sign bit marks a frame being resumed; subtracting Integer.MIN_VALUE clears it
            // and leaves the step, e.g. 0x80000002 becomes 2.
            frame.bits2 = label - Integer.MIN_VALUE;
        } else {
            frame = new ReplyTripHoldContinuation(this, continuation, 0);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.bits2;
        View decorView;
        int retries;
        resumed: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // Only steps 0 to 3 exist; any other value throws.
                            throw CoroutineUtils.createIllegalStateException();
                        }
                        // Step 3: the delayed ReplyTripHoldStep has finished, so the attempt ends
                        // as a failure.
                        ResultUnwrapper2.throwOnFailure(result);
                        this.focusView = null;
                        this.focusRetries = 0;
                        this.onFocusFailed.invoke();
                        return Unit.INSTANCE;
                    }
                    retries = frame.bits;
                    decorView = (View) frame.savedArg2;
                    ResultUnwrapper2.throwOnFailure(result);
                    break resumed;
                }
                // Step 1: window focus arrived; restore the saved view and count and fall through
                // to onFocusGained.
                retries = frame.bits;
                decorView = (View) frame.savedArg2;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                decorView = this.focusView;
                // With no view there is nothing to focus, so neither callback runs.
                if (decorView == null) {
                    return Unit.INSTANCE;
                }
                retries = this.focusRetries;
                // A detached view is treated as an immediate failure.
                if (!decorView.isAttachedToWindow()) {
                    this.focusView = null;
                    this.focusRetries = 0;
                    this.onFocusFailed.invoke();
                    return Unit.INSTANCE;
                }
                ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                decorView.requestFocus();
                Preconditions2.checkNotNull(viewTreeObserver);
                // Saved before any suspension so that step 1 can restore them on resume.
                frame.savedArg2 = decorView;
                frame.savedArg3 = null;
                frame.bits = retries;
                frame.bits2 = 1;
                // If the window already has focus there is nothing to wait for and control goes
                // straight to onFocusGained.
                if (!decorView.hasWindowFocus()) {
                    CancellableWait focusWait = ContinuationFactory.createDeferred(frame, 1);
                    FocusChangeDispatcher listener = new FocusChangeDispatcher(focusWait, viewTreeObserver, 2);
                    viewTreeObserver.addOnWindowFocusChangeListener(listener);
                    focusWait.invokeOnCompletion(ArenaLoggingHelper.createRemover(listener, viewTreeObserver, 5));
                    // Returning the suspension marker exits; since bits2 is already 1, a later
                    // resume of this frame continues at step 1.
                    if (focusWait.awaitResult() == suspended) {
                        return suspended;
                    }
                }
            }
            this.onFocusGained.invoke();
            frame.savedArg2 = decorView;
            frame.savedArg3 = null;
            frame.bits = retries;
            frame.bits2 = 2;
            if (ContinuationWaiter.waitFor(frame) == suspended) {
                return suspended;
            }
        }
        // Reads the field rather than the retries local, so a count changed while suspended
        // decides this; at zero the method ends after onFocusGained with no failure callback.
        if (this.focusRetries > 0) {
            // If no InputMethodManager comes back the keyboard is skipped, but the delayed step
            // still runs.
            Object systemService = ExecutorHolder4.getSystemService(decorView);
            InputMethodManager inputMethodManager = null;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(decorView, 0);
            }
            // Receives the retry count captured at entry, which may differ from the current field.
            ReplyTripHoldStep replyTripHoldStep = new ReplyTripHoldStep(this, null, retries, 6);
            frame.savedArg2 = null;
            frame.savedArg3 = null;
            frame.bits = retries;
            frame.bits2 = 3;
            // Whether this completes at once or later resumes at step 3, the attempt ends in the
            // same reset and onFocusFailed call.
            if (DelayHelper2.runDelayed(frame, replyTripHoldStep, 1000L) == suspended) {
                return suspended;
            }
            this.focusView = null;
            this.focusRetries = 0;
            this.onFocusFailed.invoke();
        }
        return Unit.INSTANCE;
    }
}
