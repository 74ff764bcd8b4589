/*
 * Completes a divider component. build validates with validatePropsWithMask and the constant 7,
 * recycles, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class DividerSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public DividerComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.validatePropsWithMask(this.setFlags, this.requiredPropNames, 7);
        recycle();
        return this.component;
    }

    /**
     * The arguments go straight to ComponentBuilder4; this constructor assigns none of the fields
     * declared in this class.
     */
    public DividerSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
