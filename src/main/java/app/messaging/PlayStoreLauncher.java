/*
 * Opens a store listing by trying each intent from PlayStoreIntents.createAppStoreIntents in list
 * order until one launches. First it reports whether the context can resolve str, passing 1 or 0.
 * An empty list returns without trying anything, and any exception outside the per-intent handler
 * ends the attempt silently.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;

import java.util.Collection;
import java.util.List;

public abstract class PlayStoreLauncher {

    public static void openAppStore(Context context, String str) {
        InterpolatorMap interceptor = InterpolatorMap.createMapper(context, 139);
        LayoutHelpers.reportStoreOpen(context, str, RuntimeHelpers.canResolveIntent(context, str) ? 1 : 0);
        try {
            List primaryIntents = PlayStoreIntents.createAppStoreIntents();
            if (primaryIntents instanceof Collection && primaryIntents.isEmpty()) {
                return;
            }
            for (Object intent : primaryIntents) {
                try {
                    // A false result from tryLaunch, or an ActivityNotFoundException or
                    // SecurityException, moves on to the next intent; the first successful launch
                    // returns immediately.
                    if (AppointmentEventHelper.tryLaunch(intent, interceptor)) {
                        return;
                    }
                } catch (ActivityNotFoundException | SecurityException e) {
                }
            }
        } catch (Exception e) {
        }
    }
}
