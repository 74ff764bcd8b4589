/*
 * Launches an activity by forwarding to the stored five-argument function.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.app.Activity;

import dalvik.annotation.optimization.NeverInline;

public final class ActivityLauncher2 {
    public Function5 method;
    public String className;
    public boolean flagged;

    @NeverInline
    public void launch(Activity activity, String extra, boolean badged) {
        // The arguments are reordered as this instance, badged, extra and activity, with null
        // passed as the fifth.
        this.method.invoke(this, badged, extra, activity, null);
    }
}
