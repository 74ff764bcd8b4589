/*
 * Builder holding a BadgeComponent; build hands its flags and required names to
 * SpacingFactory.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class BadgeBuilder extends ComponentBuilder4 {

    public BadgeComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public BadgeBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        SpacingFactory.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
