/*
 * Holds what is needed to listen for Play Core install-status broadcasts: an intent filter for
 * that action, an application-level context and a set of registered listeners.
 */
package app.messaging;

import android.content.Context;
import android.content.IntentFilter;

public final class AppUpdateRegistry {
    public final IntentFilter installStatusFilter;
    public final Context appContext;
    public final java.util.Set registeredListeners;

    public AppUpdateRegistry(Context context) {
        new LogTag("AppUpdateListenerRegistry");
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.registeredListeners = CollectionFactory.newSet();
        this.installStatusFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        this.appContext = applicationContext != null ? applicationContext : context;
    }
}
