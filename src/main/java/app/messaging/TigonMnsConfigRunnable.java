/*
 * Initializes the Android MNS connectivity callbacks. Only the connectionMigrationEnabled flag of
 * the held TigonMNSConfig is passed to the companion's initialize.
 */
package app.messaging;

import com.facebook.tigon.connectivity.AndroidMNSConnectivityCallbacks;
import com.facebook.tigon.tigonmns.TigonMNSConfig;

public final class TigonMnsConfigRunnable implements Runnable {
    public final TigonMNSConfig config;

    public TigonMnsConfigRunnable(TigonMNSConfig tigonMNSConfig) {
        this.config = tigonMNSConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AndroidMNSConnectivityCallbacks.Companion.initialize(this.config.connectionMigrationEnabled);
    }
}
