/*
 * Mutable pairing of a network callback with the ChangeSource it relates to; both are null until
 * assigned.
 */
package app.messaging;

import android.net.ConnectivityManager;

public final class NetworkCallbackHolder {
    public ConnectivityManager.NetworkCallback callback;
    public ChangeSource source;

    public NetworkCallbackHolder() {}

    public NetworkCallbackHolder(int i) {}
}
