/*
 * Builder for a selection section. build checks the set-property bits against the required names
 * through checkRequired, with no count, then runs prepareState and returns the section field.
 */
package app.messaging;

import java.util.BitSet;

public final class SelectionSectionRenderer extends ComponentBuilder4 {
    public SelectionComponent section;
    public UiContext context;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public SelectionSectionRenderer(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.checkRequired(this.setPropsBits, this.requiredProps);
        prepareState();
        return this.section;
    }
}
