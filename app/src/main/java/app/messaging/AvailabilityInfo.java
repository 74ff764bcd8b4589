package app.messaging;

/**
 * What RemoteAvailabilityListener is told about the remote side's availability; no caller reads more of it.
 */
public interface AvailabilityInfo {
}
