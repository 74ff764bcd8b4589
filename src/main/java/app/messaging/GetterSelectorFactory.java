/*
 * Chooses between two models for GetterOptions, depending on whether ThemeTokenResolver reports
 * the token enabled for FeatureId.DEFAULT. Both branches resolve a SectionRef from the options'
 * color source and take the first TimedEventListener among the item-list entries iterated under
 * the name "get". When the token is enabled, a ThreadSummaryModel carries the section, rich
 * config, listener and an expanded flag inverted from config.collapsed. Otherwise a
 * ThreadViewModel also carries the title provider, item list, default style and the rich config's
 * double-tap and outgoing flags.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class GetterSelectorFactory implements ComponentFactory3 {
    public GetterSelectorFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        MessagingUtils2.checkFourNotNull(context, display, options, bound);
        if (!(options instanceof GetterOptions)) {
            return null;
        }
        GetterOptions getterOptions = (GetterOptions) options;
        if (config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        if (rich == null) {
            return null;
        }
        // A new resolver is created on each call, so the flag is read again every time a presenter
        // is built.
        boolean isThemeTokenEnabled = new ThemeTokenResolver().isTokenEnabled(FeatureId.DEFAULT);
        ColorSource source = getterOptions.source;
        // The section is resolved before branching, so both models get the same SectionRef.
        SectionRef section = SectionResolver.resolve(source);
        if (isThemeTokenEnabled) {
            Iterator iterator = ItemList.iterateNamed(TimedEventListener.class, "get", bound);
            TimedEventListener component = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
                StableKeyed key = DrawableFactory.entryKey(nextEntry);
                Object aux = nextEntry.getValue();
                // The loop ends on the first key match even when that value is not a
                // TimedEventListener, leaving component null.
                if (ViewHelpers.isAssignableFromType(TimedEventListener.class, key)) {
                    component = (TimedEventListener) (aux instanceof TimedEventListener ? aux : null);
                    break;
                }
            }
            // Example: collapsed true gives expanded false, and collapsed false gives expanded
            // true.
            boolean expanded = !config.collapsed;
            ThreadSummaryModel summary = new ThreadSummaryModel();
            summary.section = section;
            summary.richResponseConfig = rich;
            summary.eventListener = component;
            summary.expanded = expanded;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return summary;
        }
        // Same "get" lookup as the enabled branch, run again for the ThreadViewModel path.
        Iterator iterator2 = ItemList.iterateNamed(TimedEventListener.class, "get", bound);
        TimedEventListener component2 = null;
        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }
            Map.Entry nextEntry2 = CollectionFactory.nextEntry(iterator2);
            StableKeyed key2 = DrawableFactory.entryKey(nextEntry2);
            Object aux2 = nextEntry2.getValue();
            if (ViewHelpers.isAssignableFromType(TimedEventListener.class, key2)) {
                component2 = (TimedEventListener) (aux2 instanceof TimedEventListener ? aux2 : null);
                break;
            }
        }
        boolean doubleTap = rich.enableDoubleTapGesture;
        boolean outgoing = rich.outgoingMessage;
        Integer maxLines = LazyMode.DEFAULT;
        BaseStyle style = ComponentBox.DEFAULT;
        // display, section and bound are checked together just before being stored; section comes
        // from SectionResolver and is not checked anywhere earlier.
        ArgChecks.checkNonNulls(display, section, bound);
        ThreadViewModel model = new ThreadViewModel();
        model.titleProvider = display;
        model.section = section;
        model.richResponseConfig = rich;
        model.eventListener = component2;
        model.enableDoubleTapGesture = doubleTap;
        model.outgoingMessage = outgoing;
        model.itemList = bound;
        model.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public GetterSelectorFactory(int i) {
    }
}
