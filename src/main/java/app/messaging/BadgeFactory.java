/*
 * Builds a ThreadDetailModel for ThreadDetailOptions, but only when the rich-response config's
 * lazyMode is LazyMode.LAZY. It scans the bound item list for the first entry whose key is
 * assignable to StringPairListener. If that entry's value is one, it is wrapped in an ActionRunner
 * that goes onto the model with the options' detail and the rich config.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class BadgeFactory implements ComponentFactory3 {
    public BadgeFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        MessagingHelpers2.requireAsymmetric(context, options, bound);
        if (!(options instanceof ThreadDetailOptions) || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        if (rich == null) {
            return null;
        }
        Integer mode = rich.lazyMode;
        Integer lazyMode = LazyMode.LAZY;
        Object pairListener = null;
        // Integer objects are compared by identity here, not by value, so mode must be the same
        // instance as LazyMode.LAZY. A null lazyMode passes only if LAZY is null too.
        if (mode != lazyMode) {
            return null;
        }
        Iterator iterator = ItemList.iterate(StringPairListener.class, bound);
        // Stops at the first entry whose key matches; if that entry's value is not a
        // StringPairListener, pairListener stays null and no later entry is tried.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            if (ViewHelpers.isAssignableFromType(StringPairListener.class, key)) {
                pairListener = aux instanceof StringPairListener ? aux : null;
                break;
            }
        }
        ThreadDetailRef detail = ((ThreadDetailOptions) options).detail;
        ActionRunner action = null;
        // With no listener found, action stays null and the model is still built.
        if (pairListener != null) {
            action = ActionRunner.create(context, pairListener, 15);
        }
        Checks.checkNotNullValue(detail);
        ThreadDetailModel model = new ThreadDetailModel();
        model.detail = detail;
        model.richResponseConfig = rich;
        model.action = action;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public BadgeFactory(int i) {
    }
}
