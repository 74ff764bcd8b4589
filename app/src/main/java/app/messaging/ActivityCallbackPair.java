/*
 * Immutable pairing of an Activity with an ActivityCallback, both fixed at construction.
 */
package app.messaging;

import android.app.Activity;

public final class ActivityCallbackPair {
    public final Activity activity;
    public final ActivityCallback callback;

    public ActivityCallbackPair(Activity activity, ActivityCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }
}
