/*
 * Watches connectivity broadcasts and notifies the network monitor when the connection comes back
 * or the network changes while connected. It keeps the last seen connected flag and network name,
 * seeded in the constructor, and compares each broadcast against them.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import dalvik.annotation.optimization.NeverInline;

public final class ConnectivityChangeReceiver implements BroadcastHandler {
    public String lastState;
    public final DialSettingsWriter manager;
    public final NetworkMonitor networkMonitor;
    public boolean wasConnected;

    @NeverInline
    public ConnectivityChangeReceiver(DialSettingsWriter dialSettingsWriter, NetworkMonitor networkMonitor) {
        this.manager = dialSettingsWriter;
        this.networkMonitor = networkMonitor;
        // Seeding from the current state means a first broadcast reporting that same state is
        // ignored.
        this.wasConnected = dialSettingsWriter.isConnected();
        this.lastState = dialSettingsWriter.getNetworkName();
    }

    @Override
    public void onReceive(Context context, Intent intent, BroadcastResult broadcastResult) {
        int begin = TraceLogger2.begin(-1523292091);
        DialSettingsWriter dialSettingsWriter = this.manager;
        boolean isConnected = dialSettingsWriter.isConnected();
        String networkName = dialSettingsWriter.getNetworkName();
        // A repeated broadcast with the same flag and name does nothing. A change in either value
        // updates the stored pair.
        if (this.wasConnected != isConnected || !NullChecks.areEqual(this.lastState, networkName)) {
            this.wasConnected = isConnected;
            this.lastState = networkName;
            // Losing the connection only records the new state. The listener refresh and the state
            // notification run only for changes that end connected, such as switching networks
            // while staying online.
            if (isConnected) {
                NetworkMonitor networkMonitor = this.networkMonitor;
                networkMonitor.listener.refresh();
                NetworkMonitor.notifyState(networkMonitor, networkMonitor.activeState);
            }
        }
        TraceLogger2.end(655485481, begin);
    }
}
