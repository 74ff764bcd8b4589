package app.messaging;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is connected through, as a worker can require it.
 */
public final class NetworkStateMapper {
    private NetworkStateMapper() {
    }

    /** Metered or unmetered for a connected active network; null without one. */
    public static NetworkState map(ConnectivityManager connectivity) {
        if (connectivity == null) {
            return null;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return connectivity.isActiveNetworkMetered() ? NetworkState.CONNECTED_METERED : NetworkState.CONNECTED_UNMETERED;
    }
}
