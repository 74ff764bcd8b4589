/*
 * Builder for a StarRatingProps spec: it checks the required props against their names with the
 * strict check, then checks builder state, then returns spec.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder13 extends ComponentBuilder4 {
    public ComponentContext context;
    public BitSet requiredProps;
    public String[] propNames;
    public StarRatingProps spec;

    public StickerRenderBuilder13(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // The required-prop check runs before the state check, and both run before spec is
        // returned.
        checkRequiredPropsStrict(this.requiredProps, this.propNames);
        checkBuilderState();
        return this.spec;
    }
}
