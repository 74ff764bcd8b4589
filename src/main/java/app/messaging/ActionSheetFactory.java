/*
 * Builds an ActionSheetModel from ActionSheetOptions, but only when the config supplies both a
 * rich-response config and a launcher factory. Any missing piece yields null rather than an
 * exception. The options' target, the bound item list and the config's fallback callback are
 * copied onto the model as they are.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionSheetFactory implements ComponentFactory3 {
    public ActionSheetFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        Checks.checkNotNullArgument(bound);
        // Any other options subtype, or a null config, yields null and no model is built.
        if (!(options instanceof ActionSheetOptions) || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        if (rich == null) {
            return null;
        }
        LauncherFactory launcherFactory = config.launcherFactory;
        if (launcherFactory == null) {
            return null;
        }
        ActionTarget payload = ((ActionSheetOptions) options).target;
        // The fallback is not null-checked, so the model may carry a null fallback.
        Function0 callback = config.fallback;
        Checks.checkNotNullValue(payload);
        Checks.checkNotNullArgument(bound);
        ActionSheetModel model = new ActionSheetModel();
        model.target = payload;
        model.richResponseConfig = rich;
        model.launcherFactory = launcherFactory;
        model.itemList = bound;
        model.fallback = callback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public ActionSheetFactory(int i) {
    }
}
