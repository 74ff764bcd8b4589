/*
 * A drag gesture handed to TouchInteractionListener's drag callbacks; the listeners use no members of it.
 */
package app.messaging;

public class DragGesture {
}
