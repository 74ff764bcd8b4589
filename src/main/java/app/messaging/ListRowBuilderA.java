/*
 * Builder for a MigButtonComponent held in sectionModel; build runs checkRequiredProps over
 * setPropsBits and requiredProps, then applyDefaults, and returns that same instance.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderA extends ComponentBuilder4 {

    public ComponentContext context;

    public MigButtonComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderA(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
