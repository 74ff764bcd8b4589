/*
 * Receives an int, a boolean and an AvailabilityInfo together.
 */
package app.messaging;

public interface RemoteAvailabilityListener {
    void onRemoteAvailability(int rendererIndex, boolean videoSize, AvailabilityInfo periodIndex);
}
