/*
 * Builder holding an AvatarComponent; build hands its flags and required names to
 * SpacingFactory.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class AvatarBuilder extends ComponentBuilder4 {

    public AvatarComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public AvatarBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        SpacingFactory.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
