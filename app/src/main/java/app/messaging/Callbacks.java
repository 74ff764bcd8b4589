/*
 * The callbacks that a view or component hands its events to; EmptyCallbacks is the one that
 * handles none.
 */
package app.messaging;

public interface Callbacks {
}
