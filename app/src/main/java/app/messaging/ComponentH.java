/*
 * The component that the HMPS controller gets from the service locator and attaches to the bundle of a
 * delta-snapshot refresh request.
 */
package app.messaging;

public interface ComponentH {
}
