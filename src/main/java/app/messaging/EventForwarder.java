/*
 * Turns any controller event into ControllerEvents.dispatch with true; the event object itself is
 * not used.
 */
package app.messaging;

public final class EventForwarder implements ControllerEventListener {
    public final ControllerEvents controller;

    public EventForwarder(ControllerEvents controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(ControllerEvent e) {
        ControllerEvents.dispatch(this.controller, true);
    }
}
