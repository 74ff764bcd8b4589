/*
 * Matches send contexts whose item carries at least one mention suggestion.
 */
package app.messaging;

import java.util.List;

public final class MentionPredicate implements ItemPredicate {
    public MentionPredicate() {}

    /**
     * Only EmojiStickerItem and ArenaMarketItem holders can match. A missing MENTION_LIST entry, a
     * null items list or an empty one all give false.
     */
    public static boolean hasMentions(DrawableHolder holder) {
        boolean z = false;
        NullChecks.checkParameter(holder, 0);
        if (holder instanceof EmojiStickerItem || holder instanceof ArenaMarketItem) {
            SuggestionListImpl suggestions = (SuggestionListImpl) holder.findByKey(SourceKeys.MENTION_LIST);
            if (suggestions != null) {
                List list = suggestions.items;
                if (list != null && !list.isEmpty()) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public boolean matches(SendContext sendContext) {
        // The send context is cast to DrawableHolder, so any other type throws ClassCastException.
        return hasMentions((DrawableHolder) sendContext);
    }

    public MentionPredicate(int i) {}
}
