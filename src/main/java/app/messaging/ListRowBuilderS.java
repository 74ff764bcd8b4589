/*
 * Builder for a BadgeComponent held in sectionModel; build runs checkRequiredProps over
 * setPropsBits and requiredProps, then applyDefaults, and returns that same instance.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderS extends ComponentBuilder4 {

    public ComponentContext context;

    public BadgeComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderS(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
