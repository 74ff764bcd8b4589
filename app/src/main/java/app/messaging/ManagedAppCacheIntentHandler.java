/*
 * Forces a ManagedAppCache query when an intent's action equals a table constant. A null intent or
 * null action is ignored.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public abstract class ManagedAppCacheIntentHandler {
    public static void handleIntent(Intent intent, Context context) {
        String action;
        if (intent != null && (action = intent.getAction()) != null && action.equals(StringTable8.getConstant(456))) {
            try {
                ManagedAppCache.forContext(context).forceQuery();
            } catch (IllegalStateException | SecurityException e) {
                Logger4.logWarning("IsManagedAppCacheService", "onHandleIntent() isManagedForceQuery failed", e);
            }
        }
    }
}
