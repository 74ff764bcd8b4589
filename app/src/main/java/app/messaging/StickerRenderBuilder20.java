/*
 * Builder for a HaloDrawerPluginMount spec: it checks the required props against their names, then
 * checks builder state, then returns spec.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder20 extends ComponentBuilder4 {
    public ComponentContext context;
    public HaloDrawerPluginMount spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder20(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // The prop check runs ahead of the state check, and both run before spec is returned.
        checkRequiredProps(this.requiredProps, this.propNames);
        checkBuilderState();
        return this.spec;
    }
}
