/*
 * On every TimeAnimator tick, writes the source clock's current reading into the value, ignoring
 * the animator's own total and delta times.
 */
package app.messaging;

import android.animation.TimeAnimator;

public final class TimeValueListener implements TimeAnimator.TimeListener {
    public final MutableValue value;
    public final TimeSource source;

    public TimeValueListener(TimeSource timeSource, MutableValue value) {
        super();
        this.value = value;
        this.source = timeSource;
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        this.value.setValue(this.source.clock.now());
    }
}
