/*
 * What a FocusRemovalListener is kept for: the listener holds it beside the views it watches, and
 * no caller reads a member of it.
 */
package app.messaging;

public interface FocusChangeHandler {
}
