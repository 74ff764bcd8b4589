/*
 * Builds a ColorSchemeRowComponent and tracks which required props were set in a BitSet checked
 * against a name array. applyColorScheme sets a color scheme, marks its bit and runs the checks,
 * then adds the builder's component to a caller's collection.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.BitSet;

public final class ColorSchemeRowBuilder extends ComponentBuilder4 {

    public ColorSchemeRowComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public ColorSchemeRowBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    /**
     * Sets the scheme on the component passed in, which need not be builder.component. It sets bit
     * i before both checks, so that prop already counts as provided when they run. The builder's
     * own component is added only when non-null; a null leaves the collection unchanged.
     */
    public static void applyColorScheme(ColorSchemeRowBuilder builder, ColorSchemeRowComponent component, MigColorScheme migColorScheme, AbstractCollection collection, int i) {
        component.colorScheme = migColorScheme;
        BitSet set = builder.initFlags;
        set.set(i);
        ComponentBuilder4.checkRequiredNames(set, builder.requiredPropNames);
        builder.checkRequiredProps();
        ColorSchemeRowComponent component2 = builder.component;
        if (component2 != null) {
            collection.add(component2);
        }
    }

    @Override
    public Component2 build() {
        // Checks the names against the flags, then the props, and only then returns the held
        // component.
        ComponentBuilder4.checkRequiredNames(initFlags, requiredPropNames);
        checkRequiredProps();
        return component;
    }
}
