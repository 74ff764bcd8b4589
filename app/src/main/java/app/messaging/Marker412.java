/*
 * Empty interface that types ProfileEvent.state, which is tested against ContentState.
 */
package app.messaging;

public interface Marker412 {
}
