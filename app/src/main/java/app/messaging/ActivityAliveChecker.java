/*
 * Reports whether the Activity behind a Context can still be used, and treats a Context that
 * yields no Activity as alive.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

public abstract class ActivityAliveChecker {
    public static final boolean isActivityAlive(Context context) {
        Activity activity = (Activity) ActivityCaster.castTo(context, Activity.class);
        // When ActivityCaster returns null the result is true; otherwise the Activity must be
        // neither finishing nor destroyed.
        return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
    }
}
