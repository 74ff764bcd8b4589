/*
 * Builder that checks required props with checkRequiredPropsUpTo, passing 5 as the last argument,
 * then checks builder state and returns its spec instance.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder30 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec30 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder30(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // The prop check runs ahead of the state check, and both run before spec is returned.
        checkRequiredPropsUpTo(this.requiredProps, this.propNames, 5);
        checkBuilderState();
        return this.spec;
    }
}
