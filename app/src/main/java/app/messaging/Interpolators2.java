/*
 * Exposes one static DecelerateInterpolator that every reader of DECELERATE shares.
 */
package app.messaging;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Interpolators2 {
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
}
