/*
 * A marker of events; the default markers mark nothing.
 */
package app.messaging;

public interface EventMarker {
}
