/*
 * Builder for an ArcadeNavBar held in sectionModel; build passes setPropsBits and requiredProps
 * with a count of 5 to checkRequiredPropsCount, applies defaults and returns the model.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderQ extends ComponentBuilder4 {

    public ComponentContext context;

    public ArcadeNavBar sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredPropsCount(setPropsBits, requiredProps, 5);
        applyDefaults();
        return this.sectionModel;
    }

    public ListRowBuilderQ(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
