/*
 * Completes an image component. build validates the set flags against requiredPropNames, recycles,
 * then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class ImageSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public ImageComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        // This calls ComponentBuilder4.validateProps rather than the validatePropsStrict variant
        // that the chip, column and text builders use.
        ComponentBuilder4.validateProps(this.setFlags, this.requiredPropNames);
        recycle();
        return this.component;
    }

    public ImageSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
