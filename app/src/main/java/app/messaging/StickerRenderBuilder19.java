/*
 * Builder that checks its required-prop bits against their names, then checks builder state, then
 * returns its spec instance unchanged.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder19 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec19 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder19(Component2 component, ComponentContext componentContext, int i) {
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
