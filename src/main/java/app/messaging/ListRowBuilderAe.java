/*
 * Builder for a ComponentActionSpec held in sectionModel; build validates through
 * SpacingFactory.checkAndBuild, then returns sectionModel itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAe extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentActionSpec sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public ComponentActionSpec build() {
        SpacingFactory.checkAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    /**
     * Stores the action and marks bit 0 in setPropsBits, the only bit this builder sets.
     */
    public void setAction(ComponentAction componentAction) {
        this.sectionModel.action = componentAction;
        this.setPropsBits.set(0);
    }

    public ListRowBuilderAe(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
