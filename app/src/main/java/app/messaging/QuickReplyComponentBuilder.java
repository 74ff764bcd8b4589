/*
 * Wraps a QuickReplyComponent in the ComponentBuilder4 base, taking component, context and int in
 * its constructor.
 */
package app.messaging;

import java.util.BitSet;

public final class QuickReplyComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public QuickReplyComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Unbounded checkRequired runs first, then release(), then component is returned.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public QuickReplyComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
