/*
 * Builds a loader child under a Context that is remembered against the dimension and the current
 * Android context. ContextBuilder turns that Context, the loader, the theme key and a config value
 * into a pair. The first element feeds the child's render lambda, and the second must be a
 * non-null ScopeHolder, which becomes the measure wrapper.
 */
package app.messaging;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ContextLoaderComponent extends Component4 {
    public final float dimension;
    public final Component2 loader;
    public final ComponentBox key;

    public ContextLoaderComponent(Component2 loader, ComponentBox key, float dimension) {
        this.dimension = dimension;
        this.loader = loader;
        this.key = key;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        scope.beginSection(-992162006, 0);
        ComponentContext2 componentContext;
        Context context;
        try {
            // The key array holds the dimension, boxed to Float, and the Android context; the
            // remembered result is cast to Context and handed to ContextBuilder below.
            Object[] keys = new Object[2];
            keys[0] = this.dimension;
            componentContext = scope.componentContext;
            keys[1] = componentContext.androidContext;
            context = (Context) KeyedRemember.remember(scope, this, keys, 111);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        // Both sections in this method are closed on either path: in the catch before rethrowing,
        // or right after the try on success.
        scope.endSection();
        scope.beginSection(-992162005, 0);
        Pair2 pair;
        try {
            pair = ContextBuilder.build(context, this.loader, scope, componentContext.themeKey,
                    componentContext.config.configValue);
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        scope.endSection();
        Object first = pair.first;
        // The cast throws ClassCastException if the builder returns another type; a null second
        // element is rejected by the check that follows.
        ScopeHolder scopeHolder = (ScopeHolder) pair.second;
        NullChecks.checkParamNotNull(scopeHolder, 0);
        ComponentWrapper wrapper = new ComponentWrapper();
        wrapper.scope = scopeHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ChildSpec child = ExecutorHolder4.buildComponent(scope, ExecutorHolder4.createArgsWithDefault(ContextLoaderSpec.INSTANCE, null, false),
                RenderLambda.create(first, 76));
        return ViewUtils2.build(this.key, wrapper, child);
    }
}
