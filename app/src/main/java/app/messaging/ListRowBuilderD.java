/*
 * Builder for an ImageComponent held in sectionModel; build runs checkRequiredProps over
 * setPropsBits and requiredProps, then applyDefaults, and returns that same instance rather than a
 * copy.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderD extends ComponentBuilder4 {

    public ComponentContext context;

    public ImageComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderD(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
