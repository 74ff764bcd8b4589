/*
 * Wraps a LinkPreviewComponent in the ComponentBuilder4 base, constructed from the component, a
 * UiContext and an int.
 */
package app.messaging;

import java.util.BitSet;

public final class LinkPreviewComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public LinkPreviewComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Uses checkRequired, which takes no bound, unlike the checkRequiredUpTo builders.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public LinkPreviewComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
