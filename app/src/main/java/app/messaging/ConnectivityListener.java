/*
 * A view that ChannelConnectivityListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

public interface ConnectivityListener {
    void onConnectivityChanged();
}
