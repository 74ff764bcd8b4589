/*
 * Builder for a ComponentExpandSpec; build checks setPropsBits against requiredProps with a count
 * of 13, applies defaults and returns spec itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAf extends ComponentBuilder4 {

    public ComponentExpandSpec spec;

    public ComponentContext context;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredPropsCount(setPropsBits, requiredProps, 13);
        applyDefaults();
        return this.spec;
    }

    @Override
    public void setHandler(EventHandler6 eventHandler6) {
        this.spec.handler = eventHandler6;
    }

    /**
     * The title goes into spec.subtitle; neither this setter nor setHandler marks a bit.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        this.spec.subtitle = charSequence;
    }

    /**
     * Stores expanded and records bit 2, the only setter here that sets a bit.
     */
    @Override
    public void setEnabled(boolean z) {
        this.spec.expanded = z;
        this.setPropsBits.set(2);
    }

    public ListRowBuilderAf(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
