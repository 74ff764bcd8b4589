/*
 * Implements EventListener8 with an empty onEvent, so subclasses inherit a handler that does
 * nothing.
 */
package app.messaging;

public abstract class NoOpListener5 implements EventListener8 {
    @Override
    public void onEvent() {
    }
}
