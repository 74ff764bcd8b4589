/*
 * Builder for an XmaMediaRendererComponent spec: it calls checkRequiredPropsUpTo with 5 as the
 * last argument, then checks builder state, then returns spec.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder34 extends ComponentBuilder4 {
    public ComponentContext context;
    public XmaMediaRendererComponent spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder34(Component2 component, ComponentContext componentContext, int i) {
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
