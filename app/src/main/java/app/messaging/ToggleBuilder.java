/*
 * Builder holding a ToggleComponent; build hands its flags and required names to
 * SpacingFactory.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class ToggleBuilder extends ComponentBuilder4 {

    public ToggleComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public ToggleBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        SpacingFactory.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
