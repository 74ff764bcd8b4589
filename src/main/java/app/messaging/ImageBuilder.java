/*
 * Builder holding an AccountRegTwoFacComponent; build hands its flags and required names to
 * UiHelpers.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class ImageBuilder extends ComponentBuilder4 {

    public AccountRegTwoFacComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public ImageBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        UiHelpers.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
