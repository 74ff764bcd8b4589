/*
 * Runs a callback when a received broadcast finds the network in the wanted state, wrapping the
 * check in a SyncTrace start/end pair.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver implements IntentReceiver {
    public final Integer expectedState;
    public final LatencyTimer networkMonitor;
    public final Runnable callback;

    public ConnectivityReceiver(LatencyTimer networkMonitor, Integer expectedState, Runnable callback) {
        this.expectedState = expectedState;
        this.networkMonitor = networkMonitor;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent, ReceiverContext receiver) {
        int token = TraceLogger2.start(2132821009);
        int state = this.expectedState.intValue();
        boolean connected = this.networkMonitor.delegate.isConnected();
        // An expectedState of 0 means run when connected; any other value means run when
        // disconnected. For example, state 1 with isConnected() false gives true.
        boolean shouldInvoke = (state != 0) ? !connected : connected;
        if (shouldInvoke) {
            this.callback.run();
        }
        // Reached only after the callback returns normally; an exception from run() skips this end
        // call.
        TraceLogger2.end(-1105383987, token);
    }
}
