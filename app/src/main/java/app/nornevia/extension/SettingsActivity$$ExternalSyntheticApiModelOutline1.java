/*
 * Static helpers that change an activity's transition override: m(Activity) clears override type
 * 1, m(Activity, int, int) sets type 1 and m$1 sets type 0, each with the given enter and exit
 * animation resources.
 */
package app.nornevia.extension;

import android.app.Activity;

public abstract /* synthetic */ class SettingsActivity$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ void m(Activity activity) {
        activity.clearOverrideActivityTransition(1);
    }

    public static /* synthetic */ void m$1(Activity activity, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(0, enterAnim, exitAnim);
    }

    public static /* synthetic */ void m(Activity activity, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(1, enterAnim, exitAnim);
    }
}
