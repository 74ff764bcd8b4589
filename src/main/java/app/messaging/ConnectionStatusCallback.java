/*
 * A view that ConnectionStatusListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ConnectionStatusCallback {
    void onRetryRequested(ConnectivityStatus connectivityStatus, ConnectivityInfo connectivityInfo, String str);

    void onConnectionStateChanged(ConnectivityStatus connectivityStatus, ConnectivityInfo connectivityInfo, Integer num, String str);
}
