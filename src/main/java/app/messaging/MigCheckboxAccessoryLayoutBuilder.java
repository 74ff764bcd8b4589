/*
 * Wraps a MigCheckboxAccessoryLayout in the ComponentBuilder4 base, taking component, context and
 * int in its constructor.
 */
package app.messaging;

import java.util.BitSet;

public final class MigCheckboxAccessoryLayoutBuilder extends ComponentBuilder4 {
    public UiContext context;
    public MigCheckboxAccessoryLayout component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        // Unbounded checkRequired validates required against requiredProps before release() and
        // the return.
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    public MigCheckboxAccessoryLayoutBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
