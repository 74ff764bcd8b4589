/*
 * Builder for a ComponentSpecState; build checks setPropsBits against requiredProps with a count
 * of 8, applies defaults and returns spec itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderY extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentSpecState spec;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredPropsCount(setPropsBits, requiredProps, 8);
        applyDefaults();
        return this.spec;
    }

    /**
     * Stores enabled in spec and records bit 1 in setPropsBits.
     */
    @Override
    public void setEnabled(boolean z) {
        this.spec.enabled = z;
        this.setPropsBits.set(1);
    }

    public ListRowBuilderY(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
