/*
 * A component that a ConnectionController hands out for a ConnectionRequest; callers cast it to
 * the component type that the request's key names.
 */
package app.messaging;

public interface ConnectionHandle {
}
