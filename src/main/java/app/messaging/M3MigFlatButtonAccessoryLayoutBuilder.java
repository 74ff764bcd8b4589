/*
 * Wraps an M3MigFlatButtonAccessoryLayout in the ComponentBuilder4 base; build checks required
 * props before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class M3MigFlatButtonAccessoryLayoutBuilder extends ComponentBuilder4 {
    public UiContext context;
    public M3MigFlatButtonAccessoryLayout component;
    public BitSet required;
    public String[] requiredProps;

    @Override
    public Component2 build() {
        ComponentBuilder4.checkRequired(this.required, this.requiredProps);
        release();
        return this.component;
    }

    /**
     * Forwards all three arguments unchanged to ComponentBuilder4; this class's own fields are not
     * assigned here.
     */
    public M3MigFlatButtonAccessoryLayoutBuilder(Component2 component, UiContext context, int i) {
        super(component, context, i);
    }
}
