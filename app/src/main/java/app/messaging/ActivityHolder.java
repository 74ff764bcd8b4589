/*
 * Wraps a single Activity reference that the constructor fixes in a final field.
 */
package app.messaging;

import android.app.Activity;

public final class ActivityHolder {

    public final Activity value;

    public ActivityHolder(Activity activity) {
        this.value = activity;
    }
}
