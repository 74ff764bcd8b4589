package app.messaging;

import java.util.BitSet;

public final class TextLayoutBuilder extends ComponentBuilder4 {

    public TextLayoutComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public TextLayoutBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    @Override
    public Component2 build() {
        // Passes the init flags and required prop names to the shared helper before returning the
        // component, so its checks run first.
        UiHelpers.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }
}
