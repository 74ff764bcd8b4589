/*
 * Builder whose props live in sectionModel while setPropsBits records which ones were set; build
 * validates them through SpacingFactory.checkAndBuild and then returns that same sectionModel
 * object rather than a copy.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAb extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentChildSpec sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        SpacingFactory.checkAndBuild(this, setPropsBits, requiredProps);
        return this.sectionModel;
    }

    /**
     * Builds the passed child builder immediately, stores the resulting component as
     * sectionModel.child, and records bit 0 in setPropsBits.
     */
    public void setChild(ComponentBuilder4 baseComponentBuilder) {
        this.sectionModel.child = baseComponentBuilder.build();
        this.setPropsBits.set(0);
    }

    public ListRowBuilderAb(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
