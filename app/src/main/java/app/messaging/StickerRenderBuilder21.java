/*
 * Builder that checks its required props against their names with the strict check, then checks
 * builder state, then returns its spec instance.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder21 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec21 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder21(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // The prop check runs ahead of the state check, and both run before spec is returned.
        checkRequiredPropsStrict(this.requiredProps, this.propNames);
        checkBuilderState();
        return this.spec;
    }
}
