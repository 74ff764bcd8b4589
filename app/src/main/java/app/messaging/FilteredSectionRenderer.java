/*
 * Builder for a filtered section. build first passes the set-property bits and the required names
 * to markRequired with a count of 4, then runs prepareState, and returns the section field.
 */
package app.messaging;

import java.util.BitSet;

public final class FilteredSectionRenderer extends ComponentBuilder4 {
    public FilteredSectionComponent section;
    public UiContext context;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public FilteredSectionRenderer(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.markRequired(this.setPropsBits, this.requiredProps, 4);
        prepareState();
        return this.section;
    }
}
