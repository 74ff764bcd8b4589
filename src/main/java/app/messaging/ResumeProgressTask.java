/*
 * Self-rescheduling Runnable that updates a progress drawable every 50 ms until progress reaches
 * 1, then invokes onTick once.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ResumeProgressTask implements Runnable {
    public static final String __redex_internal_original_name = "NoteChainedViewerProgressBarComponent$ChainedViewerProgressUpdater$resumeProgress$1";
    public final TimerState timerState;

    public ResumeProgressTask(TimerState timerState) {
        this.timerState = timerState;
    }

    @Override // java.lang.Runnable
    public void run() {
        TimerState timerState = this.timerState;
        // Progress is (startTime + now - interval) / elapsed, clamped by clampUnit. For example,
        // startTime 1000, interval 5000, now 6000 and elapsed 4000 give 2000 / 4000 = 0.5.
        float clamp = MathUtils.clampUnit(((float) ((timerState.startTime + SystemClock.elapsedRealtime()) - timerState.interval)) / ((float) timerState.elapsed));
        ProgressDrawableState progressDrawableState = timerState.ticker;
        if (progressDrawableState != null) {
            progressDrawableState.setProgress(clamp);
        }
        // Reaching 1 ends the loop, because no repost follows the onTick call.
        if (clamp >= 1.0f) {
            Function0 function0 = timerState.onTick;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            timerState.handler.postDelayed(this, 50);
        }
    }
}
