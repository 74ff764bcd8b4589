/*
 * Builder whose build hands this builder, its required-prop bits and its prop names to
 * SpacingFactory.applyRequiredProps, then returns its spec instance.
 */
package app.messaging;

import java.util.BitSet;

public final class StickerRenderBuilder15 extends ComponentBuilder4 {
    public ComponentContext context;
    public StickerRenderSpec15 spec;
    public BitSet requiredProps;
    public String[] propNames;

    public StickerRenderBuilder15(Component2 component, ComponentContext componentContext, int i) {
        super(component, componentContext, i);
    }

    @Override
    public final Component2 build() {
        // No direct checkBuilderState call appears here, so the delegated call is the only
        // validation step.
        SpacingFactory.applyRequiredProps(this, this.requiredProps, this.propNames);
        return this.spec;
    }
}
