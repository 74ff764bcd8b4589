/*
 * Completes a button component. build calls validatePropsWithMask with the set flags, the required
 * names and the constant 5, recycles the builder, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ButtonSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public ButtonComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.validatePropsWithMask(this.setFlags, this.requiredPropNames, 5);
        recycle();
        return this.component;
    }

    /**
     * This only forwards its arguments to ComponentBuilder4; the public fields here are not
     * assigned by this constructor.
     */
    public ButtonSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
