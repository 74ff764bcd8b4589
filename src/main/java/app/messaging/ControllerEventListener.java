/*
 * A view that EventForwarder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ControllerEventListener {
    void onEvent(ControllerEvent e);
}
