/*
 * Builder whose build checks the property bits through markRequired with a count of 1, runs
 * prepareState, and returns the helpButton field as it stands.
 */
package app.messaging;

import java.util.BitSet;

public final class ChoiceSectionRenderer extends ComponentBuilder4 {
    public UiContext context;
    public DynamicDescriptorHelpButton helpButton;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public ChoiceSectionRenderer(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.markRequired(this.setPropsBits, this.requiredProps, 1);
        prepareState();
        return this.helpButton;
    }
}
