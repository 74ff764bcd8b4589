/*
 * Builder for a RowComponent held in sectionModel; build checks setPropsBits against
 * requiredProps, applies defaults, and returns sectionModel cast to Component2.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderF extends ComponentBuilder4 {

    public ComponentContext context;

    public RowComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return (Component2) this.sectionModel;
    }

    public ListRowBuilderF(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
