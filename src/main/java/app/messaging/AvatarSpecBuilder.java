/*
 * Builds the component held in the component field. build hands this builder, its set flags and
 * its required prop names to AppHelpers.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class AvatarSpecBuilder extends ComponentBuilder4 {
    public FlmConsentWebViewComponent component;
    public ComponentContext context;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, this.setFlags, this.requiredPropNames);
        return this.component;
    }

    public AvatarSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
