/*
 * Shared time interpolators: the platform linear and decelerate curves, the latter with its
 * default factor of 1.0, plus the custom KeyListener2, QuickTimeInterpolator and
 * SlowTimeInterpolator.
 */
package app.messaging;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class TimeInterpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator STANDARD = new KeyListener2();
    public static final TimeInterpolator QUICK = new QuickTimeInterpolator();
    public static final TimeInterpolator SLOW = new SlowTimeInterpolator();
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
}
