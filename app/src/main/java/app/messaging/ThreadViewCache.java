/*
 * The thread view's cache, one per application: ApplicationContextFactory builds it on the
 * application context, so it outlives any one activity.
 */
package app.messaging;

import android.content.Context;

public final class ThreadViewCache {
    public final Context context;

    public ThreadViewCache(Context context) {
        this.context = context;
    }
}
