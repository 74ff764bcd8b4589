/*
 * Builder holding a SpacerComponent; build checks required names starting at 5, then the props,
 * before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class SpacerBuilder extends ComponentBuilder4 {

    public SpacerComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public SpacerBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        checkRequiredNamesAt(initFlags, requiredPropNames, 5);
        checkRequiredProps();
        return component;
    }
}
