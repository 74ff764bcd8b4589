/*
 * Holds a mutable ExecutorService and a static helper that walks a chain of context wrappers to
 * reach the Activity beneath them.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder6 {
    public ExecutorService executor;

    // Unwraps ContextWrappers until an Activity is found; null if there is none.
    public static Activity findActivity(Context context, ExecutorHolder6 executorHolder6) {
        // A null context or one that is not a ContextWrapper ends the walk with null.
        if (context != null && (context instanceof ContextWrapper)) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Recurses once for each wrapper layer and passes the holder along unchanged.
            return findActivity(ViewUtils2.getBaseContext2(context), executorHolder6);
        }
        return null;
    }
}
