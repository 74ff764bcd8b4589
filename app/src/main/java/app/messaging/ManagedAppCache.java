/*
 * Remembers whether the app is managed: whether an administrator (a device or work-profile
 * policy app) has set managed configurations for it. One cache serves the whole app;
 * forceQuery asks the system again and keeps the new answer.
 */
package app.messaging;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

public final class ManagedAppCache {
    private static ManagedAppCache instance;

    public final Context context;
    public volatile boolean managed;

    private ManagedAppCache(Context context) {
        this.context = context;
    }

    public static synchronized ManagedAppCache forContext(Context context) {
        if (instance == null) {
            instance = new ManagedAppCache(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reads the app's managed configurations again; the system may refuse with an
     * IllegalStateException or a SecurityException, which reach the caller.
     */
    public boolean forceQuery() {
        RestrictionsManager restrictions = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Bundle configuration = restrictions == null ? null : restrictions.getApplicationRestrictions();
        boolean result = configuration != null && !configuration.isEmpty();
        this.managed = result;
        return result;
    }
}
