/*
 * Wraps a PollPublishedOptionComponent in the ComponentBuilder4 base; build validates required
 * props before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class PollPublishedOptionComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public PollPublishedOptionComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // This builder passes 7, not 4, as the bound to checkRequiredUpTo; release() follows the
        // check.
        ComponentBuilder4.checkRequiredUpTo(this.required, this.requiredProps, 7);
        release();
        return this.component;
    }

    public PollPublishedOptionComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
