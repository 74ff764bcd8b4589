/*
 * Builds a CallbackList from the CallbackOptions payload items, the config's launcher factory and
 * rich-response config, and the bound item list. A null rich-response config is passed through
 * rather than rejected; only the launcher factory is required. A missing fallback is replaced with
 * a lambda from ConstantLambda.create.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CallbackListFactory implements ComponentFactory3 {
    public CallbackListFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        Checks.checkNotNull(options);
        Checks.checkNotNullArgument(bound);
        if (!(options instanceof CallbackOptions) || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        // rich is not null-checked, so the list may receive a null rich-response config.
        LauncherFactory launcherFactory = config.launcherFactory;
        if (launcherFactory == null) {
            return null;
        }
        long id = CallbackList.ID;
        List items = ((CallbackOptions) options).payload.items;
        Function0 innerFallback = config.fallback;
        // A null config fallback is swapped for a lambda from ConstantLambda.create instead of
        // being stored as null.
        if (innerFallback == null) {
            innerFallback = ConstantLambda.create(6);
        }
        // Items, the launcher factory and bound go through MessagingHelpers2.requireAsymmetric
        // before anything is set on the list.
        MessagingHelpers2.requireAsymmetric(items, launcherFactory, bound);
        CallbackList list = new CallbackList();
        list.items = items;
        list.richResponseConfig = rich;
        list.launcherFactory = launcherFactory;
        list.itemList = bound;
        list.fallback = innerFallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return list;
    }

    public CallbackListFactory(int i) {
    }
}
