/*
 * Builder for a ChipComponent held in sectionModel; build hands itself, setPropsBits and
 * requiredProps to SpacingFactory.checkAndBuild and then returns sectionModel itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderR extends ComponentBuilder4 {

    public ComponentContext context;

    public ChipComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        SpacingFactory.checkAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    public ListRowBuilderR(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
