/*
 * Wraps one SharedComponent in a final field set by the constructor.
 */
package app.messaging;

public final class ComponentHolder7 {
    public final SharedComponent component;

    public ComponentHolder7(SharedComponent component) {
        this.component = component;
    }
}
