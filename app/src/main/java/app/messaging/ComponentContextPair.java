/*
 * Immutable pairing of a ComponentContext with a ComponentSpec, both set at construction.
 */
package app.messaging;

public final class ComponentContextPair {
    public final ComponentContext componentContext;
    public final ComponentSpec spec;

    public ComponentContextPair(ComponentContext componentContext, ComponentSpec spec) {
        this.spec = spec;
        this.componentContext = componentContext;
    }
}
