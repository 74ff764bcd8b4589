/*
 * Receives updated item lists and turns each one into a one-element ImmutableList holding an
 * EmojiSet with origin OTHER, then hands it to a MutableStateHolder2. The variant picks the path:
 * 0 requires a non-empty query on the picker component and logs a search-results event, 1 logs and
 * publishes unconditionally, and any other variant writes the list as a state update only when it
 * differs from the current value.
 */
package app.messaging;

import com.facebook.ui.emoji.model.EmojiSet;
import com.facebook.xapp.messaging.composer.expressiontrayperf.event.ExpressionTraySearchResultsLoggingEvent;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SearchResultsListener implements ListResultCallback {
    public final int variant;
    public final Object callback;
    public final Object stateHolder;

    public SearchResultsListener(Object stateHolder, Object callback, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onItemsUpdated(List list) {
        switch (variant) {
            case 0: {
                Preconditions2.checkNotNullIndex(list, 0);
                EmojiPickerComponent emojiPickerComponent = (EmojiPickerComponent) this.callback;
                CharSequence query = (CharSequence) emojiPickerComponent.emojiSetsLiveData.getValue();
                // Results are only published while a non-empty query is set.
                if (query == null || StringUtils.isEmpty(query)) {
                    return;
                }
                // The logged event carries the result count, list.size(), so an empty list is
                // still logged and published as an empty set.
                emojiPickerComponent.recyclerConfig.post(new ExpressionTraySearchResultsLoggingEvent(LazyMode.QUERY_LENGTH, LazyMode.MATCH_COUNT, list.size()));
                ((MutableStateHolder2) this.stateHolder).publish(ImmutableList.of(new EmojiSet(new EmojiSet.Metadata(EmojiOrigin.OTHER, list), 0, 0, 2132036513)));
                return;
            }
            case 1: {
                Preconditions2.checkNotNullIndex(list, 0);
                EmojiPickerComponent emojiPickerComponent2 = (EmojiPickerComponent) this.callback;
                // Same as variant 0 without the query check, so results are published even when no
                // query is set.
                emojiPickerComponent2.recyclerConfig.post(new ExpressionTraySearchResultsLoggingEvent(LazyMode.QUERY_LENGTH, LazyMode.MATCH_COUNT, list.size()));
                ((MutableStateHolder2) this.stateHolder).publish(ImmutableList.of(new EmojiSet(new EmojiSet.Metadata(EmojiOrigin.OTHER, list), 0, 0, 2132036513)));
                return;
            }
            default: {
                Preconditions2.checkNotNullIndex(list, 0);
                MutableStateHolder2 holder = (MutableStateHolder2) this.stateHolder;
                ImmutableList emojiSets = ImmutableList.of(new EmojiSet(new EmojiSet.Metadata(EmojiOrigin.OTHER, list), 0, 0, 2132036513));
                // Skips the write when the holder already holds an equal value, so a repeated
                // identical list triggers no StateUpdate.
                if (!Preconditions2.areEqual(holder.getValue(), emojiSets)) {
                    holder.set(new StateUpdate(emojiSets, 154));
                }
                return;
            }
        }
    }
}
