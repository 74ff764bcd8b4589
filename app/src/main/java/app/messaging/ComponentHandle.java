/*
 * An identity handle of a UI component: callers keep it to find the same component again
 * (focus, triggers); two handles are equal only when they are the same object.
 */
package app.messaging;

public final class ComponentHandle {
    public ComponentHandle() {
    }

    public ComponentHandle(int i) {
    }
}
