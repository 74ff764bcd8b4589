/*
 * Holds a response controller slot, a new StateHelper, a ListenerRegistry and a ListenerAdapter
 * bound to this holder.
 */
package app.messaging;

public final class ControllerHolder4 {
    public ResponseCallback2 controller;
    public final StateHelper helper = new StateHelper();
    public final ListenerRegistry service = (ListenerRegistry) ServiceLocator5.getInstance(213221);
    /**
     * The adapter receives this during construction, when controller is still null.
     */
    public final ControllerCallback listener = new ListenerAdapter(this, 1);
}
