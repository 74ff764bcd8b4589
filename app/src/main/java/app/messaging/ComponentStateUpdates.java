/*
 * Sends a component's state update: the state holder takes the update's code as its new value.
 */
package app.messaging;

public final class ComponentStateUpdates {
    private ComponentStateUpdates() {
    }

    public static void send(MutableStateHolder2 state, int code) {
        state.dispatch((Object) code);
    }
}
