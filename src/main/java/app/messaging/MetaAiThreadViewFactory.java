/*
 * Builds a MetaAiThreadModel for MetaAiThreadOptions, but only when the options carry a thread and
 * the rich config's productSurface is ProductSurface.META_AI_MSGR_THREAD_VIEW. It copies the
 * image-source extras, the streaming flag and the current color scheme. It then searches the bound
 * item list three times, for AnalyticsLoggerI, ContextEventListener and AnalyticsLoggerJ. Each
 * value found is wrapped together with the thread and context in a ThreadLambda. A callback stays
 * null when no key matches or when the matching entry's value has the wrong type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class MetaAiThreadViewFactory implements ComponentFactory3 {
    public MetaAiThreadViewFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider provider, Config config, ItemList bound, PreviewOptions options) {
        MessagingUtils2.checkFourNotNull(context, provider, options, bound);
        if (!(options instanceof MetaAiThreadOptions)) {
            return null;
        }
        ThreadRef thread = ((MetaAiThreadOptions) options).thread;
        if (thread == null || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        // A null rich config or any other surface returns null.
        if (rich == null || rich.productSurface != ProductSurface.META_AI_MSGR_THREAD_VIEW) {
            return null;
        }
        Map imageSource = rich.imageSourceExtras;
        // The color scheme comes from a static lookup, not from the config.
        MigColorScheme scheme = BooleanUtils2.getColorScheme();
        // streaming is copied as a primitive value, so later changes to rich do not reach the
        // model.
        boolean streaming = rich.streaming;
        String loggerKey = ItemList.classKey(AnalyticsLoggerI.class, bound);
        Map entries = bound.entries;
        Iterator iterator = CollectionFactory.entryIterator(entries);
        ThreadLambda analytics = null;
        // The first pass walks the entry map directly. It breaks at the first AnalyticsLoggerI key
        // even when the value is of another type, and in that case analytics stays null.
        while (iterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            if (ViewHelpers.isAssignableFromType(AnalyticsLoggerI.class, key)) {
                if (aux instanceof AnalyticsLoggerI) {
                    analytics = ThreadLambda.create(thread, context, aux, 135);
                }
                break;
            }
        }
        // the following lookups reuse the key computed for AnalyticsLoggerI
        Iterator contextIterator = ItemList.iterateKeyed(ContextEventListener.class, loggerKey, entries, bound);
        // This pass stops at the first matching key, as the first one does; each lookup passes its
        // own integer to ThreadLambda.create.
        ThreadLambda contextCallback = null;
        while (contextIterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(contextIterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            if (ViewHelpers.isAssignableFromType(ContextEventListener.class, key)) {
                if (aux instanceof ContextEventListener) {
                    contextCallback = ThreadLambda.create(thread, context, aux, 136);
                }
                break;
            }
        }
        Iterator loggerIterator = ItemList.iterateKeyed(AnalyticsLoggerJ.class, loggerKey, entries, bound);
        // Same match-then-break rule for AnalyticsLoggerJ.
        ThreadLambda loggerCallback = null;
        while (loggerIterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(loggerIterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            if (ViewHelpers.isAssignableFromType(AnalyticsLoggerJ.class, key)) {
                if (aux instanceof AnalyticsLoggerJ) {
                    loggerCallback = ThreadLambda.create(thread, context, aux, 137);
                }
                break;
            }
        }
        // imageSource and scheme are checked only after all three lookups, just before the model
        // is filled.
        Checks.checkNotNullParameter(imageSource);
        Checks.checkNotNull(scheme);
        MetaAiThreadModel model = new MetaAiThreadModel();
        model.thread = thread;
        model.imageSourceExtras = imageSource;
        model.colorScheme = scheme;
        model.streaming = streaming;
        model.analyticsCallback = analytics;
        model.contextCallback = contextCallback;
        model.loggerCallback = loggerCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public MetaAiThreadViewFactory(int i) {
    }
}
