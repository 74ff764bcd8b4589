/*
 * Wraps a MessageReplyComponent in the ComponentBuilder4 base; build checks required props,
 * releases, then returns the component.
 */
package app.messaging;

import java.util.BitSet;

public final class MessageReplyComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public MessageReplyComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // If checkRequired throws, release() is skipped, since it runs only after the check.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public MessageReplyComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
