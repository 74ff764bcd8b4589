/*
 * Builder holding a CircularProgressBarComponent; build hands its flags and required names to
 * UiHelpers.setFlagsAndBuild, then returns the held component.
 */
package app.messaging;

import java.util.BitSet;

public final class HeaderBuilder2 extends ComponentBuilder4 {

    public CircularProgressBarComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public HeaderBuilder2(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        UiHelpers.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
