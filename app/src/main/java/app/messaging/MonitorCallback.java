/*
 * Told by the network monitor when starting it fails.
 */
package app.messaging;

public interface MonitorCallback {
    void onStartFailed(Exception exception);
}
