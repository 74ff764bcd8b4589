/*
 * Builder whose build checks the property bits through markRequired with a count of 1, runs
 * prepareState, and returns the component field.
 */
package app.messaging;

import java.util.BitSet;

public final class LithoBuilder extends ComponentBuilder4 {
    public UiContext context;
    public LithoComponent component;
    public BitSet setPropsBits;
    public String[] requiredProps;

    public LithoBuilder(Component2 container, UiContext dismissHelper, int flags) {
        super(container, dismissHelper, flags);
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.markRequired(this.setPropsBits, this.requiredProps, 1);
        prepareState();
        return this.component;
    }
}
