/*
 * Builder holding a LabelComponent; build checks the required names against initFlags, then the
 * props, before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class LabelBuilder extends ComponentBuilder4 {

    public LabelComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public LabelBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        checkRequiredNames(initFlags, requiredPropNames);
        checkRequiredProps();
        return component;
    }
}
