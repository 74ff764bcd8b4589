/*
 * Builder for a PillComponent held in sectionModel; build passes itself, setPropsBits and
 * requiredProps to AppHelpers.setFlagsAndBuild and then returns the model itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderX extends ComponentBuilder4 {

    public ComponentContext context;

    public PillComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        AppHelpers.setFlagsAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    public ListRowBuilderX(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
