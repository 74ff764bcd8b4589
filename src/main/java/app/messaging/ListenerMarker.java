/*
 * Declares no methods, so implementing it needs only the members of ListenerBase.
 */
package app.messaging;

public interface ListenerMarker extends ListenerBase {
    // Marker interface extending ListenerBase
}
