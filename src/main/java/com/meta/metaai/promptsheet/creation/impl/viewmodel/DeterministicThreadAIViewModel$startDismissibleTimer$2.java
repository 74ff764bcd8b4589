/*
 * Waits for delaySeconds and then marks the owner's uiStateFlow state as dismissible. After
 * resuming from the delay it replaces the current ThreadAiState with a copy in which the fifth
 * copy argument is true and every other field is carried over. The update loops on compareAndSet,
 * so a writer that changes the state between the read and the write causes a retry instead of
 * having its change overwritten.
 */
package com.meta.metaai.promptsheet.creation.impl.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.LoadState;
import app.messaging.ResultUnwrapper2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThreadAiState;
import kotlin.time.DurationUnit;
import app.messaging.TimeUnits;

import kotlin.Unit;

public final class DeterministicThreadAIViewModel$startDismissibleTimer$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    /**
     * Delay in seconds; a fractional value is kept because the conversion takes a double.
     */
    public final double delaySeconds;

    public final DeterministicThreadAIViewModel owner;

    public DeterministicThreadAIViewModel$startDismissibleTimer$2(DeterministicThreadAIViewModel owner, Continuation vr,
            double delaySeconds) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, vr);
        this.delaySeconds = delaySeconds;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation vr) {
        double delaySeconds = this.delaySeconds;
        DeterministicThreadAIViewModel owner = this.owner;
        return new DeterministicThreadAIViewModel$startDismissibleTimer$2(owner, vr, delaySeconds);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return ((DeterministicThreadAIViewModel$startDismissibleTimer$2) CoroutineUtils.createCoroutine(p1, p0, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultUnwrapper2.unwrap(input);
            double d = this.delaySeconds;
            // For example, 2.5 becomes a duration of two and a half seconds.
            long durationOf = TimeUnits.durationOf(DurationUnit.SECONDS, d);
            this.label = 1;
            // If delay suspends, label 1 makes the next invokeSuspend call skip straight to the
            // state update.
            if (DelayHelper.delay(this, durationOf) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw CoroutineUtils.createIllegalState();
        } else {
            ResultUnwrapper2.unwrap(input);
        }
        MutableStateFlow uiStateFlow = this.owner.uiStateFlow;

        // Retries until the dismissible state is stored atomically.
        Object value;
        ThreadAiState threadAiState;
        LoadState loadState;
        boolean isPending;
        // Each pass reloads the value and reads its fields from that same snapshot, so the copy
        // never mixes fields from an older state with a newer one.
        do {
            value = uiStateFlow.getValue();
            threadAiState = (ThreadAiState) value;
            loadState = threadAiState.loadState;
            isPending = threadAiState.isPending;
        } while (!uiStateFlow.compareAndSet(value, ThreadAiState.copy(loadState, threadAiState.threadPromptId,
                threadAiState.messageId, isPending, true, threadAiState.streamState)));
        return Unit.INSTANCE;
    }
}
