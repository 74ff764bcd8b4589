/*
 * Wraps a ThreadListComponent in the ComponentBuilder4 base, constructed from the component,
 * context and int.
 */
package app.messaging;

import java.util.BitSet;

public final class ThreadListComponentBuilder extends ComponentBuilder4 {
    public UiContext context;
    public ThreadListComponent component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Required props are checked with bound 4 first; release() then runs before component is
        // returned.
        ComponentBuilder4.checkRequiredUpTo(this.required, this.requiredProps, 4);
        release();
        return this.component;
    }

    public ThreadListComponentBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
