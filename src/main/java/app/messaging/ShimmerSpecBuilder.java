/*
 * Completes a shimmer component. build validates with validatePropsWithMask and the constant 5,
 * recycles, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ShimmerSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public AccountRecPinRootComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.validatePropsWithMask(this.setFlags, this.requiredPropNames, 5);
        recycle();
        return this.component;
    }

    /**
     * This forwards to ComponentBuilder4 only; the fields declared here are not assigned by this
     * constructor.
     */
    public ShimmerSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
