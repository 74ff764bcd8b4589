/*
 * Builder for a SwitchComponent held in sectionModel; build runs checkRequiredPropsAlt over
 * setPropsBits and requiredProps, then applyDefaults, and returns that same instance.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderU extends ComponentBuilder4 {

    public ComponentContext context;

    public SwitchComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredPropsAlt(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderU(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
