/*
 * Finishes a badge component. build passes this builder together with setFlags and
 * requiredPropNames to AppHelpers.setFlagsAndBuild, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class BadgeSpecBuilder2 extends ComponentBuilder4 {
    public ComponentContext context;
    public BadgeComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, this.setFlags, this.requiredPropNames);
        return this.component;
    }

    public BadgeSpecBuilder2(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
