/*
 * Finishes building a chip component. build checks the set-prop flags against the required names
 * with the strict validator, recycles the builder, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ChipSpecBuilder extends ComponentBuilder4 {
    public ChipComponent component;
    public ComponentContext context;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.validatePropsStrict(this.setFlags, this.requiredPropNames);
        recycle();
        return this.component;
    }

    /**
     * This only forwards its arguments to ComponentBuilder4; it does not assign the public fields
     * declared here.
     */
    public ChipSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
