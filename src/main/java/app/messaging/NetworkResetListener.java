/*
 * Turns any session event into a network reset on the bridge host's client, ignoring the intent's
 * contents.
 */
package app.messaging;

import android.content.Intent;

public final class NetworkResetListener implements NetworkListener {
    public final BridgeHost bridge;

    public NetworkResetListener(BridgeHost bridgeHost) {
        this.bridge = bridgeHost;
    }

    @Override
    public void onSessionEvent(Intent intent) {
        this.bridge.client.networkReset();
    }
}
