/*
 * Returns the network specifier of the request, which may be null.
 */
package app.messaging;

import android.net.NetworkRequest;
import android.net.NetworkSpecifier;

public abstract class NetworkRequestHelper {
    public static final NetworkSpecifier getSpecifier(NetworkRequest networkRequest) {
        return networkRequest.getNetworkSpecifier();
    }
}
