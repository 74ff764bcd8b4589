/*
 * Builder for a ComponentFlagSpec: build runs checkRequiredProps over setPropsBits and
 * requiredProps, then applyDefaults, then returns sectionModel itself.
 */
package app.messaging;

import java.util.BitSet;

public final class ListRowBuilderAc extends ComponentBuilder4 {

    public ComponentContext context;

    public ComponentFlagSpec sectionModel;

    public BitSet setPropsBits;

    public String[] requiredProps;

    @Override
    public Component2 build() {
        checkRequiredProps(setPropsBits, requiredProps);
        applyDefaults();
        return this.sectionModel;
    }

    /**
     * Writes visible straight into sectionModel without touching setPropsBits, so this prop never
     * sets a bit.
     */
    @Override
    public void setVisible(boolean z) {
        this.sectionModel.visible = z;
    }

    public ListRowBuilderAc(Component2 component2, ComponentContext componentContext, int i) {
        super(component2, componentContext, i);
    }
}
