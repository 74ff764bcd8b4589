/*
 * Builder holding a BannerComponent; build checks the required names against initFlags, then the
 * props, before returning the component.
 */
package app.messaging;

import java.util.BitSet;

public final class BannerBuilder extends ComponentBuilder4 {

    public BannerComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public BannerBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        checkRequiredNames(initFlags, requiredPropNames);
        checkRequiredProps();
        return component;
    }
}
