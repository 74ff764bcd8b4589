/*
 * Builds a ListModel from the ListOptions payload items, the config's launcher factory and
 * fallback, and the bound item list. It adds an ActionLambda created from the whole config. A
 * missing config or launcher factory yields null, while a null fallback is stored as it is.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ListBindingFactory implements ComponentFactory3 {
    public ListBindingFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        Checks.checkNotNullArgument(bound);
        if (!(options instanceof ListOptions) || config == null) {
            return null;
        }
        LauncherFactory launcherFactory = config.launcherFactory;
        if (launcherFactory == null) {
            return null;
        }
        List payload = ((ListOptions) options).payload.items;
        Function0 callback = config.fallback;
        // The action is created from config itself, not from one of its fields.
        ActionLambda action = ActionLambda.create(config, 78);
        Checks.checkNotNullValue(payload);
        ListModel model = new ListModel();
        model.items = payload;
        model.launcherFactory = launcherFactory;
        model.itemList = bound;
        model.fallback = callback;
        model.action = action;
        // extra is set to null explicitly on every model this factory builds.
        model.extra = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public ListBindingFactory(int i) {
    }
}
