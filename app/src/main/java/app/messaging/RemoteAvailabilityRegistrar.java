/*
 * Installs the RemoteAvailabilityListener that later receives availability calls.
 */
package app.messaging;

public interface RemoteAvailabilityRegistrar {
    void setOnRemoteAvailability(RemoteAvailabilityListener listener);
}
