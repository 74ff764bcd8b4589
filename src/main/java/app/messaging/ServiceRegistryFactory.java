/*
 * Creates a ComponentHostContext for an Android context and binds two defaults into its component
 * scope: a color resolver using the default scheme, and a feature check built from the current
 * theme mode and a flag.
 */
package app.messaging;

import android.content.Context;

public abstract class ServiceRegistryFactory {
    public static final ComponentHostContext buildContainer(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        ComponentHostContext componentContext = new ComponentHostContext(context, null, null);
        ComponentScope3 scope = componentContext.componentScope;
        // When the context has no scope yet, one is created and stored first, so the bindings go
        // into the scope the context keeps.
        if (scope == null) {
            scope = new ComponentScope3();
            componentContext.componentScope = scope;
        }
        for (BindingPair pair : defaultBindings(componentContext.androidContext)) {
            scope.bind((Class) pair.first, pair.second);
        }
        return componentContext;
    }

    public static final BindingPair[] defaultBindings(Context context) {
        ServiceLocator5.warmUp(83052);
        Preconditions2.checkNotNullParameter(context, 0);
        return new BindingPair[]{new BindingPair(ColorResolver.class, ColorSchemeConfig2.createDefault()), new BindingPair(FeatureCheck.class, new BooleanFlagConfig(((ThemeModeHolder) ServiceLocator6.get(229551)).getThemeMode(), FlagHelper.isEnabled()))};
    }
}
