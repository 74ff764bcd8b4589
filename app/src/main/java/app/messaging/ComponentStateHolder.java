/*
 * Keeps the ComponentState given at construction in a final field.
 */
package app.messaging;

public final class ComponentStateHolder {
    public final ComponentState state;

    public ComponentStateHolder(ComponentState componentState) {
        this.state = componentState;
    }
}
