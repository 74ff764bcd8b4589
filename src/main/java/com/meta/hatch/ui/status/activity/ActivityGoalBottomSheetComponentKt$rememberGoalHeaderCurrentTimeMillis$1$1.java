/*
 * Suspend lambda that keeps a shared elapsed-realtime value current so a goal header clock ticks
 * once per second. On first run it publishes the current elapsed realtime and stops if the clock
 * is not running. Otherwise it loops without end. Each pass publishes the time, derives the
 * displayed wall-clock time from the base pair, and suspends until that time reaches its next
 * whole second.
 */
package com.meta.hatch.ui.status.activity;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.App2;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.PlaybackTimer2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.SystemClock;

import kotlin.Unit;

public final class ActivityGoalBottomSheetComponentKt$rememberGoalHeaderCurrentTimeMillis$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Loop locals are copied into these fields so they are kept across a suspension.
     */
    public long savedElapsedRealtime;
    public long savedCurrentTime;
    public long savedDelay;
    public int label;
    public final boolean $isRunning;
    public final long $baseCurrentTimeMillis;
    public final long $baseElapsedRealtime;
    public final PlaybackTimer2 $elapsedRealtimeMillis$delegate;

    public ActivityGoalBottomSheetComponentKt$rememberGoalHeaderCurrentTimeMillis$1$1(PlaybackTimer2 playbackTimer2, App2 app2, long j, long j2, boolean z) {
        super(2, app2);
        this.$isRunning = z;
        this.$baseCurrentTimeMillis = j;
        this.$baseElapsedRealtime = j2;
        this.$elapsedRealtimeMillis$delegate = playbackTimer2;
    }

    @Override
    public final App2 create(Object obj, App2 app2) {
        return new ActivityGoalBottomSheetComponentKt$rememberGoalHeaderCurrentTimeMillis$1$1(this.$elapsedRealtimeMillis$delegate, app2, this.$baseCurrentTimeMillis, this.$baseElapsedRealtime, this.$isRunning);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ActivityGoalBottomSheetComponentKt$rememberGoalHeaderCurrentTimeMillis$1$1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalState();
            }
            // A resume after the delay skips the first-run setup and goes straight back into the
            // loop.
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            this.$elapsedRealtimeMillis$delegate.setValue(SystemClock.elapsedRealtime());
            if (!this.$isRunning) {
                return Unit.INSTANCE;
            }
        }
        // Refresh the clock, then wait until the next whole second of the displayed time.
        long jLongValue;
        do {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            this.$elapsedRealtimeMillis$delegate.setValue(jElapsedRealtime);
            // Maps elapsed time onto wall-clock time. With base wall time 10_000, base elapsed 500
            // and current elapsed 2_845, the result is 10_000 + 2_345 = 12_345.
            long j4 = this.$baseCurrentTimeMillis + (jElapsedRealtime - this.$baseElapsedRealtime);
            // Computes the time left to the next whole second: 12_345 gives 1000 - 345 = 655 ms.
            // An exact multiple such as 12_000 gives a full 1000 ms, never zero.
            jLongValue = 1000L - (j4 % 1000L);
            this.savedElapsedRealtime = jElapsedRealtime;
            this.savedCurrentTime = j4;
            this.savedDelay = jLongValue;
            this.label = 1;
        } while (DelayHelper.delay(this, jLongValue) != coroutineMarkers);
        return coroutineMarkers;
    }
}
