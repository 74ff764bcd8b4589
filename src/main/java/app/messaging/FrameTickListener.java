/*
 * Serves as a Choreographer frame callback whose target depends on classId. A nonzero classId
 * treats the target as a StandardListenerAdapter and measures frame rate. Each frame bumps a
 * counter, and once more than a second has passed the frames-per-second figure is folded into a
 * shared running mean under StandardListenerAdapter.LOCK. The counters then reset and the callback
 * reposts itself while animationRunning holds. A zero classId treats the target as an
 * AnimatedValue and applies its pending value once.
 */
package app.messaging;

import android.view.Choreographer;

public final class FrameTickListener implements Choreographer.FrameCallback {
    public final int classId;
    public final Object target;

    public FrameTickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long currentTimeNanos) {
        if (this.classId != 0) {
            StandardListenerAdapter standardListenerAdapter = (StandardListenerAdapter) this.target;
            if (standardListenerAdapter.animationRunning) {
                int i = ++standardListenerAdapter.animationFrameCount;
                long j = standardListenerAdapter.animationStartNanos;
                // A zero start marks a fresh interval, so the first frame after a reset only
                // records its timestamp and yields a zero elapsed time.
                if (j == 0) {
                    standardListenerAdapter.animationStartNanos = currentTimeNanos;
                    j = currentTimeNanos;
                }
                long j2 = currentTimeNanos - j;
                // Example: 61 frames over 1,016,000,000 ns gives 61e9 / 1.016e9, about 60 fps; the
                // long multiply keeps i * 1e9 from overflowing int.
                if (j2 > 1000000000) {
                    // Frames per second over the elapsed interval.
                    int i2 = (int) ((i * 1000000000L) / j2);
                    synchronized (StandardListenerAdapter.LOCK) {
                        // Incremental running mean of the per-interval samples.
                        int i3 = ++standardListenerAdapter.animationSampleCount;
                        int i4 = standardListenerAdapter.animationMean;
                        // Integer division truncates the correction, e.g. mean 58, new sample 61
                        // and count 4 give 58 + 3/4 = 58.
                        standardListenerAdapter.animationMean = i4 + (i2 - i4) / i3;
                    }
                    standardListenerAdapter.animationFrameCount = 0;
                    standardListenerAdapter.animationStartNanos = 0L;
                }
                // Reposting only while animationRunning keeps the loop going; once the flag is
                // cleared, the next frame neither counts nor reposts.
                standardListenerAdapter.animationChoreographer.postFrameCallback(this);
            }
            return;
        }
        AnimatedValue animatedValue = (AnimatedValue) this.target;
        // Clearing postPending first marks that no callback is outstanding before the pending
        // value is applied.
        animatedValue.postPending = false;
        Number number = animatedValue.pendingValue;
        if (number != null) {
            AnimatedValue.applyValue(animatedValue, number.floatValue());
        }
        // The pending value is dropped after one application, so each frame consumes at most one
        // update.
        animatedValue.pendingValue = null;
    }
}
