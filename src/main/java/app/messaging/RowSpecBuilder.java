/*
 * Finishes the component held in the component field. build hands this builder, setFlags and
 * requiredPropNames to AppHelpers.setFlagsAndBuild, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class RowSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public AccountLoginSelectAccountComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, this.setFlags, this.requiredPropNames);
        return this.component;
    }

    public RowSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
