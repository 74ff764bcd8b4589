/*
 * Builder for a ComponentSection held in sectionModel; build checks setPropsBits against
 * requiredProps, applies defaults, and returns the model typed as ComponentSection rather than
 * Component2.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderZ extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentSection sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public ComponentSection build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderZ(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
