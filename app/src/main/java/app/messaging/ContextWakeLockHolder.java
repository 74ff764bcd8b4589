/*
 * Holds a WakeLockHolder fetched by key and the app Context.
 */
package app.messaging;

import android.content.Context;

public final class ContextWakeLockHolder {
    public final WakeLockHolder wakeLockHolder = (WakeLockHolder) ServiceLocator6.getInstance(197477);
    public final Context context = AppContextProvider.get();
}
