/*
 * Runnable that runs the same progress loop as the resume task: it posts itself every 50 ms and
 * invokes onTick once the ratio reaches 1.
 */
package app.messaging;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class StartProgressTask implements Runnable {
    public static final String __redex_internal_original_name = "NoteChainedViewerProgressBarComponent$ChainedViewerProgressUpdater$startProgress$1";
    public final TimerState timerState;

    public StartProgressTask(TimerState timerState) {
        this.timerState = timerState;
    }

    @Override // java.lang.Runnable
    public void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TimerState timerState = this.timerState;
        long sinceStart = elapsedRealtime - timerState.interval;
        // For example, interval 2000, now 3000, startTime 0 and elapsed 2000 give 1000 / 2000 =
        // 0.5, so the ticker shows half progress and the task reposts.
        float clamp = MathUtils.clampUnit(((float) (timerState.startTime + sinceStart)) / ((float) timerState.elapsed));
        ProgressDrawableState progressDrawableState = timerState.ticker;
        if (progressDrawableState != null) {
            progressDrawableState.setProgress(clamp);
        }
        // onTick runs only once, because that branch does not repost; a missing ticker or onTick
        // is skipped without error.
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
