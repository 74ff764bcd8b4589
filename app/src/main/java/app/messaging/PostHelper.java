/*
 * Posts work to a Handler's looper on behalf of a named caller (the name tells whose task it is).
 */
package app.messaging;

import android.os.Handler;

public final class PostHelper {
    private PostHelper() {
    }

    /** True when the runnable was placed in the looper's queue. */
    public static boolean post(Handler handler, Runnable runnable, String callerName) {
        return handler.post(runnable);
    }
}
