/*
 * Builder for a ComponentSectionSpec held in sectionModel; build hands itself, setPropsBits and
 * requiredProps to SpacingFactory.checkAndBuild and returns the model typed as
 * ComponentSectionSpec.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAa extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentSectionSpec sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public ComponentSectionSpec build() {
        SpacingFactory.checkAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    public ListRowBuilderAa(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
