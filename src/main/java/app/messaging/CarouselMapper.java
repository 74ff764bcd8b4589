/*
 * Maps a CarouselModel payload to one of two components, chosen by flags in the rich-response
 * container config. When the first list item is a CarouselEntry and inline generated video is
 * enabled, it builds a single-entry CarouselComponent. Otherwise, when the unified media grid is
 * enabled, it builds a CarouselListComponent from the VideoMetadata items, a TimedEventListener
 * and a ParticipantRef looked up in items, plus gesture and line settings. A null config, a
 * missing container config, another payload type or both flags off all give null.
 */
package app.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CarouselMapper implements ComponentFactory3 {
    public CarouselMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        MessagingHelpers2.requireLeading(titleProvider, payload, items);
        if (payload instanceof CarouselModel) {
            if (config != null) {
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                if (containerConfig != null) {
                    List carouselItems = ((CarouselModel) payload).wrapper.items;
                    // If the first item is not a CarouselEntry, the single-entry path is skipped
                    // and the grid flag decides what happens.
                    Object firstItem = ListUtils.firstItem(carouselItems);
                    if (firstItem instanceof CarouselEntry) {
                        CarouselEntry carouselEntry = (CarouselEntry) firstItem;

                        // When an entry is present but inline video is disabled, control falls
                        // through to the grid check instead of returning.
                        if (carouselEntry != null && containerConfig.enableInlineGeneratedVideo) {
                            Map imageSourceExtras = containerConfig.imageSourceExtras;

                            ComponentBox componentBox = CarouselComponent.DEFAULT_BOX;
                            BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                            RuntimeHelpers.checkNotNull3(carouselEntry, imageSourceExtras, items);

                            CarouselComponent carouselComponent = new CarouselComponent();
                            carouselComponent.entry = carouselEntry;
                            carouselComponent.imageSourceExtras = imageSourceExtras;
                            carouselComponent.items = items;
                            carouselComponent.style = baseStyle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return carouselComponent;
                        }
                    }

                    if (containerConfig.enableUnifiedMediaGrid) {
                        // Only VideoMetadata items are kept, in list order, and other item types
                        // are dropped. A list with no videos still yields a grid component, with
                        // an empty video list.
                        ArrayList videos = CollectionFactory.newArrayList();

                        Iterator it = carouselItems.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (next instanceof VideoMetadata) {
                                videos.add(next);
                            }
                        }

                        // The listener's key is computed before the scan because the participant
                        // search below is built from it.
                        String listenerKey = ClassIterables.keyForClass(TimedEventListener.class, items);
                        Map entries = items.entries;
                        TimedEventListener listener = null;
                        Iterator iterator = CollectionFactory.entryIterator(entries);
                        // This is a linear scan of items.entries that stops at the first entry
                        // whose stable key is assignable to TimedEventListener. The value is cast
                        // only if it really is one; otherwise the listener stays null even though
                        // the scan has stopped.
                        while (true) {
                            if (!iterator.hasNext()) {
                                listener = null;
                                break;
                            }
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                            Object valueOrNull = entry.getValue();
                            if (ViewHelpers.isAssignableFromType(TimedEventListener.class, stableKey)) {
                                listener = (TimedEventListener) (valueOrNull instanceof TimedEventListener ? valueOrNull : null);
                                break;
                            }
                        }

                        ParticipantRef participant = null;
                        // The participant scan uses an iterator built from the listener key, the
                        // entries and items, rather than a plain entry iterator. It applies the
                        // same first-match rule for ParticipantRef.
                        Iterator iterator2 = ClassIterables.iterateFromKey(ParticipantRef.class, listenerKey, entries, items);
                        while (true) {
                            if (!iterator2.hasNext()) {
                                participant = null;
                                break;
                            }
                            Map.Entry entry = CollectionFactory.nextEntry(iterator2);
                            StableKey stableKey = DrawableFactory.stableKeyOf(entry);
                            Object valueOrNull = entry.getValue();
                            if (ViewHelpers.isAssignableFromType(ParticipantRef.class, stableKey)) {
                                participant = (ParticipantRef) (valueOrNull instanceof ParticipantRef ? valueOrNull : null);
                                break;
                            }
                        }

                        // The double-tap flag comes from the container config, while maxLines
                        // comes from the outer Config.
                        boolean doubleTapEnabled = containerConfig.enableDoubleTapGesture;
                        int maxLines = config.maxLines;

                        CarouselListComponent carouselListComponent = new CarouselListComponent();
                        carouselListComponent.videos = videos;
                        carouselListComponent.titleProvider = titleProvider;
                        carouselListComponent.containerConfig = containerConfig;
                        carouselListComponent.listener = listener;
                        carouselListComponent.participant = participant;
                        carouselListComponent.doubleTapEnabled = doubleTapEnabled;
                        carouselListComponent.maxLines = maxLines;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return carouselListComponent;
                    }

                    return null;
                }
            }
            return null;
        }
        return null;
    }

    public CarouselMapper(int i) {
    }
}
