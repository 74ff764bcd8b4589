/*
 * Wraps a ContactCardComponent in the ComponentBuilder4 base, constructed from the component,
 * context and int.
 */
package app.messaging;

import java.util.BitSet;

public final class ContactCardComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public ContactCardComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Passes 1 as the bound to checkRequiredUpTo before release() and the return.
        ComponentBuilder4.checkRequiredUpTo(this.required, this.requiredProps, 1);
        release();
        return this.component;
    }

    public ContactCardComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
