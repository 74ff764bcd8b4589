/*
 * Builds a ListItemComponent for a ListItemModel payload. The component gets the model's content
 * data, the rich-response container config, the first TimedEventListener in items and the
 * container's outgoing-message flag. Only the payload and items are checked up front, and the
 * title provider and context are not used. A null config, a missing container config or another
 * payload type gives null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ListItemMapper implements ComponentFactory3 {
    public ListItemMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        Preconditions2.checkNotNullPayload(payload);
        Preconditions2.checkNotNullItems(items);
        if (payload instanceof ListItemModel) {
            if (config != null) {
                RichResponseContainerConfig containerConfig = config.richResponseConfig;
                if (containerConfig != null) {
                    // The data is reached through content, which must be non-null here; the data
                    // value itself is checked further down.
                    ListItemData data = ((ListItemModel) payload).content.data;
                    TimedEventListener listener = null;
                    Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
                    // Entries are scanned in iterator order and the loop stops at the first key
                    // assignable to TimedEventListener. If the value there is not a
                    // TimedEventListener, or nothing matches, listener is null and is stored that
                    // way.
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

                    // The flag is copied as a primitive when the component is built, so later
                    // changes to the container config do not reach this component.
                    boolean outgoingMessage = containerConfig.outgoingMessage;
                    // The data must be non-null before the component is created.
                    Preconditions2.requireNonNull(data);
                    ListItemComponent listItemComponent = new ListItemComponent();
                    listItemComponent.data = data;
                    listItemComponent.containerConfig = containerConfig;
                    listItemComponent.listener = listener;
                    listItemComponent.outgoingMessage = outgoingMessage;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return listItemComponent;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public ListItemMapper(int i) {
    }
}
