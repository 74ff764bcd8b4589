/*
 * Builds a suggestion title from the event's life event when it has a non-blank title, else from
 * the event's fallback title and items, else returns null.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class SuggestionTitleFactory {
    public static final SuggestionTitle createTitle(CardEvent cardEvent) {
        List list;
        SuggestionTitle suggestionTitle;
        LifeEventModel lifeEventModel = cardEvent.lifeEvent;
        String str2 = null;
        if (lifeEventModel != null) {
            str2 = lifeEventModel.title;
            list = lifeEventModel.entries;
            // A life event with null entries gets an empty list, so members is never null in that
            // branch.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        String str3 = cardEvent.fallbackTitle;
        List list2 = cardEvent.fallbackItems;
        Preconditions2.checkNotNullList(list);
        // The fallback items must be non-null even when the life event branch is taken.
        Preconditions2.checkNotNull(list2);
        // The life event title wins even when its entries are empty; the fallback list is used
        // only together with the fallback title.
        if (str2 != null && !StringUtils.isBlank(str2)) {
            suggestionTitle = new SuggestionTitle();
            suggestionTitle.title = str2;
            suggestionTitle.members = list;
        } else {
            if (str3 == null || StringUtils.isBlank(str3)) {
                return null;
            }
            suggestionTitle = new SuggestionTitle();
            suggestionTitle.title = str3;
            suggestionTitle.members = list2;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return suggestionTitle;
    }
}
