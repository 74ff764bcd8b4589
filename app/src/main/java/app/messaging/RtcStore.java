/*
 * The store that PendingResult takes from the service table (MessengerHelpers.getRtcStore) when it
 * is created.
 */
package app.messaging;

public interface RtcStore {
}
