/*
 * Reads and writes one persisted onboarding flag, stored under the key muse_onboarding_completed,
 * through the store field, which must be assigned before either method runs. Both methods are
 * suspendable state machines. Each call either returns its final value or COROUTINE_SUSPENDED, and
 * in the second case the same frame is resumed later with the store's result. An IOException from
 * the store never reaches the caller: the read reports false and the write logs a warning.
 */
package com.meta.hatch.onboarding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.Logger4;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendResumeContinuation;
import app.messaging.ValueProvider5;
import app.messaging.ViewModelActivationContinuation;

import java.io.IOException;

import kotlin.Unit;

public final class HatchOnboardingStateManager {
    public ValueProvider5 store;

    public final Object isOnboardingCompleted(Continuation continuation) {
        boolean reuseFrame;
        // A frame is reused only when this method created it (tag 29) and its sign bit is set.
        // Clearing that bit consumes the resume. Any other continuation gets a fresh frame that
        // wraps it.
        if (continuation instanceof SuspendResumeContinuation) {
            reuseFrame = ((SuspendResumeContinuation) continuation).stateIndex == 29;
        } else {
            reuseFrame = false;
        }
        SuspendResumeContinuation frame;
        if (reuseFrame) {
            frame = (SuspendResumeContinuation) continuation;
            int stateIndex = frame.stateIndex;
            if ((stateIndex & 0x80000000) != 0) {
                frame.stateIndex = stateIndex - Integer.MIN_VALUE;
            } else {
                frame = SuspendResumeContinuation.create(this, continuation, 29);
            }
        } else {
            frame = SuspendResumeContinuation.create(this, continuation, 29);
        }

        Object result = frame.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean completed = false;
        // State 0 is the first entry and issues the read. State 1 is a resume that carries the
        // store's answer in savedResult. Any other state is invalid.
        if (frame.stateIndex != 0) {
            if (frame.stateIndex != 1) {
                throw CoroutineUtils.illegalState();
            }
            try {
                // the store may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                ResultUnwrapper2.throwOnFailure(result);
            } catch (IOException e) {
                return completed;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                ValueProvider5 store = this.store;
                // The state is recorded before the store is called, so a suspended call re-enters
                // this method at the resume branch.
                frame.stateIndex = 1;
                result = store.provideOne("muse_onboarding_completed", frame);
                if (result == suspended) {
                    return suspended;
                }
            } catch (IOException e) {
                return completed;
            }
        }

        // Any non-null stored value counts as completed, and its content is not inspected. A null
        // read or an IOException gives false.
        if (result != null) {
            completed = true;
        }
        return completed;
    }

    public final Object setOnboardingCompleted(boolean completed, Continuation continuation) {
        boolean reuseFrame;
        if (continuation instanceof ViewModelActivationContinuation) {
            reuseFrame = ((ViewModelActivationContinuation) continuation).$t == 2;
        } else {
            reuseFrame = false;
        }
        ViewModelActivationContinuation frame = null;
        if (reuseFrame) {
            frame = (ViewModelActivationContinuation) continuation;
            int bits = frame.bits;
            // Same reuse rule as in the read, with tag 2 and the flag kept in bits.
            if ((bits & 0x80000000) != 0) {
                frame.bits = bits - Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new ViewModelActivationContinuation(this, continuation, 2);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        IOException error;
        // States 1 and 2 are resumes after provideThree and after provideTwo. Both only surface a
        // failure and then finish.
        if (frame.bits != 0) {
            if (frame.bits != 1 && frame.bits != 2) {
                throw CoroutineUtils.illegalState();
            }
            try {
                // the store may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            } catch (IOException e) {
                error = e;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // For true, the string "true" is stored under the key, so a later
                // isOnboardingCompleted read sees a non-null value. For false, provideTwo is
                // called with the key and no value is written.
                if (completed) {
                    ValueProvider5 store = this.store;
                    frame.started = completed;
                    frame.bits = 1;
                    if (store.provideThree("muse_onboarding_completed", "true", frame) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }

                ValueProvider5 store = this.store;
                frame.started = completed;
                frame.bits = 2;
                if (store.provideTwo("muse_onboarding_completed", frame) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (IOException e) {
                error = e;
            }
        }

        // Only an IOException reaches this point. Other exceptions from the store or from
        // throwOnFailure propagate to the caller.
        Logger4.warn("HatchOnboardingState", "Failed to persist muse_onboarding_completed", error);
        return Unit.INSTANCE;
    }
}
