/*
 * Builder that checks required props with checkRequiredPropsUpTo, passing 9 as the last argument,
 * then checks builder state and returns its spec instance.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder17 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec17 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder17(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // The prop check runs ahead of the state check, and both run before spec is returned.
        checkRequiredPropsUpTo(this.requiredProps, this.propNames, 9);
        checkBuilderState();
        return this.spec;
    }
}
