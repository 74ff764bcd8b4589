/*
 * Bundles what a network monitor needs: the platform ConnectivityManager, a MonitorCallback
 * listener, the AppStateSyncer and a ScheduledExecutorService for timed work.
 */
package app.messaging;

import android.net.ConnectivityManager;

import com.facebook.realtime.common.appstate.AppStateSyncer;

import java.util.concurrent.ScheduledExecutorService;

public final class NetworkMonitorDeps {
    public final ConnectivityManager connectivityManager;

    public final MonitorCallback listener;

    public final AppStateSyncer clock;

    public final ScheduledExecutorService scheduler;

    /**
     * Parameters come in the order manager, listener, clock, scheduler, and all four are stored
     * without null checks.
     */
    public NetworkMonitorDeps(ConnectivityManager cm, MonitorCallback listener, AppStateSyncer clock, ScheduledExecutorService se) {
        this.connectivityManager = cm;
        this.scheduler = se;
        this.clock = clock;
        this.listener = listener;
    }
}
