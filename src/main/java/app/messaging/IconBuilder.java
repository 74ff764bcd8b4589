/*
 * Builder holding an IconComponent; build checks the required names against initFlags, then the
 * props, before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class IconBuilder extends ComponentBuilder4 {

    public IconComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public IconBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        checkRequiredNames(initFlags, requiredPropNames);
        checkRequiredProps();
        return component;
    }
}
