/*
 * The NetworkRequest reads that API 31 added: the request's capabilities and transports as arrays.
 * Only called from API 31 on.
 */
package app.messaging;

import android.net.NetworkRequest;

public final class NetworkRequestApi31 {
    private NetworkRequestApi31() {
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        return networkRequest.getCapabilities();
    }

    public static int[] getTransports(NetworkRequest networkRequest) {
        return networkRequest.getTransportTypes();
    }
}
