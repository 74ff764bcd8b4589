/*
 * Builder for a ContentComponent held in sectionModel; build hands itself, setPropsBits and
 * requiredProps to SpacingFactory.checkAndBuild and then returns sectionModel itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderC extends ComponentBuilder4 {

    public ComponentContext context;

    public ContentComponent sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        SpacingFactory.checkAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    public ListRowBuilderC(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
