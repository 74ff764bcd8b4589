/*
 * Builds a DataHolder2 for ParticipantOptions when a config with a rich-response config is
 * present. It finds the first CtaListener entry in the bound item list, then the first
 * TimedEventListener entry through a keyed iteration that reuses the CtaListener key. The first is
 * wrapped with the participant and context into a DispatchFunction2, and the second with the
 * participant into a ParticipantHolder. The model also takes the default style and the rich
 * config's follow-up pill background color override.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ParticipantFactory implements ComponentFactory3 {
    public ParticipantFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        MessagingHelpers2.requireAsymmetric(context, options, bound);
        if (!(options instanceof ParticipantOptions) || config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        if (rich == null) {
            return null;
        }
        ParticipantRef ref = ((ParticipantOptions) options).participant;
        // This key is computed for CtaListener and passed again to the TimedEventListener lookup
        // below.
        String ctaKey = ItemList.classKey(CtaListener.class, bound);
        Map entries = bound.entries;
        Iterator iterator = CollectionFactory.entryIterator(entries);
        Object ctaListener = null;
        while (iterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            // Breaks at the first CtaListener key; if that value has another type, ctaListener
            // stays null.
            if (ViewHelpers.isAssignableFromType(CtaListener.class, key)) {
                if (aux instanceof CtaListener) {
                    ctaListener = aux;
                }
                break;
            }
        }
        Iterator listenerIterator = ItemList.iterateKeyed(TimedEventListener.class, ctaKey, entries, bound);
        Object secondaryListener = null;
        while (listenerIterator.hasNext()) {
            Map.Entry nextEntry = CollectionFactory.nextEntry(listenerIterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            // Same first-match rule; a wrongly typed value leaves secondaryListener null.
            if (ViewHelpers.isAssignableFromType(TimedEventListener.class, key)) {
                if (aux instanceof TimedEventListener) {
                    secondaryListener = aux;
                }
                break;
            }
        }
        // Both wrappers are created even when a lookup found nothing, and then receive a null
        // listener.
        DispatchFunction2 onCta = DispatchFunction2.create(ref, ctaListener, context, 34);
        ParticipantHolder holder = ParticipantHolder.create(ref, secondaryListener, 22);
        ColorToken colorToken = rich.followUpSuggestionPillBackgroundColorOverride;
        // ref is checked only after it has already been passed to both wrappers.
        Checks.checkNotNullParameter(ref);
        long id = DataHolder2.ID;
        BaseStyle style = ComponentBox.DEFAULT;
        DataHolder2 model = new DataHolder2();
        model.participant = ref;
        model.ctaAction = onCta;
        model.holder = holder;
        model.style = style;
        model.colorToken = colorToken;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public ParticipantFactory(int i) {
    }
}
