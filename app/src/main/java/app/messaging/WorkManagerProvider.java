/*
 * Hands out the app's androidx WorkManager for a context.
 */
package app.messaging;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkManagerProvider {

    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }

    public static WorkManager forContext(Context context) {
        return WorkManager.getInstance(context);
    }
}
