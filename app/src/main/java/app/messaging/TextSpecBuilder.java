/*
 * Completes a text component. build applies strict validation of setFlags against
 * requiredPropNames, recycles the builder, then returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class TextSpecBuilder extends ComponentBuilder4 {
    public ComponentContext context;
    public TextComponent component;
    public BitSet setFlags;
    public String[] requiredPropNames;

    @Override // app.messaging.ComponentBuilder4
    public Component2 build() {
        ComponentBuilder4.validatePropsStrict(this.setFlags, this.requiredPropNames);
        recycle();
        return this.component;
    }

    /**
     * This delegates entirely to ComponentBuilder4; the subclass fields are not assigned by this
     * constructor.
     */
    public TextSpecBuilder(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
