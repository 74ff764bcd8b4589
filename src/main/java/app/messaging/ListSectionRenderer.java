/*
 * Builder for a list section. build checks the property bits with checkAllRequired, runs
 * prepareState, and returns the list field as it stands.
 */
package app.messaging;

import java.util.BitSet;

public final class ListSectionRenderer extends BaseComponentBuilder {
    public UiContext context;
    public ListComponent list;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public ListSectionRenderer(UiComponent container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public UiComponent build() {
        BaseComponentBuilder.checkAllRequired(this.setPropsBits, this.requiredProps);
        prepareState();
        return this.list;
    }
}
