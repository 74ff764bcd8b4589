/*
 * Wraps one SharedComponent in a final field set by the constructor.
 */
package app.messaging;

public final class ComponentHolder {
    public final SharedComponent component;

    public ComponentHolder(SharedComponent component) {
        this.component = component;
    }
}
