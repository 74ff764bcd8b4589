/*
 * Builder holding a RowComponent; build checks required names starting at 8, then the props, and
 * returns the component cast to Component2.
 */
package app.messaging;

import java.util.BitSet;

public final class RowBuilder2 extends ComponentBuilder4 {

    public RowComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public RowBuilder2(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        checkRequiredNamesAt(initFlags, requiredPropNames, 8);
        checkRequiredProps();
        return (Component2) component;
    }
}
