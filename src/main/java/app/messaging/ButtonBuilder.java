/*
 * Builder holding a ButtonComponent; build hands its flags and required names to
 * UiHelpers.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class ButtonBuilder extends ComponentBuilder4 {

    public ButtonComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public ButtonBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        UiHelpers.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
