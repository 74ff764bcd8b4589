/*
 * Builder for a list section. build checks the property bits with checkAllRequired, runs
 * prepareState, and returns the list field as it stands.
 */
package app.messaging;

import java.util.BitSet;

public final class ListSectionRenderer extends ComponentBuilder4 {
    public UiContext context;
    public ListComponent list;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public ListSectionRenderer(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.checkAllRequired(this.setPropsBits, this.requiredProps);
        prepareState();
        return this.list;
    }
}
